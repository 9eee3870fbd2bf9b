package io.selnorio.iopay.api

import io.selnorio.iopay.data.bean.DAppListResult
import io.selnorio.iopay.data.bean.NetworkListResult

import retrofit2.http.GET

/**
 * REST endpoints of the GraphQL API, under its api/rest/ base.
 */
interface IoPayRestApi {
    @GET("dapp_list")
    suspend fun dAppList(): DAppListResult

    @GET("network_list")
    suspend fun networkList(): NetworkListResult
}
