/*
 * Retrofit suspend endpoints for k-line data, questions, the token list of a platform and the
 * price of one token id.
 */
package io.selnorio.iopay.api

import io.selnorio.iopay.data.bean.SourceToken
import io.selnorio.iopay.data.bean.TokenPrice

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface StockApi {
    /**
     * The raw ResponseBody is returned undecoded, so callers must parse and close it themselves.
     */
    @GET("iopay/queryKlineData")
    suspend fun requestStock(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): ResponseBody

    @GET("iopay/queryQuestions")
    suspend fun requestQuestion(@QueryMap params: Map<String, @JvmSuppressWildcards Any?>): List<String>

    @GET("iopay/queryTokenList")
    suspend fun queryTokenList(@Query("platform") platform: String): List<SourceToken>

    @GET("iopay/queryTokenPrice")
    suspend fun queryTokenPrice(@Query("id") id: String): TokenPrice
}
