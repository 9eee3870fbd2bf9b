/*
 * Picks a ContractDecoder for a transaction from its destination address, and separately turns the
 * raw from, to, data and value fields into the labelled rows and amount of a ContractDecodedData.
 * createDecoder only lowercases the address and looks it up in a fixed table, so it needs no other
 * setup. decodeTransaction reads the running app's string resources, the local token table for the
 * current chain and the network settings in UserStore, so those must be ready, and it waits on the
 * database query. Its rows always begin with method and sender, then branch on whether
 * Web3Delegate.isErc721 accepts the target.
 */
package chain.decode

import app.push.TransferEntryMapRepo
import app.wallet.data.OptionEntry
import com.blankj.utilcode.util.Utils
import app.utils.ToastUtils2
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import org.web3j.protocol.core.methods.request.Transaction
import org.web3j.utils.Convert
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Locale
import app.util.AbiParamDecoder
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import wallet.web3.Web3Delegate

/**
 * Contract data decoder factory class
 * Used to create appropriate decoders based on contract addresses
 */
object ContractDecoderFactory {

    /**
     * Create contract data decoder
     * @param transaction Ethereum transaction object
     * @return Appropriate contract data decoder, returns null if no corresponding decoder is found
     */
    fun createDecoder(transaction: Transaction): ContractDecoder? {
        // The address is lowercased with Locale.ROOT here and again in the lookup below, so
        // checksummed mixed-case input still matches the all-lowercase keys. A null transaction.to
        // throws here before any lookup. Several keys share one decoder class, and any address not
        // listed yields null.
        ToastUtils2.i("createContractDecoder ==> ${transaction.to.lowercase(Locale.ROOT)}")

        // Select different decoders based on contract address
        return when (transaction.to.lowercase(Locale.ROOT)) {
            "0xb575dfa55d9cd04841567fe8461bfc79d068b9cf" -> PoolDecoder(transaction)
            "0x0ddad4bb92d5d7aafecc9108e04b0ac9d7426322" -> RouterDecoder(transaction)
            "0x66a9893cc07d91d95644aedd05d03f95e1dba8af" -> LiquidityDecoder(transaction)
            "0x68db92a6a78a39dcaff1745da9e89e230ef49d3d" -> StakingDecoder(transaction)
            "0xa6eb3902ca74265b7e5a1f66d39fa0cec0ca38ff" -> VaultDecoder(transaction)
            "0x0d500b1d8e8ef31e21c99d1db9a6444d3adf1270" -> TokenDecoder(transaction)
            "0x10ed43c718714eb63d5aa57b78b54704e256024e" -> BridgeDecoder(transaction)
            "0x04c22afae6a03438b8fed74cb1cf441168df3f12" -> GatewayDecoder(transaction)
            "0xd0a1e359811322d97991e03f863a0c30c2cf029c" -> TokenDecoder(transaction)
            "0x47b9985f071b7127263dd5438c8b02aad47c16bd" -> FarmDecoder(transaction)
            "0x3fc91a3afd70395cd496c647d5a6cc9d4b2b7fad" -> LiquidityDecoder(transaction)
            "0x8ee521d2179576bcc4bd33a00904e96a11678052" -> MarketDecoder(transaction)
            "0xbb4cdb9cbd36b01bd1cbaebf2de08d9173bc095c" -> TokenDecoder(transaction)
            "0x7a250d5630b4cf539739df2c5dacb4c659f2488d" -> BridgeDecoder(transaction)
            "0x52ab0fe2c3a94644de0888a3ba9ea1443672e61f" -> StakingDecoder(transaction)
            "0x147cdae2bf7e809b9789ad0765899c06b361c5ce" -> BridgeDecoder(transaction)
            "0x79f1670be20daecefb134e33d97f9e77340fd2c0" -> PoolDecoder(transaction)
            "0x5141cb3d2b2a32323e37da72bf96bfa0006ee1b8" -> RouterDecoder(transaction)
            "0xfd68c6f94e25866b639fddebb2e6dc6807bfbe5f" -> MarketDecoder(transaction)
            "0xa00744882684c3e4747faefd68d283ea44099d03" -> TokenDecoder(transaction)
            "0xa5e0829caced8ffdd4de3c43696c57f7d7a678ff" -> BridgeDecoder(transaction)
            "0xc02aaa39b223fe8d0a0e5c4f27ead9083c756cc2" -> TokenDecoder(transaction)
            "0x65b0c0548ee8d899578513be0cb5305afbf05292" -> RouterDecoder(transaction)
            else -> null
        }
    }

