/*
 * Web3j binding for an ENS resolver contract with three lookups: forward address, reverse name and
 * resolver address. Each lookup turns the given name into a 32-byte node with NameHash, sends that
 * node as the only argument, and expects a single output. The result is a deferred
 * RemoteFunctionCall whose decoded output is handed back as a String. No transaction is built
 * here, and the contract address is bound only through load.
 */
package app.contract.binding

import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Bytes32
import org.web3j.ens.NameHash
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.tx.Contract
import org.web3j.tx.TransactionManager
import org.web3j.tx.gas.ContractGasProvider
import org.web3j.tx.gas.DefaultGasProvider

class EnsResolver2(
    contract: String, web3j: Web3j, transactionManager: TransactionManager,
    contractGasProvider: ContractGasProvider
) :
    Contract("Bin file was not provided", contract, web3j, transactionManager, contractGasProvider) {

    /**
     * The human-readable name is hashed before sending, so the contract sees only the 32-byte
     * node, and the Address output comes back as a string.
     */
    fun getAddress(name: String): RemoteFunctionCall<String> {
        val function = Function(
            "addr",
            listOf<Type<*>>(Bytes32(NameHash.nameHashAsBytes(name))),
            listOf<TypeReference<*>>(object : TypeReference<Address?>() {})
        )
        return executeRemoteCallSingleValueReturn(function, String::class.java)
    }

    /**
     * The argument is hashed exactly as given, so it must already be in the form the resolver
     * stores reverse records under. The Utf8String output becomes the returned name.
     */
    fun getName(reverseName: String): RemoteFunctionCall<String> {
        val function = Function(
            "name",
            listOf<Type<*>>(Bytes32(NameHash.nameHashAsBytes(reverseName))),
            listOf<TypeReference<*>>(object : TypeReference<Utf8String?>() {})
        )
        return executeRemoteCallSingleValueReturn(function, String::class.java)
    }

    /**
     * Uses the same node hashing as getAddress, but reads the resolver method and returns the
     * address it gives as a string.
     */
    fun getResolver(name: String): RemoteFunctionCall<String> {
        val function = Function(
            "resolver",
            listOf<Type<*>>(Bytes32(NameHash.nameHashAsBytes(name))),
            listOf<TypeReference<*>>(object : TypeReference<Address?>() {})
        )
        return executeRemoteCallSingleValueReturn(function, String::class.java)
    }

    companion object {
        /**
         * Only binds to the contract address given and sends no transaction.
         */
        fun load(
            contract: String, web3j: Web3j, transactionManager: TransactionManager,
            contractGasProvider: ContractGasProvider = DefaultGasProvider()
        ): EnsResolver2 {
            return EnsResolver2(contract, web3j, transactionManager, contractGasProvider)
        }
    }
}
