/*
 * Declares the shape of the discovery_banner query for the Apollo runtime. A private set of banner
 * columns is nested under one root field, which is sorted through an order_by argument bound to a
 * variable.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.Discovery_banner
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.Timestamptz

object DiscoveryBannerQuerySelections {
    /**
     * Four columns are non-null: id, imgUrl, url and order. The area and type columns, and the
     * Timestamptz column expiration_at, may be null.
     */
    private val __discovery_banner: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "imgUrl",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "url",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "area",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "expiration_at",
            type = Timestamptz.type
        ).build(),
        CompiledField.Builder(
            name = "type",
            type = GraphQLString.type
        ).build()
    )

    /**
     * Only the value for the order key comes from the order_by variable, so callers choose the
     * direction but not the sort column. The list and each entry are non-null, and an empty result
     * still meets that rule.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "discovery_banner",
            type = Discovery_banner.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "order_by",
                    value = listOf(
                        mapOf(
                            "order" to CompiledVariable("order_by")
                        )
                    )
                ).build()
            )
        ).selections(__discovery_banner).build()
    )
}
