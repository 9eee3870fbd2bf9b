/*
 * Defines the visitor token-list GraphQL query for Apollo, along with its response models and
 * hand-written JSON adapters. Apollo reads id, document and name to send the request, and uses
 * adapter() to parse the reply. DataAdapter finds the tokenList field and hands each row to
 * RowAdapter. RowAdapter reads every field untyped and then coerces it into a TokenList. TokenItem
 * is a separate, Gson-readable shape of the same row.
 */
package app.token

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableAnyAdapter
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.google.gson.annotations.SerializedName

/**
 * The token list shown to visitors (no wallet yet). Takes no variables.
 */
class VisitorTokenModels : Query<VisitorTokenModels.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // This query has no variables.
  }

  /**
   * obj() makes DataAdapter read and write inside a JSON object of its own.
   */
  override fun adapter(): Adapter<Data> = DataAdapter.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", ObjectType.Builder("query_root").build()).build()

  /**
   * With no variables, every instance asks the same thing, so any two instances are equal and
   * share one hash code.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  data class Data(val tokenList: List<TokenList>?) : Query.Data

  /** One row as the server sends it; platforms is a chain-to-address object or its text. */
  data class TokenList(
    val id: String,
    val platforms: Any?,
    val symbol: String?,
    val name: String?,
    val logo: String?,
    val weight: Int?,
    val current_price: String?,
    val is_depin_token: Boolean?,
    val is_official: Boolean?,
    val sparkline_in_7d: String?,
    val price_change_24h: String?,
    val website: String?,
    val rank_point: String?,
  )

  /** A token as the visitor list shows it; also read from the built-in list with Gson. */
  data class TokenItem(
    val id: String,
    val platforms: Any?,
    val symbol: String?,
    val name: String?,
    val logo: String?,
    val weight: Int?,
    @SerializedName("current_price") val price: String?,
    @SerializedName("is_depin_token") val depin: Boolean?,
    @SerializedName("is_official") val official: Boolean?,
    @SerializedName("sparkline_in_7d") val sparkline: String?,
    @SerializedName("price_change_24h") val priceChange: String?,
    val website: String?,
    @SerializedName("rank_point") val rankPoint: String?,
  ) {
    /**
     * Method-style accessors exist for eight fields; weight, depin, official, sparkline and
     * rankPoint are read through their properties only.
     */
    fun id() = id
    fun platforms() = platforms
    fun symbol() = symbol
    fun name() = name
    fun logo() = logo
    fun price() = price
    fun priceChangePercentage24h() = priceChange
    fun website() = website
  }

  private object DataAdapter : Adapter<Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Data {
      var list: List<TokenList>? = null
      while (true) {
        when (reader.selectName(listOf("tokenList"))) {
          // A null tokenList is allowed, but each row in it must be a non-null object.
          0 -> list = RowAdapter.obj().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return Data(list)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Data) {
      writer.name("tokenList")
      RowAdapter.obj().list().nullable().toJson(writer, customScalarAdapters, value.tokenList)
    }
  }

  private object RowAdapter : Adapter<TokenList> {
    val NAMES = listOf("id", "platforms", "symbol", "name", "logo", "weight", "current_price", "is_depin_token",
        "is_official", "sparkline_in_7d", "price_change_24h", "website", "rank_point")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TokenList {
      // One slot per NAMES entry, filled by position; fields absent from the JSON stay null.
      val v = arrayOfNulls<Any>(NAMES.size)
      while (true) {
        val i = reader.selectName(NAMES)
        if (i < 0) break
        // Read untyped, so each value keeps whatever JSON type the server sent.
        v[i] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
      }
      fun text(i: Int) = v[i]?.toString()
      // id falls back to empty text when missing. weight passes through text and Double, so a
      // number or numeric text gives its integer part: 5.9 gives 5, and non-numeric text gives
      // null. The two flags count only when they are real JSON booleans; a string "true" becomes
      // null.
      return TokenList(
        text(0) ?: "", v[1], text(2), text(3), text(4), text(5)?.toDoubleOrNull()?.toInt(), text(6),
        v[7] as? Boolean, v[8] as? Boolean, text(9), text(10), text(11), text(12)
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TokenList) {
      // Must stay in NAMES order: field i is written under NAMES[i], nulls included.
      val v = listOf(value.id, value.platforms, value.symbol, value.name, value.logo, value.weight,
          value.current_price, value.is_depin_token, value.is_official, value.sparkline_in_7d,
          value.price_change_24h, value.website, value.rank_point)
      NAMES.forEachIndexed { i, n ->
        writer.name(n)
        NullableAnyAdapter.toJson(writer, customScalarAdapters, v[i])
      }
    }
  }

  companion object {
    const val OPERATION_ID: String =
        "df67abe8e2dc2cc5b42f96a6eaf9e6818dcc7185b35aa05cd94028b62dcf0040"

    /**
     * tokenList aliases token_list_v4, and rows arrive sorted by weight, highest first.
     */
    val OPERATION_DOCUMENT: String
      get() = "query VisitorTokenModels { tokenList: token_list_v4(order_by: {weight: desc}) { id platforms symbol name logo weight current_price is_depin_token is_official sparkline_in_7d price_change_24h website rank_point } }"

    const val OPERATION_NAME: String = "VisitorTokenModels"
  }
}
