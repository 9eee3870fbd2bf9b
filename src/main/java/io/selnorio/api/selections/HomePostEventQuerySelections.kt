/*
 * Declares the shape of the home_post_event query for the Apollo runtime. Five event columns are
 * selected, two of them Timestamptz values, under a root field ordered by start_at. The sort
 * direction comes from the order_by variable.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.Home_post_event
import io.selnorio.api.type.Timestamptz

object HomePostEventQuerySelections {
    /**
     * start_at is non-null while end_at may be null, so code reading a row must handle an event
     * with no end time. The title and image columns are non-null.
     */
    private val __home_post_event: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "start_at",
            type = Timestamptz.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "end_at",
            type = Timestamptz.type
        ).build(),
        CompiledField.Builder(
            name = "post_title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "post_img",
            type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * The argument is a one-element list that maps start_at to CompiledVariable("order_by").
     * Apollo includes arguments in its cache field keys, so a different order_by value produces a
     * different cached field key.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "home_post_event",
            type = Home_post_event.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "order_by",
                    value = listOf(
                        mapOf(
                            "start_at" to CompiledVariable("order_by")
                        )
                    )
                ).build()
            )
        ).selections(
            __home_post_event
        ).build()
    )
}
