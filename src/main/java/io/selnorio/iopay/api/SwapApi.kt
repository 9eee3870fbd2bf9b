package io.selnorio.iopay.api

import io.selnorio.iopay.data.bean.SwapTokenRequest
import io.selnorio.iopay.data.bean.SwapTokenResp

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface SwapApi {
    // Quotes a trade and returns its route and call data
    @POST
    suspend fun postSwapApi(@Url url: String, @Body request: SwapTokenRequest): SwapTokenResp
}
