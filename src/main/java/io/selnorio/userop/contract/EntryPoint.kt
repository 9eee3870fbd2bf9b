/*
 * Wraps the EntryPoint contract through web3j for eth_call queries. Its transaction manager is
 * read-only with no sender address, so the class is built for reads, not for sending transactions.
 * web3j is public so middleware can reuse the same node connection.
 */
package io.selnorio.userop.contract

import java.math.BigInteger
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint192
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.tx.Contract
import org.web3j.tx.ReadonlyTransactionManager
import org.web3j.tx.gas.DefaultGasProvider

/** Read-only wrapper of the ERC-4337 EntryPoint (v0.6). */
class EntryPoint(address: String, val web3j: Web3j) :
    Contract("", address, web3j, ReadonlyTransactionManager(web3j, null), DefaultGasProvider()) {

    /** getNonce(sender, key 0) */
    fun getNonce(sender: String): RemoteFunctionCall<BigInteger> {
        // Key 0 selects the default nonce sequence. The result packs the key in its high 192 bits
        // and the sequence in its low 64, so with key 0 it equals the sequence.
        val function = Function(
            "getNonce",
            listOf<Type<*>>(Address(sender), Uint192(BigInteger.ZERO)),
            listOf<TypeReference<*>>(object : TypeReference<Uint256>() {})
        )
        return executeRemoteCallSingleValueReturn(function, BigInteger::class.java)
    }

    companion object {
        fun load(address: String, web3j: Web3j) = EntryPoint(address, web3j)
    }
}
