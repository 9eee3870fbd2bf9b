/*
 * Defines the wallet data contract as push streams. Subclasses start wallet queries and mutations
 * through the abstract methods and publish their results or errors into the subjects. Callers read
 * the hidden Observables.
 */
package io.selnorio.iopay.data

import com.apollographql.apollo.ApolloClient

import graphql.FetchWalletInfoQuery
import graphql.InsertWalletInfoMutation
import graphql.UpdateWalletInfoMutation

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

abstract class IoPayDataV1Source constructor(val apolloClient: ApolloClient) {
    val fetchWalletInfoSubject: PublishSubject<List<FetchWalletInfoQuery.WalletInfo>> = PublishSubject.create<List<FetchWalletInfoQuery.WalletInfo>>()
    val insertWalletInfoSubject: PublishSubject<InsertWalletInfoMutation.InsertWalletInfo> = PublishSubject.create<InsertWalletInfoMutation.InsertWalletInfo>()
    val updateWalletInfoSubject: PublishSubject<UpdateWalletInfoMutation.UpdateWalletInfo> = PublishSubject.create<UpdateWalletInfoMutation.UpdateWalletInfo>()
    /**
     * Failures from all three operations share this one stream. onNext never terminates it, so it
     * keeps emitting after errors.
     */
    val exceptionSubject: PublishSubject<Throwable> = PublishSubject.create<Throwable>()

    /**
     * hide() stops subscribers from casting back to the subject and emitting into it.
     */
    val fetchWalletInfo: Observable<List<FetchWalletInfoQuery.WalletInfo>> = fetchWalletInfoSubject.hide()

    val insertWalletInfo: Observable<InsertWalletInfoMutation.InsertWalletInfo> = insertWalletInfoSubject.hide()

    val updateWalletInfo: Observable<UpdateWalletInfoMutation.UpdateWalletInfo> = updateWalletInfoSubject.hide()

    val error: Observable<Throwable> = exceptionSubject.hide()

    /**
     * PublishSubject does not replay values, so subscribe before calling these methods or the
     * results are missed.
     */
    abstract fun fetchWalletInfo(address: String, chainId: Int, platform: String)
    abstract fun insertWalletInfo(address: String, ads: String, balance: String, chainId: Int, platform: String)
    abstract fun updateWalletInfo(balance: String, chainId: Int, platform: String)
}
