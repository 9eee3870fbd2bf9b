/*
 * Defines a GraphQL query that fetches the detail actions for one token, filtered by the id
 * property. When the request is built, serializeVariables passes this object to the generated
 * variables adapter, which writes id as the $id variable. The response adapter turns the reply
 * into Data, a list of actions. As a data class, two queries with the same id compare equal, which
 * lets the runtime match their requests and cached results.
 */
package io.selnorio.api

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import io.selnorio.api.adapter.TokenLaunchDappQuery_ResponseAdapter
import io.selnorio.api.adapter.TokenLaunchDappQuery_VariablesAdapter
import io.selnorio.api.selections.TokenLaunchDappQuerySelections
import io.selnorio.api.type.Query_root
import java.io.IOException

/**
 * Optional tells apart an id that is left out (Absent, the default) from one given as a value or
 * as an explicit null.
 */
data class TokenLaunchDappQuery(
  val id: Optional<String?> = Optional.Absent
) : Query<TokenLaunchDappQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writing the variables is delegated to the generated adapter; any IOException from the writer
    // is passed on to the caller.
    TokenLaunchDappQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = TokenLaunchDappQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder(
    name = "data",
    type = Query_root.type
  )
    .selections(TokenLaunchDappQuerySelections.__root)
    .build()

  data class Data(
    val token_detail_action: List<Token_detail_action>
  ) : Query.Data

  /**
   * Each row gives a token's action as a name, an icon and a link, and none of these fields may be
   * null.
   */
  data class Token_detail_action(
    val token_id: String,
    val symbol: String,
    val action_icon: String,
    val action_name: String,
    val action_link: String
  )

  companion object {
    const val OPERATION_ID: String =
        "d8a81a1f46c6fe4df23e69fa8608877d682fdb0da3d27348d7d7f17226c2d7e7"

    const val OPERATION_NAME: String = "TokenLaunchDappQuery"

    val OPERATION_DOCUMENT: String
      get() = "query TokenLaunchDappQuery(${'$'}id: String) { token_detail_action(where: { token_id: { _eq: ${'$'}id }  } ) { token_id symbol action_icon action_name action_link } }"

  }
}
