package io.selnorio.iopay.api

import app.database.BitcoinFee
import app.database.BitcoinNftResponse
import app.database.BitcoinTransactionReceipt
import app.database.UnspentUTXO

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Bitcoin node's REST API, based at the network's rpc URL.
 */
interface BitcoinApi {
    @GET("api/v1/fees/recommended")
    suspend fun getBitcoinFee(): BitcoinFee

    // The raw transaction hex as the body; the reply is the txid as text
    @POST("api/tx")
    suspend fun broadcastTx(@Body txHex: RequestBody): Response<ResponseBody>

    @GET("api/tx/{txid}")
    suspend fun getTransactionDetail(@Path("txid") transactionId: String): BitcoinTransactionReceipt

    @GET("api/address/{address}/utxo")
    suspend fun getUtxoList(@Path("address") address: String): List<UnspentUTXO>

    @GET("api/v1/address/{address}/inscriptions")
    suspend fun getNftList(@Path("address") address: String, @Query("page") page: Int): BitcoinNftResponse
}
