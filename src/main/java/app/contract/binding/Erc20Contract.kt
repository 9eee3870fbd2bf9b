/*
 * Reads an ERC-20 token's name, symbol and decimals through web3j contract calls. Each call is
 * built as an ABI function with no inputs and one typed output. The returned call objects do
 * nothing until the caller sends them. load builds an instance and fills in web3j's default gas
 * provider when none is given.
 */
package app.contract.binding

import java.math.BigInteger
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.Utf8String
import org.web3j.abi.datatypes.generated.Uint8
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.RemoteFunctionCall
import org.web3j.tx.Contract
import org.web3j.tx.TransactionManager
import org.web3j.tx.gas.ContractGasProvider
import org.web3j.tx.gas.DefaultGasProvider

/**
 * Read-only wrapper around a deployed ERC-20 token: name, symbol and decimals.
 */
class Erc20Contract(
    contract: String, web3j: Web3j, transactionManager: TransactionManager,
    contractGasProvider: ContractGasProvider
) :
    Contract("Bin file was not provided", contract, web3j, transactionManager, contractGasProvider) {

    fun getName(): RemoteFunctionCall<String> = stringCall("name")

    fun getSymbol(): RemoteFunctionCall<String> = stringCall("symbol")

    /**
     * decimals is decoded as a Uint8 but handed back as a BigInteger, the type of that output's
     * value, so a token with 18 decimals yields BigInteger 18.
     */
    fun getDecimals(): RemoteFunctionCall<BigInteger> {
        val function = Function(
            "decimals",
            listOf<Type<*>>(),
            listOf<TypeReference<*>>(object : TypeReference<Uint8?>() {})
        )
        return executeRemoteCallSingleValueReturn(function, BigInteger::class.java)
    }

    /**
     * Shared by name and symbol, which differ only in the function name.
     */
    private fun stringCall(name: String): RemoteFunctionCall<String> {
        val function = Function(
            name,
            listOf<Type<*>>(),
            listOf<TypeReference<*>>(object : TypeReference<Utf8String?>() {})
        )
        return executeRemoteCallSingleValueReturn(function, String::class.java)
    }

    companion object {
        fun load(
            contract: String, web3j: Web3j, transactionManager: TransactionManager,
            contractGasProvider: ContractGasProvider = DefaultGasProvider()
        ): Erc20Contract = Erc20Contract(contract, web3j, transactionManager, contractGasProvider)
    }
}
