package io.selnorio.iopay.api

import app.database.GasTimeResponse
import app.database.GasTrackerResponse
import io.selnorio.iopay.dapp.bean.AccountInfoResp
import io.selnorio.iopay.dapp.bean.ApproveCheckParams
import io.selnorio.iopay.dapp.bean.ApproveCheckResp
import io.selnorio.iopay.data.db.NetworkChainInfo

import okhttp3.ResponseBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * Calls made to a full URL given by the caller; the service's base URL is not used.
 */
@JvmSuppressWildcards
interface UrlApi {
    @POST
    suspend fun postFirebaseEvent(@Url url: String, @Body body: Map<String, String>): ResponseBody

    @GET
    suspend fun requestCustomNetwork(@Url url: String): List<NetworkChainInfo>

    // A JSON-RPC eth_chainId call to a node
    @POST
    suspend fun requestEthChainId(@Url url: String, @Body body: Map<String, String>): EthChainIdResult

    @GET
    suspend fun getGasTracker(@Url url: String): GasTrackerResponse

    @GET
    suspend fun getGasTime(@Url url: String): GasTimeResponse

    @POST
    suspend fun getXRC20TokenApproval(@Url url: String, @Body params: ApproveCheckParams): ApproveCheckResp

    @POST
    suspend fun getAccountInfoByAddresses(@Url url: String, @Body params: Map<String, Any>): List<AccountInfoResp>
}

/**
 * The JSON-RPC reply; result is the hex chain id.
 */
data class EthChainIdResult(val id: String?, val result: String?)
