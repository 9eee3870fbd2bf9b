package io.selnorio.userop.contract

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.tx.Contract
import org.web3j.tx.ReadonlyTransactionManager
import org.web3j.tx.gas.DefaultGasProvider

/** Read-only wrapper of a P256 smart account: its signing key and a pending key recovery. */
class P256Account(address: String, web3j: Web3j) :
    Contract("", address, web3j, ReadonlyTransactionManager(web3j, null), DefaultGasProvider()) {

    /** The public key (x || y) the account accepts signatures from. */
    fun publicKey(): RemoteFunctionCall<ByteArray> = executeRemoteCallSingleValueReturn(
        Function("publicKey", listOf<Type<*>>(), listOf<TypeReference<*>>(object : TypeReference<DynamicBytes>() {})),
        ByteArray::class.java
    )

    /** recovery(): when a recovery to a new key started (seconds, 0 = none) and that key. */
    fun recovery(): RemoteFunctionCall<List<Type<*>>> = executeRemoteCallMultipleValueReturn(
        Function(
            "recovery", listOf<Type<*>>(),
            listOf<TypeReference<*>>(object : TypeReference<Uint256>() {}, object : TypeReference<DynamicBytes>() {})
        )
    )

    /** The hash of the guardian email; all zero while none is bound. */
    fun emailGuardian(): RemoteFunctionCall<ByteArray> = executeRemoteCallSingleValueReturn(
        Function("emailGuardian", listOf<Type<*>>(), listOf<TypeReference<*>>(object : TypeReference<Bytes32>() {})),
        ByteArray::class.java
    )

    companion object {
        fun load(address: String, web3j: Web3j) = P256Account(address, web3j)
    }
}
