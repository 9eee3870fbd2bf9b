/*
 * Declares the selection shape of the iopay_earning_list query: twelve columns per row, nested
 * under one root field with a fixed order argument. The runtime uses these lists to match each
 * response field to its declared type, including the Numeric scalar.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.Iopay_earning_list
import io.selnorio.api.type.Numeric

object EarnListQuerySelections {
    /**
     * apy_start is typed Numeric while apy_end is GraphQLInt, so the two bounds are read through
     * different scalar types and need not map to the same Kotlin type. The non-null columns are
     * id, apy_start, apy_end, project_icon, project_name and type, and all the others may be null.
     */
    private val __iopay_earning_list: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "apy_end",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "apy_start",
            type = Numeric.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "main_token",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "project_icon",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "project_name",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "term_end",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "term_start",
            type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "project_link",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "native_link",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type
        ).build(),
    )

    /**
     * As in EarnBannerQuerySelections, the order column is sorted with the literal asc_nulls_last,
     * so no variable is involved. The root result is a non-null list of non-null rows.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "iopay_earning_list",
            type = Iopay_earning_list.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "order_by",
                    value = listOf(
                        mapOf(
                            "order" to "asc_nulls_last"
                        )
                    )
                ).build()
            )
        ).selections(
            __iopay_earning_list
        ).build()
    )
}
