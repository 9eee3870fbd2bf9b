/*
 * Signs and sends Ethereum transactions, and signs messages, with a private key fetched from
 * signerManager on every call. Each sending method builds a RawTransactionManager from that key
 * and chainId, runs the caller's confirm callback, and then signs and submits. Any throwable in
 * those steps becomes an EthSendTransaction whose error holds code 100 and the exception's
 * message, so callers must check the response's error rather than catch. Token transfers
 * ABI-encode a contract call as the data of a zero-value transaction sent to the token contract.
 * Each transfer has a legacy gas-price form and an EIP-1559 fee form, and nonces come from the
 * caller or from readOnlyWeb3Manager.
 */
package app.chain

import org.web3j.abi.FunctionEncoder
import org.web3j.abi.TypeReference
import org.web3j.abi.datatypes.Address
import org.web3j.abi.datatypes.DynamicBytes
import org.web3j.abi.datatypes.Function
import org.web3j.abi.datatypes.Type
import org.web3j.abi.datatypes.generated.Uint256
import org.web3j.crypto.Credentials
import org.web3j.crypto.ECKeyPair
import org.web3j.crypto.RawTransaction
import org.web3j.crypto.Sign
import org.web3j.crypto.WalletUtils
import org.web3j.protocol.Web3j
import org.web3j.protocol.core.Response
import org.web3j.protocol.core.methods.response.EthSendTransaction
import org.web3j.tx.RawTransactionManager
import org.web3j.utils.Numeric
import java.math.BigInteger

/**
 * web3j submits every transaction. chainId goes into every signed transaction and is passed
 * explicitly to the EIP-1559 ones. readOnlyWeb3Manager is used only for getNonce.
 * signerManager.fetchAsync supplies the hex private key, which is fetched again on each call and
 * never kept in a field.
 */
