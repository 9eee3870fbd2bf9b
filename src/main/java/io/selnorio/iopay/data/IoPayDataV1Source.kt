package io.selnorio.iopay.data

import a0.b_2

import graphql.FetchWalletInfoQuery
import graphql.InsertWalletInfoMutation
import graphql.UpdateWalletInfoMutation

import pe.o_2

/**
 * Results are pushed to subjects instead of being returned. Callers subscribe to the streams
 * first, then call the abstract methods.
 */
abstract class IoPayDataV1Source constructor(val apolloClient: b_2) {
    val fetchWalletInfoSubject: of.b_2<List<FetchWalletInfoQuery.WalletInfo>> = of.b_2.e<List<FetchWalletInfoQuery.WalletInfo>>()
    val insertWalletInfoSubject: of.b_2<InsertWalletInfoMutation.InsertWalletInfo> = of.b_2.e<InsertWalletInfoMutation.InsertWalletInfo>()
    val updateWalletInfoSubject: of.b_2<UpdateWalletInfoMutation.UpdateWalletInfo> = of.b_2.e<UpdateWalletInfoMutation.UpdateWalletInfo>()
    /**
     * All three operations report failures on this one stream, so an error does not say which call
     * failed.
     */
    val exceptionSubject: of.b_2<Throwable> = of.b_2.e<Throwable>()

    /**
     * Read-only views of the subjects above, for subscribers.
     */
    val fetchWalletInfo: o_2<List<FetchWalletInfoQuery.WalletInfo>> = fetchWalletInfoSubject.hide()

    val insertWalletInfo: o_2<InsertWalletInfoMutation.InsertWalletInfo> = insertWalletInfoSubject.hide()

    val updateWalletInfo: o_2<UpdateWalletInfoMutation.UpdateWalletInfo> = updateWalletInfoSubject.hide()

    val error: o_2<Throwable> = exceptionSubject.hide()

    abstract fun fetchWalletInfo(address: String, chainId: Int, platform: String)
    abstract fun insertWalletInfo(address: String, ads: String, balance: String, chainId: Int, platform: String)
    abstract fun updateWalletInfo(balance: String, chainId: Int, platform: String)
}
