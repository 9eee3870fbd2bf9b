/*
 * One account entry: an address plus optional name tag, contract name and amount.
 */
package io.selnorio.iopay.dapp.bean

data class AccountInfo(
    val address: String,
    val name_tag: String?,
    val contract_name: String?,
    val amount: String?
)