    /**
     * Decode contract transaction data
     *
     * @param from Sender address
     * @param to Recipient or contract address
     * @param data Transaction input data
     * @param value Transaction value
     * @return Decoding result
     */
    fun decodeTransaction(
        from: String,
        to: String,
        data: String?,
        value: String?
    ): ContractDecodedData {
        // Rows are appended in display order. amount and tokenAddress stay empty, and type stays
        // 1, unless a step below sets them.
        val dataList: MutableList<OptionEntry> = mutableListOf()
        var amount = ""
        var tokenAddress = ""
        var type = 1

        // The method label comes from passing Web3Delegate.getMethodName's result for data to
        // TransferEntryMapRepo's signature lookup. The method and sender rows are added for every
        // input, before any branching.
        val parsedInputData: String = Web3Delegate.getMethodName(data)
        val name = TransferEntryMapRepo().getSignatureLabel(parsedInputData)
        dataList.add(
            OptionEntry(
                key = Utils.getApp().getString(R.string.method),
                value = name
            )
        )
        dataList.add(
            OptionEntry(
                key = Utils.getApp().getString(R.string.from),
                value = from
            )
        )

        // This is the contract branch, taken when Web3Delegate.isErc721 accepts the target. Only
        // this branch sets tokenAddress, and it reads the amount from the call data rather than
        // from value.
        if (Web3Delegate.isErc721(to)) {
            dataList.add(
                OptionEntry(
                    key = Utils.getApp().getString(R.string.contract_addr),
                    value = to
                )
            )

            // The token is looked up synchronously by the current chain id and the target address.
            // A hit supplies decimals and symbol for scaling the amount; a miss falls through to
            // the unscaled path in the else block.
            val database = AppDatabase.getInstance(Utils.getApp())
            val tokenDao = database.tokenDao()
            val chainId = WalletHelper.getCurrentChainId()
            val tradeEntity = tokenDao.queryByAddress(chainId, to)
            if (tradeEntity != null) {
                // Token address matches information in database
                val tokenName = Web3Delegate.getTokenSymbol(ToastUtils2.formatAddress(to))
                if (tokenName.isNotEmpty()) {
                    dataList.add(
                        OptionEntry(
                            key = Utils.getApp().getString(R.string.name),
                            value = tokenName
                        )
                    )
                }
                // The "wad" parameter is pulled from the call data using the wiotx.json ABI, with
                // null data passed as an empty string. amount is that value scaled by the stored
                // decimals.
                val decodedValue =
                    AbiParamDecoder.decodeParam(data ?: "", "wad", "wiotx.json")
                // Handle decimal precision
                amount = TokenBalanceUtils.formatUnits(
                    decodedValue,
                    tradeEntity.decimals
                )
                val bigDecimal = ToastUtils2.parseDecimal(decodedValue)

                // The amount row is skipped when the parsed value equals BigDecimal.ZERO, but
                // amount itself has already been set above.
                if (bigDecimal != BigDecimal.ZERO) {
                    val formattedValue = TokenBalanceUtils.formatUnits(decodedValue, tradeEntity.decimals)
                    val display = "$formattedValue ${tradeEntity.symbol}"
                    dataList.add(
                        OptionEntry(
                            key = Utils.getApp().getString(R.string.amount),
                            value = display
                        )
                    )
                }
            } else {
                // Without a stored token, amount is the unscaled decoded value, and it stays empty
                // when no symbol is found. The row here uses the no_dot label instead of amount.
                val tokenName = Web3Delegate.getTokenSymbol(ToastUtils2.formatAddress(to))
                if (tokenName.isNotEmpty()) {
                    dataList.add(
                        OptionEntry(
                            key = Utils.getApp().getString(R.string.name),
                            value = tokenName
                        )
                    )
                    amount = AbiParamDecoder.decodeParam(data ?: "", "wad", "wiotx.json")
                    val bigDecimal = ToastUtils2.parseDecimal(amount)
                    if (bigDecimal != BigDecimal.ZERO) {
                        dataList.add(
                            OptionEntry(
                                key = Utils.getApp().getString(R.string.no_dot),
                                value = amount
                            )
                        )
                    }
                }
            }
            // Only the contract branch reports a token address, so transfers return tokenAddress
            // as an empty string.
            tokenAddress = to
        } else {
            // Transfer
            dataList.add(
                OptionEntry(
                    key = Utils.getApp().getString(R.string.to),
                    value = to
                )
            )
            // A null or blank value counts as zero, so no amount row is added and amount is
            // formatted from "0".
            val amountValue = if (value == null || value.isBlank()) {
                BigInteger.ZERO
            } else {
                // The value is parsed as hexadecimal after ToastUtils2.trimHex, so a trimmed "3e8"
                // gives 1000. Text that is not hex throws NumberFormatException out of this
                // method.
                BigInteger(ToastUtils2.trimHex(value), 16)
            }

            // Process unit display based on currently selected network information
            amount =
                TokenBalanceUtils.formatUnits(amountValue.toString(), UserStore.networkDecimals)

            // amount is scaled by the network's configured decimals, while the displayed row
            // divides by 10^18 through Convert's ETHER unit; for example, 10^18 wei shows as 1
            // followed by the network symbol.
            if (amountValue != BigInteger.ZERO) {
                val formattedValue = Convert.fromWei(amountValue.toBigDecimal(), Convert.Unit.ETHER)
                val display = "$formattedValue ${UserStore.networkSymbol}"
                dataList.add(
                    OptionEntry(
                        key = Utils.getApp().getString(R.string.amount),
                        value = display
                    )
                )
            }
        }

        // Type becomes 2 for any non-empty data that does not start with this lowercase prefix,
        // including a bare "0x" or an uppercase-hex selector. Null or empty data keeps type 1,
        // whichever branch ran above.
        if (data != null && data.isNotEmpty() && !data.startsWith("0xa9059cbb")) {
            // Contract calls other than an ERC-20 transfer get type 2
            type = 2
        }

        // signature is always empty here, and extraExpend keeps its null default.
        return ContractDecodedData(
            options = dataList,
            value = amount,
            to = to,
            type = type,
            signature = "",
            tokenAddress = tokenAddress
        )
    }
}
