package app.graphql.signature

import app.graphql.signature.adapter.SignatureQueryDataAdapter
import app.graphql.signature.adapter.SignatureQueryVariablesAdapter

import c0.g_2

import y.b_2
import y.d
import y.e0_2
import y.g0_2
import y.i0_2
import y.r_2

data class SignatureQuery(
  val args: g0_2<List<String>?> = g0_2.a_2,
) : i0_2<SignatureQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: g_2, customScalarAdapters: r_2) {
    SignatureQueryVariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): b_2<Data> = SignatureQueryDataAdapter.d()

  override fun rootField(): com.apollographql.apollo3.api.CompiledField =
    com.apollographql.apollo3.api.CompiledField.Builder("data", com.apollographql.apollo3.api.ObjectType.Builder("query_root").build()).build()

  /**
   * Entries in signature may themselves be null, as may each entry's en.
   */
  data class Data(
    val signature: List<Signature?>,
  ) : e0_2.a_2

  data class Signature(
    val id: String,
    val en: String?,
  )

  companion object {
    const val OPERATION_ID: String = "15110b0100eb7751b9c00135a8858186d1395c8f05e47108434f9a8cbb6a61d5"

    const val OPERATION_NAME: String = "Signature"

    /**
     * Dollar signs are escaped so the text keeps the GraphQL variable $args, used to filter ids
     * with _in.
     */
    val OPERATION_DOCUMENT: String
      get() = "query Signature(\$args: [String!]) { signature(where: { id: { _in: \$args }  } ) { id en } }"
  }
}
