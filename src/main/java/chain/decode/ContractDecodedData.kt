/*
 * Holds the result of decoding one transaction: display rows, amount text, target, type code,
 * signature, and an optional token address and ExtraExpend.
 */
package chain.decode

import app.wallet.data.ExtraExpend
import app.wallet.data.OptionEntry

data class ContractDecodedData(
    val options: List<OptionEntry>,
    val value: String,
    val to: String,
    val type: Int,
    val signature: String,
    val tokenAddress: String = "",
    val extraExpend: ExtraExpend? = null
)
