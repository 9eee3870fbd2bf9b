/*
 * Declares a Retrofit service whose suspend functions each map to one gateway endpoint. Retrofit
 * builds the implementation, sends the request when a function is called from a coroutine and
 * converts the response body into the declared bean type. The interface keeps no state, and no
 * call depends on another having run first. Only sendToAddress and userFeedBack carry an
 * Authorization header; every other call goes out without one.
 */
package io.selnorio.iopay.api

import io.selnorio.iopay.data.bean.CandlesResp
import io.selnorio.iopay.data.bean.FeedBackError
import io.selnorio.iopay.data.bean.MarketResp
import io.selnorio.iopay.data.bean.PerpTokensResp
import io.selnorio.iopay.data.bean.PolyMarketPredictResp
import io.selnorio.iopay.data.bean.PolyMarketResp
import io.selnorio.iopay.data.bean.PushNotificationRequest
import io.selnorio.iopay.data.bean.RankMarketListResp
import io.selnorio.iopay.data.bean.SearchPredictResp
import io.selnorio.iopay.data.bean.SuggestTokensResp
import io.selnorio.iopay.data.bean.SwapTokensResp
import io.selnorio.iopay.data.bean.TokenAssetsResp
import io.selnorio.iopay.data.bean.TokenBalanceParam
import io.selnorio.iopay.data.bean.TokenCandleParam
import io.selnorio.iopay.data.bean.TokenDetailResp
import io.selnorio.iopay.data.bean.TokenPriceParam
import io.selnorio.iopay.data.bean.TokenPriceResp
import io.selnorio.iopay.data.bean.UserFeedBack

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The wallet gateway (also the push gateway). Maps are sent without wildcards, as Retrofit needs.
 */
@JvmSuppressWildcards
interface IoPayGatewayApi {
    /**
     * Leading slashes resolve these paths from the base URL's host root, dropping any base path.
     */
    @POST("/iopay/pushRegister")
    suspend fun registerPush(@Body params: Map<String, Any>): Any?

    @POST("/iopay/topicNewsletterRegister")
    suspend fun topicRegister(@Body params: Map<String, Any>): Any?

    @POST("/iopay/sendToAddress")
    suspend fun sendToAddress(@Header("Authorization") auth: String, @Body params: PushNotificationRequest): ResponseBody

    /**
     * Takes the same caller-supplied Authorization value as sendToAddress, but the body is
     * converted into FeedBackError instead of being returned raw.
     */
    @POST("/iopay/userFeedBack")
    suspend fun userFeedBack(@Header("Authorization") auth: String, @Body feedBack: UserFeedBack): FeedBackError

    /**
     * Retrofit appends both values as query parameters, so a call with chain 4689 produces a
     * request like ?chainId=4689&address=...
     */
    @GET("/iopay/queryTokenAssets")
    suspend fun queryTokenAssets(@Query("chainId") chainId: Int, @Query("address") address: String): TokenAssetsResp

    /**
     * The list is serialized as the whole JSON body, so an empty list still sends a request with
     * an empty array.
     */
    @POST("/iopay/queryTokenPrices")
    suspend fun queryTokenPrices(@Body tokens: List<TokenPriceParam>): TokenPriceResp

    /**
     * Returns the same response type as queryTokenAssets, so callers can read both results with
     * the same code.
     */
    @POST("/iopay/queryTokenBalance")
    suspend fun queryTokenBalance(@Body param: TokenBalanceParam): TokenAssetsResp

    @GET("/iopay/searchTokens")
    suspend fun searchTokens(@Query("search") search: String): SuggestTokensResp

    @POST("/iopay/queryCandles")
    suspend fun getCandles(@Body param: TokenCandleParam): CandlesResp

    /**
     * All four parameters are non-nullable, so every request carries each key even when its value
     * is an empty string.
     */
    @GET("/iopay/queryTokenInfo")
    suspend fun queryTokenInfo(
        @Query("chainId") chainId: Int,
        @Query("contract") contract: String,
        @Query("symbol") symbol: String,
        @Query("tokenId") tokenId: String
    ): TokenDetailResp

    /**
     * The map's value type allows null, but Retrofit throws IllegalArgumentException when a
     * QueryMap value is null, so callers must drop null entries before calling.
     */
    @GET("/iopay/queryQuestions")
    suspend fun requestQuestion(@QueryMap params: Map<String, Any?>): List<String>?

    // chains: comma-separated chain ids
    @GET("/iopay/suggestedTokens")
    suspend fun suggestedTokens(@Query("chains") chains: String): SwapTokensResp

    @GET("/iopay/marketTokens")
    suspend fun marketTokens(): MarketResp

    @GET("/iopay/suggestTokens")
    suspend fun suggestTokens(): SuggestTokensResp

    @GET("/iopay/rankMarketTokens")
    suspend fun rankMarketTokens(): RankMarketListResp

    /**
     * The language code goes only into the lang query parameter; the path stays the same for every
     * language.
     */
    @GET("/iopay/perpTicker")
    suspend fun getPerpTicker(@Query("lang") lang: String): PerpTokensResp

    /**
     * The search parameter is always sent, even when empty, and page is sent as its decimal text.
     */
    @GET("/iopay/predict/events")
    suspend fun getEvents(
        @Query("language") language: String,
        @Query("search") search: String,
        @Query("page") page: Int
    ): PolyMarketPredictResp

    @GET("/iopay/predict/tags")
    suspend fun getTagSlugs(@Query("language") language: String): PolyMarketResp

    @GET("/iopay/predict/search")
    suspend fun searchEvents(@Query("language") language: String, @Query("search") search: String): SearchPredictResp
}
