/*
 * Queries the GraphQL server for swap dapp settings and copies the name and hot flag of the first
 * trade category into UserStore. The Apollo client is built on first use of the lazy property, and
 * the query runs inside the block handed to addLaunch.
 */
package app.push

import io.selnorio.iopay.base.BaseLaunchRepo as LaunchRepo
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.network.okHttpClient
import io.selnorio.api.SwapDappConfigQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.data.UserStore

class ConfigRepo : LaunchRepo() {

    private val client by lazy { createClient() }

    companion object {
        private fun createClient(): ApolloClient {
            return ApolloClient.Builder()
                .serverUrl("https://api.wallet.example/v1/graphql")
                .okHttpClient(OkHttpProvider.getClient())
                .build()
        }
    }

    fun fetchSwapDappName() {
        addLaunch {
            val query = SwapDappConfigQuery()
            val response: ApolloResponse<SwapDappConfigQuery.Data> = client.query(query).execute()
            // If data or trade_category is null, or the list is empty, UserStore keeps its
            // previous values.
            response.data?.trade_category?.firstOrNull()?.run {
                UserStore.swapDappName = name
                UserStore.swapDappHot = is_hot
            }
        }
    }
}
