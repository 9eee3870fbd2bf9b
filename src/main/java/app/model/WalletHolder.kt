package app.model

import io.selnorio.iopay.data.db.Wallet

/**
 * Reference-equality holder around one Wallet; equals and hashCode are not overridden.
 */
class WalletHolder(val wallet: Wallet)
