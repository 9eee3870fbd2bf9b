/*
 * Web3j binding for a contract that reports token balances, owners and buckets by token id. Each
 * getter builds an ABI Function from the method name, its encoded inputs and the output types it
 * expects, then hands it to the Contract base class. What comes back is a RemoteFunctionCall that
 * does nothing until the caller sends it, and then decodes the reply into the declared types. The
 * contract is never deployed from here, so instances come from load with an existing contract
 * address.
 */
package app.contract.binding

import java.math.BigInteger
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.tx.Contract
import org.web3j.tx.TransactionManager
import org.web3j.tx.gas.ContractGasProvider
import org.web3j.tx.gas.DefaultGasProvider

class BucketContract(
    contract: String, web3j: Web3j, transactionManager: TransactionManager,
    contractGasProvider: ContractGasProvider
) :
    Contract("Bin file was not provided", contract, web3j, transactionManager, contractGasProvider) {
    fun getBalance(_address: String, _tokenId: BigInteger): RemoteFunctionCall<BigInteger> {
        val function = Function(
            "balanceOf",
            listOf<Type<*>>(Address(160, _address), Uint256(_tokenId)),
            listOf<TypeReference<*>>(object : TypeReference<Uint256?>() {})
        )
        // The single Uint256 output is unwrapped to a plain BigInteger.
        return executeRemoteCallSingleValueReturn(function, BigInteger::class.java)
    }

    /**
     * The caller gets five raw ABI values in declared order, four Uint256 then one Address, and
     * must cast each one itself.
     */
    fun getBucket(tokenId: BigInteger): RemoteFunctionCall<MutableList<Type<*>>> {
        val function = Function(
            "bucketOf",
            listOf<Type<*>>(Uint256(tokenId)),
            listOf<TypeReference<*>>(
                object : TypeReference<Uint256?>() {},
                object : TypeReference<Uint256?>() {},
                object : TypeReference<Uint256?>() {},
                object : TypeReference<Uint256?>() {},
                object : TypeReference<Address?>() {}
            )
        )
        return executeRemoteCallMultipleValueReturn(function)
    }

    fun getOwner(_tokenId: BigInteger): RemoteFunctionCall<String> {
        val function = Function(
            "ownerOf",
            listOf<Type<*>>(Uint256(_tokenId)),
            listOf<TypeReference<*>>(object : TypeReference<Address?>() {})
        )
        // The decoded Address output is returned as its string form.
        return executeRemoteCallSingleValueReturn(function, String::class.java)
    }

    companion object {
        /**
         * When no gas provider is passed, DefaultGasProvider is used.
         */
        fun load(
            contract: String, web3j: Web3j, transactionManager: TransactionManager,
            contractGasProvider: ContractGasProvider = DefaultGasProvider()
        ): BucketContract {
            return BucketContract(contract, web3j, transactionManager, contractGasProvider)
        }
    }
}
