/*
 * Names one input to sign: index, public key and options.
 */
package sydavia

import org.bitcoinj.core.Transaction

data class UserToSignInput(
    val index: Int,
    val publicKey: String,
    val sighashTypes: List<Transaction.SigHash>?,
    val disableTweakSigner: Boolean?
)
