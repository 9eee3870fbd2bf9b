/*
 * Wraps a chain connection so one object both answers read-only queries and sends signed
 * transactions. Every ChainQueryApi method is delegated to readOnlyManager, while each send, sign
 * and replace method passes its arguments unchanged to the matching RawWeb3Impl call and returns
 * that result. The factory builds one ChainQuery and hands the same instance to RawWeb3Impl and to
 * the delegate, so reads and signing share it. Transaction methods come in a legacy gas-price form
 * and an EIP-1559 form taking a priority fee and a fee cap.
 */
package app.chain

import java.math.BigInteger
import org.web3j.protocol.Web3j

// Read-only queries go to readOnlyManager; signed transactions go through rawWeb3.
class SigningWeb3Manager(
    private val rawWeb3: RawWeb3Impl,
    private val readOnlyManager: ChainQueryApi
) : ChainQueryApi by readOnlyManager {

    companion object Factory {
        /**
         * The body runs inside ChainQuery.run, so this is the new ChainQuery, and passing it twice
         * gives RawWeb3Impl and the delegate one shared instance; a null from is forwarded as is.
         */
        fun createManager(
            web3j: Web3j,
            chainId: Long,
            from: String?,
            signerManager: AsyncValueSource
        ) = ChainQuery(web3j, from).run {
            SigningWeb3Manager(
                RawWeb3Impl(
                    web3j, chainId, this,
                    signerManager
                ), this
            )
        }
    }


    /**
     * Priced by a single gasPrice; confirm goes to executeRawTransaction unchanged, which decides
     * whether and when it runs.
     */
    suspend fun sendContractCall(
        contract: String,
        value: BigInteger,
        gasPrice: BigInteger,
        gasLimit: BigInteger,
        data: String,
        confirm: Function0<Unit>
    ) = rawWeb3.executeRawTransaction(
        contract, value, gasPrice, gasLimit, data, confirm
    )

    /**
     * Same argument order as sendContractCall, except the single gasPrice becomes the priority fee
     * followed by the fee cap.
     */
    suspend fun sendContractCallEip1559(
        contract: String,
        value: BigInteger,
        maxPriorityFeePerGas: BigInteger,
        maxFeePerGas: BigInteger,
        gasLimit: BigInteger,
        data: String,
        confirm: Function0<Unit>
    ) = rawWeb3.executeRawTransaction1559(
        contract, value, maxPriorityFeePerGas, maxFeePerGas, gasLimit, data, confirm
    )


    /**
     * addPrefix is not read here; its effect is decided by RawWeb3Impl.signMessage.
     */
    suspend fun signMessage(message: ByteArray, addPrefix: Boolean) = rawWeb3.signMessage(message, addPrefix)

    /**
     * The data string goes to signTypedData, so callers get that signing result.
     */
    suspend fun hashData(data: String) = rawWeb3.signTypedData(data)

    /**
     * Each replace method forwards oldNonce with new fees, and its confirm receives a nullable
     * BigInteger. A null oldNonce takes the pending nonce, and this shares the transferCurrency path.
     */
    suspend fun replaceContractCall(
        oldNonce: BigInteger?,
        to: String,
        value: BigInteger,
        data: String,
        gasPrice: BigInteger,
        gasLimit: BigInteger,
        confirm: Function1<BigInteger?, Unit>
    ) = rawWeb3.transferCurrency(
        oldNonce, to, value, data, gasPrice, gasLimit, confirm
    )

    /**
     * Unlike replaceContractCall, oldNonce is non-null and there is no data argument, so this maps
     * to transferCurrency1559 rather than the data-carrying path.
     */
    suspend fun replaceEthTransfer(
        oldNonce: BigInteger,
        to: String,
        value: BigInteger,
        maxPriorityFeePerGas: BigInteger,
        maxFeePerGas: BigInteger,
        gasLimit: BigInteger,
        confirm: Function1<BigInteger?, Unit>
    ) = rawWeb3.transferCurrency1559(
        oldNonce, to, value, maxPriorityFeePerGas, maxFeePerGas, gasLimit, confirm
    )

    /**
     * contract and to are forwarded as separate arguments, so the contract called need not be the
     * recipient.
     */
    suspend fun replaceErc20Transfer(
        oldNonce: BigInteger,
        contract: String,
        to: String,
        value: BigInteger,
        gasPrice: BigInteger,
        gasLimit: BigInteger,
        confirm: Function1<BigInteger?, Unit>
    ) = rawWeb3.transferErc20(
        oldNonce, contract, to, value, gasPrice, gasLimit, confirm
    )

    suspend fun replaceErc20TransferEip1559(
        oldNonce: BigInteger,
        contract: String,
        to: String,
        value: BigInteger,
        maxPriorityFeePerGas: BigInteger,
        maxFeePerGas: BigInteger,
        gasLimit: BigInteger,
        confirm: Function1<BigInteger?, Unit>
    ) = rawWeb3.transferErc20By1559(
        oldNonce, contract, to, value,
        maxPriorityFeePerGas, maxFeePerGas, gasLimit, confirm
    )

    /**
     * ERC-721 replacements add from and tokenId but take no amount.
     */
    suspend fun replaceErc721Transfer(
        oldNonce: BigInteger,
        contract: String,
        from: String,
        to: String,
        tokenId: BigInteger,
        gasPrice: BigInteger,
        gasLimit: BigInteger,
        confirm: Function1<BigInteger?, Unit>
    ) = rawWeb3.transferErc721(
        oldNonce, contract, from, to, tokenId, gasPrice, gasLimit, confirm
    )

    suspend fun replaceErc721TransferEip1559(
        oldNonce: BigInteger,
        contract: String,
        from: String,
        to: String,
        tokenId: BigInteger,
        maxPriorityFeePerGas: BigInteger,
        maxFeePerGas: BigInteger,
        gasLimit: BigInteger,
        confirm: Function1<BigInteger?, Unit>
    ) = rawWeb3.transferErc721By1559(
        oldNonce, contract, from, to, tokenId,
        maxPriorityFeePerGas, maxFeePerGas, gasLimit, confirm
    )

    /**
     * ERC-1155 replacements are the only pair that carry both tokenId and value.
     */
    suspend fun replaceErc1155Transfer(
        oldNonce: BigInteger,
        contract: String,
        from: String,
        to: String,
        tokenId: BigInteger,
        value: BigInteger,
        gasPrice: BigInteger,
        gasLimit: BigInteger,
        confirm: Function1<BigInteger?, Unit>
    ) = rawWeb3.transferErc1155(
        oldNonce, contract, from, to, tokenId, value, gasPrice, gasLimit, confirm
    )

    suspend fun replaceErc1155TransferEip1559(
        oldNonce: BigInteger,
        contract: String,
        from: String,
        to: String,
        tokenId: BigInteger,
        value: BigInteger,
        maxPriorityFeePerGas: BigInteger,
        maxFeePerGas: BigInteger,
        gasLimit: BigInteger,
        confirm: Function1<BigInteger?, Unit>
    ) = rawWeb3.transferErc1155By1559(
        oldNonce, contract, from, to, tokenId, value,
        maxPriorityFeePerGas, maxFeePerGas, gasLimit, confirm
    )
}
