/*
 * Top level of the account-info response; its result holds the AccountData wrapper.
 */
package io.selnorio.iopay.dapp.bean

data class AccountInfoResp(
    val result: AccountData
)