@Suppress("unused")
class RawWeb3Impl(private val web3j: Web3j,
                  private val chainId: Long,
                  private val readOnlyWeb3Manager: ChainQueryApi,
                  private val signerManager: AsyncValueSource) {

    companion object;

    /**
     * Sends caller-encoded call data with a legacy gas price through the manager's
     * sendTransaction, which is given no nonce, so the manager's own lookup picks it. The key is
     * loaded before confirm runs, so a missing or invalid key fails before any confirmation is
     * shown.
     */
    suspend fun executeRawTransaction(contract: String,
                                              value: BigInteger,
                                              gasPrice: BigInteger,
                                              gasLimit: BigInteger,
                                              data: String,
                                              confirm: () -> Unit): EthSendTransaction {
        return try {
            val transactionManager = rawTransactionManager()
            // If confirm throws, nothing is sent and the throwable becomes the error response
            // below.
            confirm()
            transactionManager.sendTransaction(gasPrice, gasLimit, contract, data, value)
        } catch (e: Throwable) {
            // Code 100 is the same for every failure, so only the message, which may be null,
            // tells causes apart.
            EthSendTransaction().apply {
                this.error = Response.Error(100, e.message)
            }
        }
    }

    /**
     * Same flow as executeRawTransaction with EIP-1559 fees: maxFeePerGas caps the total price per
     * gas and maxPriorityFeePerGas caps the tip inside it.
     */
    suspend fun executeRawTransaction1559(contract: String,
                                         value: BigInteger,
                                         maxPriorityFeePerGas: BigInteger,
                                         maxFeePerGas: BigInteger,
                                         gasLimit: BigInteger,
                                         data: String,
                                         confirm: () -> Unit): EthSendTransaction {

        return try {
            val transactionManager = rawTransactionManager()
            confirm()
            transactionManager.sendEIP1559Transaction(
                chainId, maxPriorityFeePerGas, maxFeePerGas, gasLimit, contract, data, value)
        } catch (e: Throwable) {
            EthSendTransaction().apply {
                this.error = Response.Error(100, e.message)
            }
        }
    }

    /**
     * Builds a fresh manager on each call and throws instead of returning an error response.
     * Sending methods call it inside their try blocks, while outside callers get the exception
     * directly.
     */
    suspend fun rawTransactionManager(): RawTransactionManager {
        val hex = signerManager.fetchAsync()

        if(!WalletUtils.isValidPrivateKey(hex)){
            throw IllegalArgumentException("Private key is invalid")
        }

        // The key is read as base 16 after an optional 0x prefix is stripped, so "0xab…" and "ab…"
        // yield the same key pair.
        val ecPair = ECKeyPair.create(BigInteger(Numeric.cleanHexPrefix(hex), 16))
        val publicKey = ecPair.publicKey

        val credentials = Credentials.create(ecPair)
        return RawTransactionManager(
            web3j,
            credentials,
            chainId)
    }

    /**
     * Returns a 65-byte r, s, v signature as hex. With addPrefix true, the standard signed-message
     * prefix is prepended before signing.
     */
    suspend fun signMessage(message: ByteArray, addPrefix: Boolean): String {
        val data = if (addPrefix) {
            // The length is written in decimal digits. For a 5-byte message the prefix is 27
            // bytes, so 32 bytes get signed.
            val prefix = "\u0019Ethereum Signed Message:\n${message.size}"
            val prefixBytes = prefix.toByteArray()
            val result = ByteArray(prefixBytes.size + message.size)
            System.arraycopy(prefixBytes, 0, result, 0, prefixBytes.size)
            System.arraycopy(message, 0, result, prefixBytes.size, message.size)
            result
        } else {
            message
        }

        // Any failure to fetch the key, or a missing or invalid key, is thrown to the caller.
        val hex = signerManager.fetchAsync()

        if (hex == null) {
            throw IllegalStateException("Private key is missing")
        }

        if (!WalletUtils.isValidPrivateKey(hex)) {
            throw IllegalArgumentException("Private key is invalid")
        }

        // web3j's third argument decides whether data is Keccak-256 hashed first. With addPrefix
        // false, the bytes are signed as given and are treated as the digest.
        val signatureData =
            Sign.signMessage(data, Credentials.create(hex).ecKeyPair, addPrefix)
        // r (32 bytes) || s (32 bytes) || v (1 byte)
        val byteArray = ByteArray(65)
        val r = signatureData.r
        val s = signatureData.s
        val v = signatureData.v

        // v is a single byte from web3j, 27 or 28, and is placed last after the two 32-byte
        // halves.
        System.arraycopy(r, 0, byteArray, 0, 32)
        System.arraycopy(s, 0, byteArray, 32, 32)
        System.arraycopy(v, 0, byteArray, 64, 1)

        // toHexString adds the 0x prefix, so the result is 2 plus 65 × 2 = 132 characters.
        return Numeric.toHexString(byteArray)
    }

    /**
     * Signs EIP-712 typed data given as a JSON string. web3j encodes and hashes it, and the
     * signature is packed the same way as in signMessage. Key errors are thrown, not returned.
     */
    suspend fun signTypedData(
        data: String
    ): String {
        val hex = signerManager.fetchAsync()

        if (hex == null) {
            throw IllegalStateException("Private key is missing")
        }

        if (!WalletUtils.isValidPrivateKey(hex)) {
            throw IllegalArgumentException("Private key is invalid")
        }

        val signatureData = Sign.signTypedData(data, Credentials.create(hex).ecKeyPair)
        // r (32 bytes) || s (32 bytes) || v (1 byte)
        val byteArray = ByteArray(65)
        val r = signatureData.r
        val s = signatureData.s
        val v = signatureData.v

        System.arraycopy(r, 0, byteArray, 0, 32)
        System.arraycopy(s, 0, byteArray, 32, 32)
        System.arraycopy(v, 0, byteArray, 64, 1)

        return Numeric.toHexString(byteArray)
    }

    /**
     * Legacy transfer of value with caller-supplied hex data. A null oldNonce means the chain
     * query supplies the nonce.
     */
    suspend fun transferCurrency(oldNonce: BigInteger?,
                                         to: String,
                                         value: BigInteger,
                                         data: String,
                                         gasPrice: BigInteger,
                                         gasLimit: BigInteger,
                                         confirm: (BigInteger) -> Unit): EthSendTransaction {
        // This lookup runs before the try block, so if getNonce throws, the exception reaches the
        // caller instead of an error response.
        val nonce = oldNonce ?: readOnlyWeb3Manager.getNonce()
        val rawTransaction = RawTransaction.createTransaction(nonce,
            gasPrice,
            gasLimit,
            to,
            value,
            data)
        return try {
            val transactionManager = rawTransactionManager()
            // The nonce shown to confirm is the one put into rawTransaction above.
            confirm(nonce ?: BigInteger.ZERO)
            transactionManager.signAndSend(rawTransaction)
        } catch (e: Throwable) {
            EthSendTransaction().apply {
                this.error = Response.Error(100, e.message)
            }
        }
    }

    /**
     * EIP-1559 transfer of value only: there is no data parameter and the payload is always empty.
     */
    suspend fun transferCurrency1559(oldNonce: BigInteger?,
                                         to: String,
                                         value: BigInteger,
                                         maxPriorityFeePerGas: BigInteger,
                                         maxFeePerGas: BigInteger,
                                         gasLimit: BigInteger,
                                         confirm: (BigInteger) -> Unit): EthSendTransaction {
        return try {
            val transactionManager = rawTransactionManager()
            // A null oldNonce means the chain query supplies the sender's nonce. This
            // happens inside the try block, so a lookup failure becomes an error response.
            val nonce = oldNonce ?: readOnlyWeb3Manager.getNonce()!!

            confirm(nonce)

            // Argument order differs from the legacy overload: chainId first, then nonce,
            // gasLimit, recipient, value, data, and the two fee caps.
            transactionManager.signAndSend(
                RawTransaction.createTransaction(
                    chainId,
                    nonce,
                    gasLimit,
                    to,
                    value,
                    "",
                    maxPriorityFeePerGas,
                    maxFeePerGas))
        } catch (e: Throwable) {
            EthSendTransaction().apply {
                this.error = Response.Error(100, e.message)
            }
        }
    }

    /**
     * Calls the token contract's five-argument safeTransferFrom(from, to, id, amount, bytes) with
     * empty bytes. A zero oldNonce means the chain query supplies the nonce, so a real nonce of
     * zero is looked up too.
     */
    suspend fun transferErc1155(oldNonce: BigInteger,
                                contract: String,
                                from: String,
                                to: String,
                                tokenId: BigInteger,
                                value: BigInteger,
                                gasPrice: BigInteger,
                                gasLimit: BigInteger,
                                confirm: (BigInteger) -> Unit): EthSendTransaction {
        // Encoded call data is a 4-byte selector plus five head words (from, to, id, amount, and
        // offset 160 to the bytes) and one tail word for length 0, which totals 4 + 6 × 32 = 196
        // bytes.
        val params = mutableListOf<Type<*>>(Address(160, from),
            Address(160, to),
            Uint256(tokenId),
            Uint256(value),
            DynamicBytes(ByteArray(0)))

        val returnTypes: List<TypeReference<*>> = emptyList()

        val functionCall = Function("safeTransferFrom", params, returnTypes)
        val data = FunctionEncoder.encode(functionCall)

        return try {
            val transactionManager = rawTransactionManager()
            // Fetched inside the try block, so a failed or null lookup becomes an error response.
            val nonce =
                if (oldNonce == BigInteger.ZERO) readOnlyWeb3Manager.getNonce()!! else oldNonce
            confirm(nonce)
            // The transaction goes to the token contract and carries zero ether; the token and
            // amount travel only in data.
            transactionManager.signAndSend(RawTransaction.createTransaction(nonce,
                gasPrice,
                gasLimit,
                contract,
                BigInteger.ZERO,
                data))
        } catch (e: Throwable) {
            EthSendTransaction().apply {
                this.error = Response.Error(100, e.message)
            }
        }
    }

    /**
     * EIP-1559 counterpart of transferErc1155, with the same call data and nonce rule.
     */
    suspend fun transferErc1155By1559(oldNonce: BigInteger,
                                       contract: String,
                                       from: String,
                                       to: String,
                                       tokenId: BigInteger,
                                       value: BigInteger,
                                       maxPriorityFeePerGas: BigInteger,
                                       maxFeePerGas: BigInteger,
                                       gasLimit: BigInteger,
                                       confirm: (BigInteger) -> Unit): EthSendTransaction {

        val params = mutableListOf<Type<*>>(Address(160, from),
            Address(160, to),
            Uint256(tokenId),
            Uint256(value),
            DynamicBytes(ByteArray(0)))

        val returnTypes: List<TypeReference<*>> = emptyList()

        val functionCall = Function("safeTransferFrom", params, returnTypes)
        val data = FunctionEncoder.encode(functionCall)

        return try {
            val transactionManager = rawTransactionManager()
            val nonce =
                if (oldNonce == BigInteger.ZERO) readOnlyWeb3Manager.getNonce()!! else oldNonce

            confirm(nonce)
            transactionManager.signAndSend(RawTransaction.createTransaction(chainId,
                nonce,
                gasLimit,
                contract,
                BigInteger.ZERO,
                data,
                maxPriorityFeePerGas,
                maxFeePerGas))
        } catch (e: Throwable) {
            EthSendTransaction().apply {
                this.error = Response.Error(100, e.message)
            }
        }
    }

    /**
     * Calls transfer(to, value) on the token contract. value is in the token's smallest unit and
     * is encoded unchanged.
     */
    suspend fun transferErc20(oldNonce: BigInteger,
                                      contract: String,
                                      to: String,
                                      value: BigInteger,
                                      gasPrice: BigInteger,
                                      gasLimit: BigInteger,
                                      confirm: (BigInteger) -> Unit): EthSendTransaction {

        // Two static words after the 4-byte selector, so the call data is 4 + 2 × 32 = 68 bytes.
        val params = mutableListOf<Type<*>>(Address(160, to), Uint256(value))

        val returnTypes: List<TypeReference<*>> = emptyList()

        val functionCall = Function("transfer", params, returnTypes)
        val data = FunctionEncoder.encode(functionCall)

        return try {
            val transactionManager = rawTransactionManager()
            // Zero means the chain query supplies the nonce, as in the ERC-1155 methods.
            val nonce =
                if (oldNonce == BigInteger.ZERO) readOnlyWeb3Manager.getNonce()!! else oldNonce
            confirm(nonce)
            transactionManager.signAndSend(RawTransaction.createTransaction(nonce,
                gasPrice,
                gasLimit,
                contract,
                BigInteger.ZERO,
                data))
        } catch (e: Throwable) {
            EthSendTransaction().apply {
                this.error = Response.Error(100, e.message)
            }
        }
    }

    /**
     * EIP-1559 counterpart of transferErc20, with the same call data and nonce rule.
     */
    suspend fun transferErc20By1559(oldNonce: BigInteger,
                                       contract: String,
                                       to: String,
                                       value: BigInteger,
                                       maxPriorityFeePerGas: BigInteger,
                                       maxFeePerGas: BigInteger,
                                       gasLimit: BigInteger,
                                       confirm: (BigInteger) -> Unit): EthSendTransaction {

        val params = mutableListOf<Type<*>>(Address(160, to), Uint256(value))

        val returnTypes: List<TypeReference<*>> = emptyList()

        val functionCall = Function("transfer", params, returnTypes)
        val data = FunctionEncoder.encode(functionCall)

        return try {
            val transactionManager = rawTransactionManager()
            val nonce =
                if (oldNonce == BigInteger.ZERO) readOnlyWeb3Manager.getNonce()!! else oldNonce
            confirm(nonce)
            transactionManager.signAndSend(RawTransaction.createTransaction(chainId,
                nonce,
                gasLimit,
                contract,
                BigInteger.ZERO,
                data,
                maxPriorityFeePerGas,
                maxFeePerGas))
        } catch (e: Throwable) {
            EthSendTransaction().apply {
                this.error = Response.Error(100, e.message)
            }
        }
    }

    /**
     * Calls the three-argument safeTransferFrom(from, to, tokenId). It has a different selector
     * from the ERC-1155 five-argument form because the signature differs.
     */
    suspend fun transferErc721(oldNonce: BigInteger,
                                       contract: String,
                                       from: String,
                                       to: String,
                                       tokenId: BigInteger,
                                      gasPrice: BigInteger,
                                      gasLimit: BigInteger,
                                      confirm: (BigInteger) -> Unit): EthSendTransaction {
        // Three static words after the selector give 4 + 3 × 32 = 100 bytes of call data.
        val params = mutableListOf<Type<*>>(Address(160, from), Address(160, to), Uint256(tokenId))

        val returnTypes: List<TypeReference<*>> = emptyList()

        val functionCall = Function("safeTransferFrom", params, returnTypes)
        val data = FunctionEncoder.encode(functionCall)

        return try {
            val transactionManager = rawTransactionManager()
            val nonce =
                if (oldNonce == BigInteger.ZERO) readOnlyWeb3Manager.getNonce()!! else oldNonce
            confirm(nonce)
            transactionManager.signAndSend(RawTransaction.createTransaction(nonce,
                gasPrice,
                gasLimit,
                contract,
                BigInteger.ZERO,
                data))
        } catch (e: Throwable) {
            EthSendTransaction().apply {
                this.error = Response.Error(100, e.message)
            }
        }
    }

    /**
     * EIP-1559 counterpart of transferErc721, with the same call data. The nonce is chosen inside
     * the try block before confirm sees it.
     */
    suspend fun transferErc721By1559(oldNonce: BigInteger,
                                      contract: String,
                                      from: String,
                                      to: String,
                                      tokenId: BigInteger,
                                      maxPriorityFeePerGas: BigInteger,
                                      maxFeePerGas: BigInteger,
                                      gasLimit: BigInteger,
                                      confirm: (BigInteger) -> Unit): EthSendTransaction {
        val params = mutableListOf<Type<*>>(Address(160, from), Address(160, to), Uint256(tokenId))

        val returnTypes: List<TypeReference<*>> = emptyList()

        val functionCall = Function("safeTransferFrom", params, returnTypes)
        val data = FunctionEncoder.encode(functionCall)

        return try {
            val transactionManager = rawTransactionManager()
            // Zero again means the chain query supplies the nonce.
            val nonce =
                if (oldNonce == BigInteger.ZERO) readOnlyWeb3Manager.getNonce()!! else oldNonce

            confirm(nonce)

            transactionManager.signAndSend(RawTransaction.createTransaction(chainId,
                nonce,
                gasLimit,
                contract,
                BigInteger.ZERO,
                data,
                maxPriorityFeePerGas,
                maxFeePerGas))
        } catch (e: Throwable) {
            EthSendTransaction().apply {
                this.error = Response.Error(100, e.message)
            }
        }
    }
}
