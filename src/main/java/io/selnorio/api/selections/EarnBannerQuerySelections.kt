/*
 * Describes the iopay_earning_banner query for the Apollo runtime. Four columns are selected under
 * a root field whose ordering is written into the selection rather than taken from a variable.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.Iopay_earning_banner

object EarnBannerQuerySelections {
    /**
     * id and order are non-null, while image_url and link_url may be null.
     */
    private val __iopay_earning_banner: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "image_url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "link_url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type.notNull()
        ).build()
    )

    /**
     * Here the order key is paired with the literal asc_nulls_last instead of a variable, unlike
     * the variable-bound sorts elsewhere. The query therefore needs no variable, and changing the
     * ordering means editing this map.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "iopay_earning_banner",
            type = Iopay_earning_banner.type.notNull().list().notNull()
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
            __iopay_earning_banner
        ).build()
    )
}
