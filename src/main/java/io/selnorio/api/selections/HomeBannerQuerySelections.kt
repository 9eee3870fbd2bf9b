/*
 * Describes the shape of the home_banner query: seven banner columns under a root field that takes
 * no arguments. No filter or ordering is requested, so all rows the field yields are read as
 * returned.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.GraphQLBoolean
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.Home_banner

object HomeBannerQuerySelections {
    /**
     * display, id, image and link are non-null, while chainIds, min_android_version and order may
     * be null. The order column is only selected here, not used in an argument, so any sorting by
     * it has to happen after the response is read.
     */
    private val __home_banner: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "display",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "image",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "chainIds",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "min_android_version",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "order",
            type = GraphQLInt.type
        ).build()
    )

    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "home_banner",
            type = Home_banner.type.notNull().list().notNull()
        ).selections(
            __home_banner
        ).build()
    )
}
