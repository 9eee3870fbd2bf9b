package io.selnorio.iopay.api

import app.database.TransactionData
import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface GeoApi {
    // Uploads signed location data: pubKey, signature and data
    @POST("upload")
    suspend fun upload(@Body body: Map<String, String>): ResponseBody

    // The registration call for a device and its owner, to be signed by the owner's wallet
    @POST("register")
    suspend fun register(@Body body: Map<String, String>): TransactionData
}
