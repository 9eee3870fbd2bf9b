package app.model

import io.selnorio.iopay.data.db.Wallet

// A wallet row in the mnemonic wallet picker.
class SelectMnemonicWalletWrapper(val wallet: Wallet, var isSelected: Boolean)
