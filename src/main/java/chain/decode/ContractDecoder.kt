package chain.decode

import java.io.IOException

/**
 * Contract data decoder interface
 */
interface ContractDecoder {
    /**
     * Decode transaction data
     */
    @Throws(IOException::class)
    fun decode(): ContractDecodedData
}
