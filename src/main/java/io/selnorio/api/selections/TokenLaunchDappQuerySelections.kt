/*
 * Declares the shape of the token_detail_action query. It selects five columns from the actions
 * that match one token, chosen by an _eq filter bound to a variable.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.Token_detail_action

object TokenLaunchDappQuerySelections {
    /**
     * All five columns are non-null, including action_icon and action_link.
     */
    private val __token_detail_action: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "token_id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "symbol",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "action_icon",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "action_name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "action_link",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The where filter compares token_id against CompiledVariable("id"), so the operation variable
     * is named id even though the column is token_id. Renaming either one must keep the two
     * paired. A token with no actions comes back as an empty list, because the root list itself is
     * non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "token_detail_action",
            type = Token_detail_action.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "where",
                    value = mapOf(
                        "token_id" to mapOf(
                            "_eq" to CompiledVariable("id")
                        )
                    )
                ).build()
            )
        ).selections(
            __token_detail_action
        ).build()
    )
}
