/*
 * Holds the list of AccountInfo entries in its json field.
 */
package io.selnorio.iopay.dapp.bean

data class AccountJson(
    val json: List<AccountInfo>
)
