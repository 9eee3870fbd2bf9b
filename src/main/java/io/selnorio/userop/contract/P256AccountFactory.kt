/*
 * Wraps the P256 account factory contract for read-only calls. It is used to learn an account's
 * address from its public key and salt before the account exists.
 */
package io.selnorio.userop.contract

import java.math.BigInteger
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.tx.Contract
import org.web3j.tx.ReadonlyTransactionManager
import org.web3j.tx.gas.DefaultGasProvider

/** Read-only wrapper of the factory that deploys P256 accounts (createAccount(bytes,uint256)). */
class P256AccountFactory(address: String, web3j: Web3j) :
    Contract("", address, web3j, ReadonlyTransactionManager(web3j, null), DefaultGasProvider()) {

    /** The address createAccount(publicKey, salt) deploys to, known before it is deployed. */
    fun createAddress(publicKey: ByteArray, salt: BigInteger): RemoteFunctionCall<String> {
        // The ABI name is getAddress, not the Kotlin name. Arguments are encoded as dynamic bytes
        // then uint256, the same order createAccount takes.
        val function = Function(
            "getAddress",
            listOf<Type<*>>(DynamicBytes(publicKey), Uint256(salt)),
            listOf<TypeReference<*>>(object : TypeReference<Address>() {})
        )
        return executeRemoteCallSingleValueReturn(function, String::class.java)
    }

    companion object {
        fun load(address: String, web3j: Web3j) = P256AccountFactory(address, web3j)
    }
}
