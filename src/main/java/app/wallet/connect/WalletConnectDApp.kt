/*
 * Holds a session topic plus optional dApp display details, blank by default.
 */
package app.wallet.connect

data class WalletConnectDApp(
    val topic: String,
    val dAppLogo: String = "",
    val dAppName: String = "",
    val dAppUrl: String = "",
    val chains: List<String>? = null
)
