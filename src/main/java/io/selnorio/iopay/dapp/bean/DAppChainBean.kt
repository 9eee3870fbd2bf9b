/*
 * Chain entry with icon strings and integer logo ids for normal and selected states.
 */
package io.selnorio.iopay.dapp.bean

data class DAppChainBean(
    val name: String,
    val icon: String,
    val iconSelected: String,
    val logoId: Int,
    val logoIdSelected: Int
)
