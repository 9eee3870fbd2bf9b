/*
 * Describes the shape of the dapp_list_latest_v2 query as Apollo compiled selections, which the
 * runtime uses to read the response and store it in the normalized cache. The private column list
 * is nested under the single root field. That root field takes an order_by argument whose weight
 * key is bound to the operation variable of the same name. Both lists are built once, when the
 * object is first accessed, and are never changed afterwards.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.Dapp_list_latest_v2
import io.selnorio.api.type.GraphQLBoolean
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString

object DAppListQuerySelections {
    /**
     * Only id is non-null here. Every other column may come back as null, including weight and
     * is_hot.
     */
    private val __dapp_list_latest_v2: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "tags",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "img_url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "content_cn",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "content",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "chains",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "weight",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "popularity",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "is_hot",
            type = GraphQLBoolean.type
        ).build()
    )

    /**
     * The type is a non-null list of non-null items, so an empty list is valid but a null list or
     * a null entry is not. The order_by value is a one-element list whose map ties weight to
     * CompiledVariable("order_by"), which is resolved from the query's variables when the query
     * runs. For example, a variable value of desc makes the argument [{weight: desc}].
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "dapp_list_latest_v2",
            type = Dapp_list_latest_v2.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "order_by",
                    value = listOf(
                        mapOf(
                            "weight" to CompiledVariable("order_by")
                        )
                    )
                ).build()
            )
        ).selections(
            __dapp_list_latest_v2
        ).build()
    )
}
