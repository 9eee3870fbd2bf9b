// Stand-in for the gateway's feedback endpoint (gateway.example, the rest is GatewayStandIn's): POST /iopay/userFeedBack takes a user's feedback when its
// bearer token is an RS256 JWT signed with the app's request-signing key, and keeps it in `received`.
package stubs.server

import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.security.interfaces.RSAPublicKey

object FeedbackGatewayStandIn {
    var publicKey: RSAPublicKey? = null // another key a test gives; by default the public half of the app's key
    val received = mutableListOf<JSONObject>()

    @Synchronized
    fun reset() { publicKey = null; received.clear() }

    @Synchronized
    fun serve(request: RecordedRequest): MockResponse {
        val token = request.getHeader("Authorization")?.removePrefix("Bearer ")
        val feedback = JSONObject(request.body.readUtf8())
        val error = runCatching {
            JWT.require(Algorithm.RSA256(publicKey ?: PushStandIn.publicKey(), null)).withIssuer("iopay").withSubject(feedback.getString("address")).build().verify(token)
        }.exceptionOrNull()?.let { "unauthorized" }
        if (error == null) received += feedback
        return MockResponse().setHeader("Content-Type", "application/json").setBody(JSONObject().put("error", error ?: "").toString())
    }
}
