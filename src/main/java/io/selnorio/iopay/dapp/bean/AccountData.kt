/*
 * Middle layer of the account-info response, holding the account list wrapper.
 */
package io.selnorio.iopay.dapp.bean

data class AccountData(
    val data: AccountJson
)
