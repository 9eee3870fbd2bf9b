/*
 * Groups a contract, its signData and a list of OptionEntry options.
 */
package app.database

import app.wallet.data.OptionEntry

data class TransactionData(
    val contract : String,
    val signData : String,
    val options : ArrayList<OptionEntry>
)
