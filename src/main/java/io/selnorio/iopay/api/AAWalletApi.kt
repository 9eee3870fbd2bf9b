package io.selnorio.iopay.api

import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface AAWalletApi {
    // A GraphQL query posted to the AA subgraph at url
    @POST
    suspend fun queryBoundAddresses(@Url url: String, @Body body: RequestBody): Response<BoundAddressesResult>
}

/**
 * The subgraph's reply, {"data": {"emailAccounts": [...]}}.
 */
class BoundAddressesResult(private val data: Data?) {
    class Data(val emailAccounts: List<EmailAccount?>?)

    val emailAccounts: List<EmailAccount?>
        get() = data?.emailAccounts.orEmpty()
}

/**
 * An AA account bound to an email; balance and exists are filled in by the recovery screen.
 * Every field has a default, so Gson builds it through the no-arg constructor.
 */
data class EmailAccount(
    val id: String = "",
    val account: String = "",
    val email: String = "",
    var balance: String = "",
    var exists: Boolean = false
)
