/*
 * Describes a fixed GraphQL query for the Apollo client that fetches every iopay_earning_list row.
 * The client sends document() or the id() value and follows the selections from rootField().
 * adapter() then parses the JSON reply into Data, which holds one Iopay_earning_list per returned
 * row.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.json.JsonWriter

import io.selnorio.api.adapter.EarnListQuery_ResponseAdapter
import io.selnorio.api.selections.EarnListQuerySelections
import io.selnorio.api.type.Query_root

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters

class EarnListQuery : Query<EarnListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      Query_root.type
      ).selections(EarnListQuerySelections.__root).build()

  override fun adapter(): Adapter<Data> = EarnListQuery_ResponseAdapter.Data.obj()

  /**
   * The query text declares no variables, so nothing is written to the writer.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // do nothing
  }

  /**
   * Every instance sends the same document with no variables, so equality and hash depend only on
   * the class.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun equals(other: Any?): Boolean = other != null && this::class == other::class

  data class Data(
    val iopay_earning_list: List<Iopay_earning_list>
  ) : Query.Data

  data class Iopay_earning_list(
    val id: Int,
    val apy_end: Int,
    val apy_start: Any,
    val main_token: String?,
    val project_icon: String,
    val project_name: String,
    val term_end: Int?,
    val term_start: Int?,
    val type: Int,
    val project_link: String?,
    val native_link: String?,
    val order: Int?
  )

  companion object {
    const val OPERATION_ID: String =
        "f8d601be5062d6678658da6496c02f3c3b4c6b3a23e5d27c7cb02b08c2fb92c3"

    const val OPERATION_NAME: String = "EarnListQuery"

    /**
     * The order_by argument has the server sort rows ascending by order with nulls last, so
     * iopay_earning_list arrives already sorted.
     */
    val OPERATION_DOCUMENT: String
      get() = "query EarnListQuery { iopay_earning_list(order_by: [{ order: asc_nulls_last } ]) { id apy_end apy_start main_token project_icon project_name term_end term_start type project_link native_link order } }"
  }
}
