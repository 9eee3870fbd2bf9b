/*
 * Builds user operations for an account whose owner key is the signer's public key. The
 * constructor connects a bundler provider and a web3j client, and loads wrappers for the account
 * factory and the entry point. The suspend init then resolves the sender, computes initCode, sets
 * a default operation and installs the middleware chain. Create the builder through init rather
 * than the constructor, because only init sets sender, initCode and the default operation. After
 * that, execute and executeBatch fill in callData, and setupGasMiddleware swaps the middleware
 * chain.
 */
package io.selnorio.userop.preset.builder

import io.selnorio.userop.PresetBuilderOpts
import io.selnorio.userop.UserOperation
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

class P256AccountBuilder(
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
     * Uses fixed default factory and entry point addresses when opts is null or leaves them unset;
     * both contract wrappers share the one web3j client.
     */
    init {
        this.provider = BundlerJsonRpcProvider(rpcUrl, opts?.bundlerRpc)
        this.web3j = Web3j.build(HttpService(rpcUrl))
        this.accountFactory = P256AccountFactory.load(opts?.factory ?: "0x9406Cc6185a346906296840746125a0E44976454", this.web3j)
        this.entryPoint = EntryPoint.load(opts?.entryPoint ?: "0x5FF137D4b0FDCD49DcA30c7CF57E578a026d2789", this.web3j)
    }

    /**
     * ABI-encodes execute(address,uint256,bytes), with data parsed from hex, then stores the
     * result as callData and returns the same string, so each call replaces the previous callData.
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
     * Encodes the same three-argument shape under the name executeBatch and, like execute,
     * overwrites callData.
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

    /**
     * resetMiddleware runs first, so this chain replaces the one init installed instead of adding
     * to it. The paymaster step is used only when it is requested and opts supplies one; otherwise
     * gas is estimated through the bundler.
     */
    fun setupGasMiddleware(usePaymaster: Boolean) {
        this.resetMiddleware()
        val paymasterMiddleware = if (usePaymaster && opts?.paymasterMiddleware != null) {
            opts.paymasterMiddleware
        } else {
            GasEstimateMiddleware(this.provider)
        }
        initCode = initCode(this.signer, this.opts, this.accountFactory)
        this.useMiddleware(
            ResolveAccountMiddleware(this.entryPoint, initCode),
            GasPriceMiddleware(this.provider),
            paymasterMiddleware,
            SignatureMiddleware(this.signer),
        )
    }

    companion object {
        /**
         * initCode is the factory address followed by the ABI-encoded createAccount(bytes,uint256)
         * call with its 0x removed. For example, a 64-byte key with salt 0 gives 42 address chars
         * and 8 selector chars, then five 32-byte words (offset, salt, length and two data words),
         * which is 320 hex chars. The declared Address output does not change the encoding.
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
         * Runs on Dispatchers.IO because send() blocks until the RPC answers. A null or blank
         * sender is replaced by the factory's createAddress result for the signer's public key and
         * the salt, which defaults to zero.
         */
        suspend fun init(
            sender: String?,
            rpcUrl: String,
            signer: ISigner,
            opts: PresetBuilderOpts?,
        ): P256AccountBuilder {
            return withContext(Dispatchers.IO) {
                val builder = P256AccountBuilder(rpcUrl, signer, opts)
                val senderAddr = if (sender.isNullOrBlank()) {
                    builder.accountFactory.createAddress(
                        signer.publicKey, opts?.salt ?: BigInteger.ZERO,
                    ).send()
                } else {
                    sender
                }
                builder.proxy = P256Account.load(senderAddr!!, builder.web3j)
                builder.sender = senderAddr
                builder.initCode = initCode(signer, opts, builder.accountFactory)
                // Signature over a fixed hash, set as the default op's signature
                val hash = Hash.sha3(Numeric.hexStringToByteArray("0xdead"))
                // The hex signature is stored on the builder and also copied into the default
                // operation built just below.
                builder.signature = Numeric.toHexString(signer.sign(hash))
                builder.useDefaultOp(
                    UserOperation(
                        sender = builder.sender,
                        signature = builder.signature,
                    ),
                )
                // This chain is the same one setupGasMiddleware(true) builds: paymaster if opts
                // has one, otherwise gas estimation, with signing listed last.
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
