/*
 * Keeps a local database table of contract error messages filled from a GraphQL endpoint.
 * fetchContractErrorsIfNeeded gates requests by comparing the formatted date of the last recorded
 * fetch with today's. fetchContractError runs the query inside addLaunchNoCancel and stores each
 * returned entry through the DAO.
 */
package io.selnorio.iopay.viewmodel

import android.app.Application
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import io.selnorio.api.ContractErrorMsgQuery
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.ContractErrorMsgEntry
import app.util.DateUtils

class ContractErrorViewModel(application: Application) : BaseLaunchVM(application) {
    /**
     * Each view model instance builds its own Apollo client on top of the OkHttp client from
     * OkHttpProvider.
     */
    private val apolloClient: ApolloClient = ApolloClient.Builder()
        .serverUrl("https://api.wallet.example/v1/graphql")
        .okHttpClient(OkHttpProvider.getClient())
        .build()

    fun fetchContractError() {
        val query = ContractErrorMsgQuery()
        addLaunchNoCancel("fetchContractError") {
            val response = apolloClient.query(query).execute();
            // A null data payload or a null list leaves the database untouched.
            response.data?.let {
                it.contract_error_msg?.forEach {
                    // Rows are written one at a time through insertIfNonExist, with the fields
                    // copied one to one. The database instance is looked up again for each row.
                    AppDatabase.getInstance(getApplication<Application>()).contractErrorMsgDao()
                        .insertIfNonExist(
                            ContractErrorMsgEntry(
                                id = it.id,
                                error = it.error,
                                msg = it.msg,
                                msg_cn = it.msg_cn
                            )
                        )
                }
            }
        }
    }

    fun fetchContractErrorsIfNeeded() {
        // The dates are compared as formatted strings, so a later call whose timestamp formats to
        // the stored string does nothing.
        if (DateUtils.formatDate(UserStore.contractErrorTime) != DateUtils.formatDate(System.currentTimeMillis())) {
            // The timestamp is saved before the request starts, so the gate stays closed for that
            // formatted date even if the fetch then fails.
            UserStore.contractErrorTime = System.currentTimeMillis()
            fetchContractError()
        }
    }
}
