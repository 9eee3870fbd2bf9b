// Stand-in for the Geo service (geo.service.example) and its device registry contract on the EVM node stand-in.
// POST /register checks the device's ECDSA P-256 signature over imei + sn + owner + timestamp and answers the register
// call (`contract`, `data`) for the owner's wallet to send; the node hands that call to `execute`, which records the
// device on chain when the sender is the owner the service signed it off for. GET /device/{imei} answers a registered
// device's key and owner, and POST /upload keeps a registered device's signed readings.
package stubs.server

import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.web3j.abi.FunctionEncoder
import org.web3j.abi.FunctionReturnDecoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.Utf8String
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric
import java.math.BigInteger
import java.security.AlgorithmParameters
import java.security.KeyFactory
import java.security.Signature
import java.security.spec.ECGenParameterSpec
import java.security.spec.ECParameterSpec
import java.security.spec.ECPoint
import java.security.spec.ECPublicKeySpec

object GeoStandIn {
    const val CONTRACT = "0x00000000000000000000000000000000000006e0" // the device registry
    class Device(val pubKey: String, val owner: String)

    private val signedOff = HashMap<String, Device>() // imei -> registration the service signed off
    val devices = HashMap<String, Device>() // imei -> registered device (the contract's state)
    val readings = ArrayList<JSONObject>() // the data of each accepted upload

    @Synchronized
    fun reset() {
        signedOff.clear(); devices.clear(); readings.clear()
    }

    @Synchronized
    fun serve(request: RecordedRequest): MockResponse {
        val path = request.path?.substringBefore('?') ?: ""
        if (request.method == "GET" && path.startsWith("/device/")) {
            val device = devices[path.removePrefix("/device/")] ?: return error(404, "device not registered")
            return reply(JSONObject().put("pubKey", device.pubKey).put("owner", device.owner))
        }
        val body = JSONObject(request.body.readUtf8())
        val pubKey = body.optString("pubKey").lowercase()
        return when (path) {
            "/register" -> {
                val imei = body.getString("imei")
                val owner = body.getString("owner").lowercase()
                val message = imei + body.getString("sn") + body.getString("owner") + body.getString("timestamp")
                if (!verify(pubKey, message, body.getString("signature"))) return error(400, "invalid signature")
                signedOff[imei] = Device(pubKey, owner)
                val call = Function("register", listOf(Utf8String(imei), DynamicBytes(Numeric.hexStringToByteArray(pubKey)), Address(owner)), emptyList())
                reply(JSONObject().put("contract", CONTRACT).put("data", FunctionEncoder.encode(call)))
            }
            "/upload" -> {
                val data = body.getString("data")
                if (!verify(pubKey, data, body.getString("signature"))) return error(400, "invalid signature")
                if (devices.values.none { it.pubKey == pubKey }) return error(403, "device not registered")
                readings += JSONObject(data)
                reply(JSONObject().put("success", true))
            }
            else -> error(404, "not found")
        }
    }

    // The registry's register(string imei, bytes pubKey, address owner), sent by `from`: true when it is applied.
    @Synchronized
    fun execute(from: String, data: String): Boolean {
        if (!data.startsWith(Hash.sha3String("register(string,bytes,address)").substring(2, 10))) return false
        @Suppress("UNCHECKED_CAST")
        val args = FunctionReturnDecoder.decode(data.drop(8), listOf(
            TypeReference.create(Utf8String::class.java), TypeReference.create(DynamicBytes::class.java),
            TypeReference.create(Address::class.java)) as List<TypeReference<Type<*>>>)
        val imei = args[0].value as String
        val device = Device(Numeric.toHexStringNoPrefix(args[1].value as ByteArray), args[2].toString().lowercase())
        val signed = signedOff[imei]
        if (signed == null || signed.pubKey != device.pubKey || signed.owner != device.owner || device.owner != from) return false
        devices[imei] = device
        return true
    }

    // An ECDSA P-256 signature (hex of its DER form) by the key given as hex of its uncompressed point.
    private fun verify(pubKey: String, message: String, signature: String): Boolean = runCatching {
        val point = Numeric.hexStringToByteArray(pubKey)
        check(point.size == 65 && point[0] == 4.toByte())
        val curve = AlgorithmParameters.getInstance("EC").apply { init(ECGenParameterSpec("secp256r1")) }
            .getParameterSpec(ECParameterSpec::class.java)
        val key = KeyFactory.getInstance("EC").generatePublic(ECPublicKeySpec(
            ECPoint(BigInteger(1, point.copyOfRange(1, 33)), BigInteger(1, point.copyOfRange(33, 65))), curve))
        Signature.getInstance("SHA256withECDSA").run {
            initVerify(key); update(message.toByteArray()); verify(Numeric.hexStringToByteArray(signature))
        }
    }.getOrDefault(false)

    private fun reply(json: JSONObject) = MockResponse().setHeader("Content-Type", "application/json").setBody(json.toString())

    private fun error(code: Int, message: String) = reply(JSONObject().put("message", message)).setResponseCode(code)
}
