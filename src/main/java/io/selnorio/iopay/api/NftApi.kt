/*
 * Declares a Retrofit service for NFTs: it lists a page of one address's tokens on a chain, with
 * skip and size passed as strings, and fetches a token's logo as a raw body.
 */
package io.selnorio.iopay.api

import io.selnorio.iopay.data.db.NftTokenEntry

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Query

interface NftApi {
    @GET("nft/list")
    suspend fun getNftList(
        @Query("chainId") chainId: Int,
        @Query("address") address: String,
        @Query("type") type: String,
        @Query("skip") skip: String,
        @Query("size") size: String
    ): List<NftTokenEntry>

    // The body is the image URL as plain text
    @GET("nft/logo")
    suspend fun getNftTokenLogo(
        @Query("chainId") chainId: Int,
        @Query("contract") contract: String,
        @Query("tokenId") tokenId: String
    ): ResponseBody
}
