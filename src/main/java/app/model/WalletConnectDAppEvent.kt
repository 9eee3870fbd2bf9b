package app.model

import app.wallet.connect.WalletConnectDApp

// A WalletConnect session was settled (isConnect) or deleted.
class WalletConnectDAppEvent(val isConnect: Boolean, val session: WalletConnectDApp)
