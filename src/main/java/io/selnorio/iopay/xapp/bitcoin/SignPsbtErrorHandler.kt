/*
 * Coroutine exception handler for a single-PSBT signing request: an uncaught failure replies to
 * the page with a fixed error for the request id, so the dapp call still gets an answer.
 */
package io.selnorio.iopay.xapp.bitcoin

import io.selnorio.iopay.xapp.trust.sendBitcoinError
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class SignPsbtErrorHandler(key: CoroutineExceptionHandler.Key, private val bridge: BitcoinDappBridge, private val id: Long) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Exception details are dropped.
        bridge.webview.sendBitcoinError(id, "SignPsbt Error")
    }
}
