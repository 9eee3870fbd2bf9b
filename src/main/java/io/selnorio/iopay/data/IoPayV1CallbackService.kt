package io.selnorio.iopay.data

import a0.a_2
import a0.b_2

import b0.p_2

import graphql.FetchWalletInfoQuery
import graphql.InsertWalletInfoMutation
import graphql.UpdateWalletInfoMutation

class IoPayV1CallbackService(apolloClient: b_2) : IoPayDataV1Source(apolloClient) {
    /**
     * Returns at once. The result or failure arrives later on the base class subjects.
     */
    override fun fetchWalletInfo(address: String, chainId: Int, platform: String) {
        val query = FetchWalletInfoQuery.builder()
                .address(address)
                .chainId(chainId)
                .platform(platform)
                .build()
        // Only the query sets this extra option before the callback. The mutations go straight to
        // the callback.
        apolloClient.d(query)
                .a(c0.b_2.e)
                .c(object : a_2.a_3<FetchWalletInfoQuery.Data>() {
                    override fun onFailure(e: j0.b_2) {
                        exceptionSubject.onNext(e)
                    }

                    // A response with null data or a null walletInfos emits on no subject, so a
                    // waiting subscriber gets no signal at all.
                    override fun onResponse(response: p_2<FetchWalletInfoQuery.Data>) {
                        response.b()?.walletInfos()?.let { info ->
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
        apolloClient.b(mutation)
                .c(object : a_2.a_3<InsertWalletInfoMutation.Data>() {
                    override fun onFailure(e: j0.b_2) {
                        exceptionSubject.onNext(e)
                    }

                    // As with the fetch, a null data or null insertWalletInfo is dropped silently,
                    // with no error emitted.
                    override fun onResponse(response: p_2<InsertWalletInfoMutation.Data>) {
                        response.b()?.insertWalletInfo()?.let { info ->
                            insertWalletInfoSubject.onNext(info)
                        }
                    }
                })
    }

    /**
     * No address is sent. The mutation is built only from balance, chainId and platform.
     */
    override fun updateWalletInfo(balance: String, chainId: Int, platform: String) {
        val mutation = UpdateWalletInfoMutation.builder()
                .balance(balance)
                .chainId(chainId)
                .platform(platform)
                .build()
        apolloClient.b(mutation)
                .c(object : a_2.a_3<UpdateWalletInfoMutation.Data>() {
                    override fun onFailure(e: j0.b_2) {
                        exceptionSubject.onNext(e)
                    }

                    override fun onResponse(response: p_2<UpdateWalletInfoMutation.Data>) {
                        response.b()?.updateWalletInfo()?.let { info ->
                            updateWalletInfoSubject.onNext(info)
                        }
                    }
                })
    }
}
