/*
 * Signs RS256 JWTs for a wallet address with an RSA private key read from SecureKeys, and fetches
 * Android version-control data over GraphQL. generateJWT loads the key on the IO dispatcher, then
 * signs with issuer "iopay", the address as subject and an expiry one hour (3,600,000 ms) ahead.
 * loadPrivateKey removes a label and newlines from the stored text and parses the Base64 remainder
 * as PKCS#8. fetchAppVersion runs its query in the block passed to addLaunch and hands the first
 * version entry to the callback.
 */
package app.push

import io.selnorio.iopay.base.BaseLaunchRepo as LaunchRepo
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.network.okHttpClient
import com.auth0.jwt.JWT
import com.auth0.jwt.algorithms.Algorithm
import io.selnorio.base.OkHttpProvider
import io.selnorio.iopay.SecureKeys
import org.bouncycastle.util.encoders.Base64
import query.AppVersionQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Date

class GiftRepo : LaunchRepo() {

    private val client by lazy { createClient() }

    suspend fun generateJWT(address: String): String {
        val privateKey = withContext(Dispatchers.IO) {
            loadPrivateKey()
        }
        // Only the private key is supplied, so this Algorithm instance is for signing, not
        // verifying.
        val signer = Algorithm.RSA256(null, privateKey)
        return JWT.create()
            .withIssuer("iopay")
            .withSubject(address)
            .withExpiresAt(Date(System.currentTimeMillis() + 3600000))
            .sign(signer)
    }

    fun loadPrivateKey(): RSAPrivateKey {
        val privateKeyPem = SecureKeys().getPrivateKey()!!

        // Strip the label prefix and line breaks before decoding the PKCS#8 key
        val privateKeyContent = privateKeyPem
            .replace("privateKeyPEM:","")
            .replace("\n","")

        val decoded = Base64.decode(privateKeyContent)
        val keySpec = PKCS8EncodedKeySpec(decoded)
        val keyFactory = KeyFactory.getInstance("RSA")
        val privateKey = keyFactory.generatePrivate(keySpec)

        return privateKey as RSAPrivateKey
    }

    fun fetchAppVersion(callback: ((version: AppVersionQuery.VersionControlAndroid) -> Unit)?) {
        val query = AppVersionQuery()
        addLaunch {
            val response: ApolloResponse<AppVersionQuery.Data> = client.query(query).execute()
            // An empty list is treated like null, so the callback runs only when at least one
            // entry exists, and index 0 is then in range.
            val data = if (response.data?.versionControlAndroid?.isNotEmpty() == true) response.data?.versionControlAndroid else null
            data?.run {
                callback?.invoke(this[0])
            }
        }
    }

    companion object {
        private fun createClient(): ApolloClient {
            return ApolloClient.Builder()
                .serverUrl("https://api.wallet.example/v1/graphql")
                .okHttpClient(OkHttpProvider.getClient())
                .build()
        }
    }
}
