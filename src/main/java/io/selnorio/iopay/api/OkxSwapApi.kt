package io.selnorio.iopay.api

import io.selnorio.iopay.data.bean.OkxSwapResp

import retrofit2.http.GET
import retrofit2.http.QueryMap

@JvmSuppressWildcards
interface OkxSwapApi {
    // The aggregator's swap quote with its transaction (tx.to, tx.data, tx.value)
    @GET("/okx/swap")
    suspend fun okxSwap(@QueryMap params: Map<String, Any>): OkxSwapResp
}
