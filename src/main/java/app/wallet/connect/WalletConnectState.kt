/*
 * Pairs a connected flag with the dApp session it refers to.
 */
package app.wallet.connect

class WalletConnectState(val connected: Boolean, val walletConnectDApp: WalletConnectDApp)
