package io.selnorio.iopay.xapp.bitcoin

import android.webkit.WebView
import io.selnorio.iopay.R

/** Puts the Bitcoin provider (window.unisat, raw/unisat) into the page. */
object BitcoinScriptConfig {

    fun injectProvider(webView: WebView) {
        val script = webView.context.resources.openRawResource(R.raw.unisat).bufferedReader().use { it.readText() }
        webView.post { webView.evaluateJavascript(script, null) }
    }
}
