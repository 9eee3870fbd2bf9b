/*
 * Data for one row: chain id, Int logo, display name and address.
 */
package app.wallet.receive

data class ReceiveAddressBean(
    val chainId: Int,
    val logo: Int,
    val name: String,
    val address: String,
)
