/*
 * Turns a web3j request Transaction into decoded call data by passing its sender, target, input
 * data and value to ContractDecoderFactory.decodeTransaction. The named subclasses below differ
 * only in type, and none overrides decode.
 */
package chain.decode

import org.web3j.protocol.core.methods.request.Transaction
import java.io.IOException

/**
 * Decoders of the known contracts: each lists the call the way the generic decoding does
 * (method, sender, contract or recipient, amount).
 */
abstract class ContractCallDecoder(private val transaction: Transaction) : ContractDecoder {

    /**
     * A missing from or to becomes an empty string before decoding. Data and value are passed as
     * they are, and an IOException from the factory propagates to the caller.
     */
    @Throws(IOException::class)
    override fun decode(): ContractDecodedData = ContractDecoderFactory.decodeTransaction(
        transaction.from ?: "",
        transaction.to ?: "",
        transaction.data,
        transaction.value
    )
}

/**
 * Each of these subclasses adds nothing, so all of them decode alike.
 */
class PoolDecoder(transaction: Transaction) : ContractCallDecoder(transaction)
class RouterDecoder(transaction: Transaction) : ContractCallDecoder(transaction)
class StakingDecoder(transaction: Transaction) : ContractCallDecoder(transaction)
class VaultDecoder(transaction: Transaction) : ContractCallDecoder(transaction)
class TokenDecoder(transaction: Transaction) : ContractCallDecoder(transaction)
class BridgeDecoder(transaction: Transaction) : ContractCallDecoder(transaction)
class GatewayDecoder(transaction: Transaction) : ContractCallDecoder(transaction)
class FarmDecoder(transaction: Transaction) : ContractCallDecoder(transaction)
class MarketDecoder(transaction: Transaction) : ContractCallDecoder(transaction)
