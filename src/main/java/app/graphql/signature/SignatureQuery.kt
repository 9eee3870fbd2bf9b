/*
 * Describes an Apollo GraphQL query that fetches signature records, each with an id and an
 * optional en text, whose id is in the supplied list of strings. Apollo calls serializeVariables
 * to write the variables through the variables adapter, and parses the response through the data
 * adapter that adapter() wraps as an object. The id, name and query text come from constants in
 * the companion object.
 */
package app.graphql.signature

import app.graphql.signature.adapter.SignatureQueryDataAdapter
import app.graphql.signature.adapter.SignatureQueryVariablesAdapter

import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.CustomScalarAdapters

/**
 * args fills $args, the id list matched by _in; its default is Optional.Absent.
 */
data class SignatureQuery(
  val args: Optional<List<String>?> = Optional.Absent,
) : Query<SignatureQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    SignatureQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SignatureQueryDataAdapter.obj()

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
    com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("query_root").build()).build()

  data class Data(
    val signature: List<Signature?>,
  ) : Query.Data

  data class Signature(
    val id: String,
    val en: String?,
  )

  companion object {
    const val OPERATION_ID: String = "15110b0100eb7751b9c00135a8858186d1395c8f05e47108434f9a8cbb6a61d5"

    const val OPERATION_NAME: String = "Signature"

    val OPERATION_DOCUMENT: String
      get() = "query Signature(\$args: [String!]) { signature(where: { id: { _in: \$args }  } ) { id en } }"
  }
}
