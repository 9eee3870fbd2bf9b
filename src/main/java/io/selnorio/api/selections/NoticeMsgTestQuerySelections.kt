/*
 * Declares the shape of the system_msg_test query. It selects the same seven columns, with the
 * same nullability, as NoticeMsgQuerySelections, but from the system_msg_test field.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.GraphQLBoolean
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.System_msg_test
import io.selnorio.api.type.Timestamp

object NoticeMsgTestQuerySelections {
    /**
     * author, content, deleted, id and title are non-null, while share_content and created_at may
     * be null, exactly as in the system_msg list.
     */
    private val __system_msg_test: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "author",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "content",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "deleted",
            type = GraphQLBoolean.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "id",
            type = GraphQLInt.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "share_content",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "title",
            type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
            name = "created_at",
            type = Timestamp.type
        ).build()
    )

    /**
     * No arguments are passed, so no ordering or filter is requested. Both the root list and each
     * of its entries must be non-null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "system_msg_test",
            type = System_msg_test.type.notNull().list().notNull()
        ).selections(
            __system_msg_test
        ).build()
    )
}
