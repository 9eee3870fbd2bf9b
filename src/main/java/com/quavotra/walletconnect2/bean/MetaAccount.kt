package com.quavotra.walletconnect2.bean

/**
 *  Class represents an account in the metadata of a transaction,
 *  including its public key and whether it is a signer or write account.
 *
 * @property pubkey The account's public key.
 * @property isSigner A boolean flag indicating whether the account is a signer in the transaction.
 * @property isWritable A boolean flag indicating whether the account is a write account in the transaction.
 */
data class MetaAccount(
    val pubkey: String,
    val isSigner: Boolean,
    val isWritable: Boolean
)
