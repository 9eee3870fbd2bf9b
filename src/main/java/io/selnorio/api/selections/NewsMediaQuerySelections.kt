/*
 * Describes the shape of the media query: nine columns per item under a root field whose three
 * arguments are all written in as literals, so the query uses no variables. The Apollo runtime
 * uses these selections to read the response and to build the field's cache key.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.Media
import io.selnorio.api.type.Timestamp

object NewsMediaQuerySelections {
    /**
     * Here id is a GraphQLString rather than an Int. categories is a nullable list of non-null
     * strings, so the whole list may be missing but none of its entries may be null. date,
     * description, link and title are non-null.
     */
    private val __media: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "date",
            type = Timestamp.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "description",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "img_url",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "link",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "source",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "author",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "categories",
            type = GraphQLString.type.notNull().list()
        ).build()
    )

    /**
     * The arguments cap the result at 100 items, sort by date in descending order, and keep only
     * rows whose source equals twitter. Because every value is a literal, changing any of them
     * means editing this list. It also means the field's cache key is the same on every call.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "media",
            type = Media.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "limit",
                    value = 100
                ).build(),
                CompiledArgument.Builder(
                    name = "order_by",
                    value = listOf(
                        mapOf(
                            "date" to "desc"
                        )
                    )
                ).build(),
                CompiledArgument.Builder(
                    name = "where",
                    value = mapOf(
                        "source" to mapOf(
                            "_eq" to "twitter"
                        )
                    )
                ).build()
            )
        ).selections(
            __media
        ).build()
    )
}
