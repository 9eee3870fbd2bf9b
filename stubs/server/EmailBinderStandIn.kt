// Stand-in for the AA email binder (email-binder.mainnet.example): send_code mails a code for an account and address
// (kept in `sent`, the mailbox a test reads), verify_code checks it and answers with the binder's signature over the
// account and the email's hash, which the guardian contract accepts.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.web3j.crypto.Hash
import org.web3j.crypto.Keys
import org.web3j.crypto.Sign
import org.web3j.utils.Numeric

object EmailBinderStandIn {
    val key = Keys.createEcKeyPair()
    val sent = HashMap<String, String>() // "account email" -> code

    @Synchronized
    fun reset() = sent.clear()

    @Synchronized
    fun serve(request: RecordedRequest): MockResponse {
        val call = JSONObject(request.body.readUtf8())
        val params = call.getJSONArray("params")
        val mail = params.getString(0).lowercase() + " " + params.getString(1)
        val result: Any = when (call.getString("method")) {
            "send_code" -> (100_000 + java.security.SecureRandom().nextInt(900_000)).toString().also { sent[mail] = it }.let { "ok" }
            "verify_code" -> if (sent.remove(mail) != params.getString(2)) JSONObject().put("code", -32000).put("message", "invalid code")
                else signature(params.getString(0), params.getString(1))
            else -> JSONObject().put("code", -32601).put("message", "method not found")
        }
        return PaymasterStandIn.reply(call, result)
    }

    fun signature(account: String, email: String): String {
        val hash = Hash.sha3(Numeric.hexStringToByteArray(account) + Hash.sha3(email.toByteArray()))
        val sig = Sign.signPrefixedMessage(hash, key)
        return Numeric.toHexString(sig.r + sig.s + sig.v)
    }
}
