/*
 * Wraps a Mnemonic record in its own type.
 */
package app.model

import io.selnorio.iopay.data.db.Mnemonic

class MnemonicHolder(val mnemonic: Mnemonic)
