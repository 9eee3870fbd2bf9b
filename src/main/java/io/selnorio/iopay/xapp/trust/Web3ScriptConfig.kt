package io.selnorio.iopay.xapp.trust

import android.webkit.WebView
import app.util.GlobalState
import app.util.WalletHelper
import io.selnorio.iopay.R

/**
 * Puts the EIP-1193 provider (window.ethereum, raw/trust) into the page, set to the current chain,
 * node and wallet address.
 */
object Web3ScriptConfig {

    fun injectProvider(webView: WebView) {
        val script = webView.context.resources.openRawResource(R.raw.trust).bufferedReader().use { it.readText() }
        val config = "window.ethereum.setConfig({ethereum:{" +
                "chainId: ${WalletHelper.getCurrentChainId()}," +
                "rpcUrl: \"${WalletHelper.getRpcUrl()}\"," +
                "address: \"${GlobalState.wallet?.address ?: ""}\"" +
                "},isDebug: false});"
        webView.post { webView.evaluateJavascript(script + "\n" + config, null) }
    }
}
