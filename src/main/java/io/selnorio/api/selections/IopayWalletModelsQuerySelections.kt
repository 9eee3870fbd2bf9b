/*
 * Declares the shape of the iopay_wallet_models query. It reads one column from the rows that
 * match both an address and a device token.
 */
package io.selnorio.api.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import io.selnorio.api.type.GraphQLString
import io.selnorio.api.type.Iopay_wallet_models

object IopayWalletModelsQuerySelections {
    /**
     * registerPushNotification is the only selected column, and it may be null.
     */
    private val __iopay_wallet_models: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "registerPushNotification",
            type = GraphQLString.type
        ).build()
    )

    /**
     * The where argument combines two _eq filters in one map, and each is bound to its own
     * operation variable, address or deviceToken. Because the root list is non-null, an empty list
     * is the only valid way for the response to report that no row matched.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "iopay_wallet_models",
            type = Iopay_wallet_models.type.notNull().list().notNull()
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    name = "where",
                    value = mapOf(
                        "address" to mapOf(
                            "_eq" to CompiledVariable("address")
                        ),
                        "deviceToken" to mapOf(
                            "_eq" to CompiledVariable("deviceToken")
                        )
                    )
                ).build()
            )
        ).selections(
            __iopay_wallet_models
        ).build()
    )
}
