package io.selnorio.iopay.api

import io.selnorio.iopay.data.bean.OkxApproveResp
import io.selnorio.iopay.data.bean.OkxSwapResp

import retrofit2.http.GET
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface OkxSwapApi {
    // The aggregator's swap quote with its transaction (tx.to, tx.data, tx.value)
    @GET("/okx/swap")
    suspend fun okxSwap(@QueryMap params: Map<String, Any>): OkxSwapResp

    // The approve call data and the router (dexContractAddress) a token must allow
    @GET("/okx/approve")
    suspend fun okxApprove(@QueryMap params: Map<String, Any>): OkxApproveResp
}
