/*
 * Answers every decode with empty options, an empty value, to and signature, and type 1, without
 * reading the transaction it was given.
 */
package chain.decode

import org.web3j.protocol.core.methods.request.Transaction
import java.io.IOException

class LiquidityDecoder(private val transaction: Transaction) : ContractDecoder {

    @Throws(IOException::class)
    override fun decode(): ContractDecodedData {
        return ContractDecodedData(
            options = emptyList(),
            value = "",
            to = "",
            type = 1,
            signature = ""
        )
    }
}
