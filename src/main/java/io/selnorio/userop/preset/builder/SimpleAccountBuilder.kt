/*
 * Builds user operations from a signer and an RPC URL, wiring the same bundler provider, web3j
 * client, factory and entry point wrappers as the P256 builder. The suspend init resolves the
 * sender, computes initCode, stores a signature and installs the middleware chain. Unlike the P256
 * builder, a supplied sender skips the factory call entirely, and no default operation is set. The
 * chain installed by init is the only one this class sets up; execute and executeBatch only fill
 * callData.
 */
package io.selnorio.userop.preset.builder

import io.selnorio.userop.PresetBuilderOpts
import io.selnorio.userop.UserOperationBuilder
import io.selnorio.userop.api.ISigner
import io.selnorio.userop.contract.EntryPoint
import io.selnorio.userop.contract.P256Account
import io.selnorio.userop.contract.P256AccountFactory
import io.selnorio.userop.preset.middleware.GasEstimateMiddleware
import io.selnorio.userop.preset.middleware.GasPriceMiddleware
import io.selnorio.userop.preset.middleware.ResolveAccountMiddleware
import io.selnorio.userop.preset.middleware.SignatureMiddleware
import io.selnorio.userop.provider.BundlerJsonRpcProvider

import java.math.BigInteger

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Hash
import org.web3j.protocol.Web3j
import org.web3j.protocol.http.HttpService
import org.web3j.utils.Numeric

class SimpleAccountBuilder(
    val rpcUrl: String,
    val signer: ISigner,
    val opts: PresetBuilderOpts?,
) : UserOperationBuilder() {
    private val provider: BundlerJsonRpcProvider
    private val web3j: Web3j
    private val accountFactory: P256AccountFactory
    private val entryPoint: EntryPoint
    private var proxy: P256Account? = null

    /**
     * Default factory and entry point addresses apply when opts is null or omits them.
     */
    init {
        this.provider = BundlerJsonRpcProvider(rpcUrl, opts?.bundlerRpc)
        this.web3j = Web3j.build(HttpService(rpcUrl))
        this.accountFactory = P256AccountFactory.load(opts?.factory ?: "0x9406Cc6185a346906296840746125a0E44976454", this.web3j)
        this.entryPoint = EntryPoint.load(opts?.entryPoint ?: "0x5FF137D4b0FDCD49DcA30c7CF57E578a026d2789", this.web3j)
    }

    /**
     * Encodes execute(address,uint256,bytes) from hex data into callData and returns it; a later
     * call overwrites it.
     */
    fun execute(to: String, value: BigInteger, data: String): String {
        val function = Function(
            "execute",
            listOf(Address(to), Uint256(value), DynamicBytes(Numeric.hexStringToByteArray(data))),
            listOf(),
        )
        this.callData = FunctionEncoder.encode(function)
        return this.callData
    }

    /**
     * Same argument shape as execute under the name executeBatch; it also overwrites callData.
     */
    fun executeBatch(to: String, value: BigInteger, data: String): String {
        val function = Function(
            "executeBatch",
            listOf(Address(to), Uint256(value), DynamicBytes(Numeric.hexStringToByteArray(data))),
            listOf(),
        )
        this.callData = FunctionEncoder.encode(function)
        return this.callData
    }

    companion object {
        /**
         * Concatenates the factory address with the createAccount(bytes,uint256) calldata minus
         * its 0x, using the signer's public key and the salt, which defaults to zero.
         */
        private fun initCode(
            signer: ISigner,
            opts: PresetBuilderOpts?,
            accountFactory: P256AccountFactory,
        ): String {
            val initFunction = Function(
                "createAccount",
                listOf(
                    DynamicBytes(signer.publicKey),
                    Uint256(opts?.salt ?: BigInteger.ZERO),
                ),
                listOf(object : TypeReference<Address>() {}),
            )
            val encodedParams = FunctionEncoder.encode(initFunction)
            return accountFactory.contractAddress + Numeric.cleanHexPrefix(encodedParams)
        }

        /**
         * Passing a null sender makes the address come from the factory's createAddress.
         */
        suspend fun init(
            rpcUrl: String,
            signer: ISigner,
            opts: PresetBuilderOpts?,
        ): SimpleAccountBuilder {
            return init(null, rpcUrl, signer, opts)
        }

        suspend fun init(
            sender: String?,
            rpcUrl: String,
            signer: ISigner,
            opts: PresetBuilderOpts?,
        ): SimpleAccountBuilder {
            return withContext(Dispatchers.IO) {
                val builder = SimpleAccountBuilder(rpcUrl, signer, opts)
                // A non-blank sender is loaded as given, with no RPC call.
                if (!sender.isNullOrBlank()) {
                    builder.proxy = P256Account.load(sender, builder.web3j)
                    builder.sender = sender
                } else {
                    builder.initCode = initCode(signer, opts, builder.accountFactory)
                    // The blocking send() asks the factory which address the public key and salt
                    // map to.
                    val senderAddr = builder.accountFactory.createAddress(
                        signer.publicKey,
                        opts?.salt ?: BigInteger.ZERO,
                    ).send()
                    builder.proxy = P256Account.load(senderAddr!!, builder.web3j)
                    builder.sender = senderAddr
                }
                // initCode is set on both branches, so ResolveAccountMiddleware receives the
                // factory call even when a sender was supplied.
                builder.initCode = initCode(signer, opts, builder.accountFactory)
                // Signature over a fixed hash
                val hash = Hash.sha3(Numeric.hexStringToByteArray("0xdead"))
                // The signature is kept on the builder only; no default operation is created from
                // it here.
                builder.signature = Numeric.toHexString(signer.sign(hash))
                // Chain order is account resolution, gas price, then paymaster or gas estimation,
                // and signing last.
                builder.useMiddleware(
                    ResolveAccountMiddleware(builder.entryPoint, builder.initCode),
                    GasPriceMiddleware(builder.provider),
                    opts?.paymasterMiddleware ?: GasEstimateMiddleware(builder.provider),
                    SignatureMiddleware(builder.signer),
                )
                return@withContext builder
            }
        }
    }
}
