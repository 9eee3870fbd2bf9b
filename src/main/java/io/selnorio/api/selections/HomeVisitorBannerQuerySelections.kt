/*
 * Describes the shape of the home_visitor_banner query: three columns under a root field that
 * takes no arguments.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.Home_visitor_banner

object HomeVisitorBannerQuerySelections {
    /**
     * Only id is non-null, so imgUrl and link may be null and a row can lack both an image and a
     * link.
     */
    private val __home_visitor_banner: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "imgUrl",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The root list and each of its entries are non-null. Because there are no arguments, one
     * field key covers every call.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "home_visitor_banner",
            type = Home_visitor_banner.type.notNull().list().notNull()
        ).selections(
            __home_visitor_banner
        ).build()
    )
}
