package app.util

import com.google.gson.JsonParser
import org.web3j.crypto.Hash
import org.web3j.utils.Numeric
import java.math.BigInteger

object AbiParamDecoder {
    // The named argument of the call, read with the ABI in the asset [abiAsset]: an address as 0x
    // hex, a number as decimal text. "" when the call matches no function or has no such argument.
    fun decodeParam(callData: String, paramName: String, abiAsset: String): String {
        val data = Numeric.cleanHexPrefix(callData).lowercase()
        if (data.length < 8) return ""
        val abi = AssetReader.readAsset(abiAsset) ?: return ""
        for (item in JsonParser.parseString(abi).asJsonArray.map { it.asJsonObject }) {
            if (item.get("type")?.asString != "function") continue
            val inputs = item.getAsJsonArray("inputs")?.map { it.asJsonObject } ?: continue
            val types = inputs.map { it.get("type").asString }
            val selector = Hash.sha3String(item.get("name").asString + types.joinToString(",", "(", ")")).substring(2, 10)
            if (selector != data.substring(0, 8)) continue
            val index = inputs.indexOfFirst { it.get("name")?.asString == paramName }
            // Each static argument takes one 32-byte word after the selector.
            val start = 8 + index * 64
            if (index < 0 || data.length < start + 64) return ""
            val word = data.substring(start, start + 64)
            return if (types[index] == "address") "0x" + word.takeLast(40) else BigInteger(word, 16).toString()
        }
        return ""
    }
}
