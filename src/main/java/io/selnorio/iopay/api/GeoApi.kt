package io.selnorio.iopay.api

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.POST

interface GeoApi {
    // Uploads signed location data: pubKey, signature and data
    @POST("upload")
    suspend fun upload(@Body body: Map<String, String>): ResponseBody
}
