/*
 * A Retrofit endpoint that posts a GiftAction as the request body and returns a GiftResponse.
 */
package io.selnorio.iopay.api

import io.selnorio.iopay.data.bean.GiftAction
import io.selnorio.iopay.data.bean.GiftResponse

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface GiftApi {
    /**
     * The jwt string is sent as the Authorization header exactly as given.
     */
    @POST("point/upload_event")
    suspend fun requestGift(
            @Header("Authorization") jwt: String,
            @Body params: GiftAction
    ): GiftResponse
}
