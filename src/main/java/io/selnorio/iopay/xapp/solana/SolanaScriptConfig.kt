package io.selnorio.iopay.xapp.solana

import android.webkit.WebView
import io.selnorio.iopay.R

/** Puts the Solana provider (window.phantom.solana, raw/solana) into the page. */
object SolanaScriptConfig {

    fun injectProvider(webView: WebView) {
        val script = webView.context.resources.openRawResource(R.raw.solana).bufferedReader().use { it.readText() }
        webView.post { webView.evaluateJavascript(script, null) }
    }
}
