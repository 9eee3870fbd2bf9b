/*
 * Maps numeric transaction type codes to upper-case labels, with 3, 4, 9 and 12 all STAKE and
 * unlisted codes UNKNOWN.
 */
package app.util

fun getTypeLabel(type: Int): String {
    return when(type) {
        1 -> "TRANSFER"
        2 -> "DAPP"
        3,
        4,
        9,
        12 -> "STAKE"
        5 -> "CLAIM"
        6 -> "DELEGATE"
        7 -> "NFT"
        8 -> "BID"
        10 -> "BUCKET"
        11 -> "SWAP"
        13 -> "WITHDRAW"
        else -> "UNKNOWN"
    }
}
