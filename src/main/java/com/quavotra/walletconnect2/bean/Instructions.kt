package com.quavotra.walletconnect2.bean

/**
 * This data class represents an instruction to be executed on a blockchain network.
 * Contains:
 * @property keys A list of MetaAccount objects representing the signers and writable accounts involved in the instruction.
 * @property programId The ID of the program that will execute the instruction.
 * @property data A byte array containing the data for the instruction to be executed.
 */
data class Instructions(
    val keys: ArrayList<MetaAccount>,
    val programId: String,
    var data: ByteArray = byteArrayOf()
)
