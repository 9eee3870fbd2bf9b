package io.selnorio.iopay.api

import retrofit2.http.Body
import retrofit2.http.POST

interface IopayGatewayAPI {
    /**
     * Leading slashes resolve these paths from the base URL's host root, dropping any base path.
     */
    @POST("/iopay/pushRegister")
    suspend fun registerPush(@Body params: Map<String, Any>): Any?

    @POST("/iopay/topicNewsletterRegister")
    suspend fun topicRegister(@Body params: Map<String, Any>): Any?
}
