/*
 * Describes the shape of the trade_category query: five columns under a root field that takes no
 * arguments.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.GraphQLBoolean
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.Trade_category

object SwapDappConfigQuerySelections {
    /**
     * Every column here is non-null, including is_hot and type, so none of them may come back as
     * null in any row.
     */
    private val __trade_category: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "is_hot",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * There is no order_by argument, so any sorting by the order column has to be done after the
     * response is read.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "trade_category",
            type = Trade_category.type.notNull().list().notNull()
        ).selections(
            __trade_category
        ).build()
    )
}
