// Stand-in for the wallet gateway's push endpoint (https://gateway-prod.wallet.example/iopay/sendToAddress): it checks
// the request's JWT against the app's signing key (the one the run gives in iopay.signing.key) and keeps the pushes.
// It also takes the push gateway's registrations (https://push-gateway.example), kept in the GraphQL stand-in's tables
// that the app reads them back from: a wallet's push switch in iopay_wallet_models, a device's newsletter in
// iopay_device_config.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import java.security.KeyFactory
import java.security.Signature
import java.security.interfaces.RSAPrivateCrtKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.RSAPublicKeySpec
import java.util.Base64
import java.util.concurrent.LinkedBlockingQueue

object PushStandIn {
    // Each push as sent, with the JWT's subject (the sender) under "sender".
    val pushes = LinkedBlockingQueue<JSONObject>()

    fun reset() = pushes.clear()

    // The subject of an RS256 "Bearer" JWT signed with the app's key; null when the signature or expiry fails.
    fun subject(authorization: String?): String? {
        val parts = authorization?.removePrefix("Bearer ")?.split('.')?.takeIf { it.size == 3 } ?: return null
        val public = publicKey() ?: return null
        val valid = Signature.getInstance("SHA256withRSA").run {
            initVerify(public)
            update("${parts[0]}.${parts[1]}".toByteArray())
            verify(Base64.getUrlDecoder().decode(parts[2]))
        }
        val claims = JSONObject(String(Base64.getUrlDecoder().decode(parts[1])))
        return claims.optString("sub").takeIf { valid && claims.optLong("exp") * 1000 > System.currentTimeMillis() }
    }

    // The public half of the app's signing key.
    fun publicKey(): RSAPublicKey? {
        val private = KeyFactory.getInstance("RSA").generatePrivate(PKCS8EncodedKeySpec(Base64.getDecoder()
            .decode(System.getProperty("iopay.signing.key") ?: return null))) as RSAPrivateCrtKey
        return KeyFactory.getInstance("RSA").generatePublic(RSAPublicKeySpec(private.modulus, private.publicExponent)) as RSAPublicKey
    }

    fun serve(request: RecordedRequest): MockResponse {
        val sender = subject(request.getHeader("Authorization")) ?: return MockResponse().setResponseCode(401)
        pushes.add(JSONObject(request.body.readUtf8()).put("sender", sender))
        return MockResponse().setHeader("Content-Type", "application/json").setBody("""{"ok":true}""")
    }

    fun register(request: RecordedRequest): MockResponse {
        val body = JSONObject(request.body.readUtf8())
        val token = body.optString("deviceToken").ifEmpty { body.getString("deviceId") }
        when (request.path?.substringBefore('?')) {
            "/iopay/pushRegister" -> GraphQlStandIn.put("iopay_wallet_models", JSONObject().put("address", body.getString("address"))
                .put("name", body.optString("name")).put("deviceToken", token).put("platform", body.optString("platform"))
                .put("registerPushNotification", body.getBoolean("registerPushNotification").toString()), "address", "deviceToken")
            "/iopay/topicNewsletterRegister" -> GraphQlStandIn.put("iopay_device_config", JSONObject().put("deviceToken", token)
                .put("news_push", body.getBoolean("news_push")).put("platform", body.optString("platform")), "deviceToken")
            else -> return MockResponse().setResponseCode(404)
        }
        return MockResponse().setHeader("Content-Type", "application/json").setBody("""{"ok":true}""")
    }
}
