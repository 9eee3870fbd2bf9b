package io.selnorio.iopay.api

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface GeoApi {
    // Uploads signed location data: pubKey, signature and data
    @POST("upload")
    suspend fun upload(@Body body: Map<String, String>): ResponseBody

    // The register call (contract and call data) for a device's signed imei, sn, owner and time
    @POST("register")
    suspend fun register(@Body body: Map<String, String>): GeoRegisterCall

    // The key and owner registered for an imei
    @GET("device/{imei}")
    suspend fun device(@Path("imei") imei: String): GeoDevice
}

data class GeoRegisterCall(val contract: String, val data: String)

data class GeoDevice(val pubKey: String, val owner: String)
