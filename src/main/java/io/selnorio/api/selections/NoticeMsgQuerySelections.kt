/*
 * Declares the shape of the system_msg query for the Apollo runtime: seven message columns under a
 * root field that takes no arguments.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.GraphQLBoolean
import io.selnorio.api.type.GraphQLInt
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.System_msg
import io.selnorio.api.type.Timestamp

object NoticeMsgQuerySelections {
    /**
     * author, content, deleted, id and title are non-null, while share_content and the Timestamp
     * column created_at may be null. deleted is only selected, not filtered on, so dropping
     * deleted messages has to happen after the response is read.
     */
    private val __system_msg: List<CompiledSelection> = listOf(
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
     * NoticeMsgTestQuerySelections selects the same columns from system_msg_test. If the two are
     * meant to stay alike, a column added here needs the matching change there.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "system_msg",
            type = System_msg.type.notNull().list().notNull()
        ).selections(
            __system_msg
        ).build()
    )
}
