/*
 * Carries out the wallet data contract with asynchronous Apollo calls. Each method builds a
 * generated GraphQL operation from its arguments and enqueues it. The callback pushes the result
 * into the matching subject of the base class, or the exception into the shared error subject.
 * Emissions arrive on whatever thread Apollo runs the callback on. A single instance must be used
 * both to call the methods and to subscribe.
 */
package io.selnorio.iopay.data

import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.cache.http.HttpCachePolicy
import com.apollographql.apollo.exception.ApolloException

import graphql.FetchWalletInfoQuery
import graphql.InsertWalletInfoMutation
import graphql.UpdateWalletInfoMutation

class IoPayV1CallbackService(apolloClient: ApolloClient) : IoPayDataV1Source(apolloClient) {
    override fun fetchWalletInfo(address: String, chainId: Int, platform: String) {
        val query = FetchWalletInfoQuery.builder()
                .address(address)
                .chainId(chainId)
                .platform(platform)
                .build()
        // NETWORK_FIRST tries the server first and falls back to the HTTP cache only if the
        // network request fails.
        apolloClient.query(query)
                .httpCachePolicy(HttpCachePolicy.NETWORK_FIRST)
                .enqueue(object : ApolloCall.Callback<FetchWalletInfoQuery.Data>() {
                    // Transport and parse failures surface only on the shared error stream, not on
                    // the fetch stream.
                    override fun onFailure(e: ApolloException) {
                        exceptionSubject.onNext(e)
                    }

                    override fun onResponse(response: Response<FetchWalletInfoQuery.Data>) {
                        // If the response has no data or no walletInfos, nothing is emitted on any
                        // stream, so the caller receives neither a result nor an error.
                        response.data?.walletInfos()?.let { info ->
                            fetchWalletInfoSubject.onNext(info)
                        }
                    }
                })
    }

    override fun insertWalletInfo(address: String, ads: String, balance: String, chainId: Int, platform: String) {
        val mutation = InsertWalletInfoMutation.builder()
                .address(address)
                .ads(ads)
                .balance(balance)
                .chainId(chainId)
                .platform(platform)
                .build()
        // Mutations set no cache policy and go out through the client's default path.
        apolloClient.mutate(mutation)
                .enqueue(object : ApolloCall.Callback<InsertWalletInfoMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                        exceptionSubject.onNext(e)
                    }

                    override fun onResponse(response: Response<InsertWalletInfoMutation.Data>) {
                        // As with fetch, a null payload emits nothing.
                        response.data?.insertWalletInfo()?.let { info ->
                            insertWalletInfoSubject.onNext(info)
                        }
                    }
                })
    }

    /**
     * Unlike insert, no address is sent, so the mutation picks its record by chainId and platform
     * only.
     */
    override fun updateWalletInfo(balance: String, chainId: Int, platform: String) {
        val mutation = UpdateWalletInfoMutation.builder()
                .balance(balance)
                .chainId(chainId)
                .platform(platform)
                .build()
        apolloClient.mutate(mutation)
                .enqueue(object : ApolloCall.Callback<UpdateWalletInfoMutation.Data>() {
                    override fun onFailure(e: ApolloException) {
                        exceptionSubject.onNext(e)
                    }

                    override fun onResponse(response: Response<UpdateWalletInfoMutation.Data>) {
                        response.data?.updateWalletInfo()?.let { info ->
                            updateWalletInfoSubject.onNext(info)
                        }
                    }
                })
    }
}
