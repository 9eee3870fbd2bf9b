/*
 * Declares two Retrofit GET calls whose query maps the caller builds; each reply is a list holding
 * one TrpcReply per batched call.
 */
package io.selnorio.iopay.api

import retrofit2.http.GET
import retrofit2.http.QueryMap

/**
 * tRPC batch calls: batch=1 and input={"0":{"json":{...}}} as query parameters.
 */
@JvmSuppressWildcards
interface IoPayApi {
    @GET("api/trpc/spaceId.getSpaceId")
    suspend fun getSpaceId(@QueryMap params: Map<String, Any>): List<TrpcReply<SpaceIdJson>>

    @GET("api/trpc/wallet.newWalletClaim")
    suspend fun newWalletClaim(@QueryMap params: Map<String, Any?>): List<TrpcReply<ClaimJson>>
}

/**
 * Every level may be null, so a reader goes through result?.data?.json and gets null if any level
 * is missing.
 */
class TrpcReply<T>(val result: Result<T>?) {
    class Result<T>(val data: Data<T>?)
    class Data<T>(val json: T?)
}

data class SpaceIdJson(val address: String?)

data class ClaimJson(val code: String?)
