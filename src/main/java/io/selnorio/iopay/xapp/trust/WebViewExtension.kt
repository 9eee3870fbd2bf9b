/*
 * Pushes wallet replies and events from native code into a web page by running JavaScript on
 * injected provider objects: `window.phantom.solana`, `window.ethereum` and `window.unisat`, plus
 * two global page functions. Each extension builds a call as source text. Then it posts it to the
 * view's queue, where `evaluateJavascript` runs it on the UI thread, so callers on any thread can
 * use these. Request-scoped replies carry the id the page sent, so the provider can match each
 * reply to its pending call. Some values go through `toJson`; others are placed by hand inside
 * quotes.
 */
package io.selnorio.iopay.xapp.trust

import android.webkit.WebView
import app.util.GlobalState
import app.utils.toJson2 as toJson

/**
 * Reports a failed Solana request; the message is serialized with `toJson` rather than quoted by
 * hand.
 */
fun WebView.sendSolanaError(id:Long,message: String){
    val data = "window.phantom.solana.sendError(${id}, ${message.toJson()})"
    // WebView calls must happen on the UI thread, so the script is posted instead of run directly.
    // The result callback is left empty.
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

fun WebView.sendSolanaCancel(id:Long){
    // Cancellation reuses `sendError` with a fixed rejection text, so the page sees a
    // user-rejected request as an ordinary error.
    val data = "window.phantom.solana.sendError(${id}, \"User rejected the request.\")"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

/**
 * Replies with an object `{signature: "..."}`, whereas `sendSolanaTransactionSignature` sends the
 * bare string.
 */
fun WebView.sendSolanaSignature(id:Long,signature:String){
    val data = """
        window.phantom.solana.sendResponse(${id}, {signature: "${signature}"})
    """.trimIndent()
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

/**
 * Returns legacy and versioned transaction signatures together in one object; the trailing comma
 * after the last field is legal in a JavaScript object literal.
 */
fun WebView.sendSolanaSignAllTransaction(
    id: Long,
    transactionSignatures: List<String>,
    versionedTransactionSignatures: List<List<String>>
){
    val data = """
        window.phantom.solana.sendResponse(
            ${id}, 
            {
               transactionSignatures:  ${transactionSignatures.toJson()},
               versionedTransactionSignatures:  ${versionedTransactionSignatures.toJson()},
            }
        )
    """.trimIndent()
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}


fun WebView.sendSolanaTransactionSignature(id:Long,signature:String){
    val data = """
        window.phantom.solana.sendResponse(${id}, "${signature}")
    """.trimIndent()
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

/**
 * One versioned transaction yields a list of signatures, sent as a JSON array.
 */
fun WebView.sendSolanaV0TransactionSignature(id:Long,signatures:List<String>){
    val data = """
        window.phantom.solana.sendResponse(${id}, ${signatures.toJson()})
    """.trimIndent()
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

fun WebView.sendSolanaSignAllTransactionResult(id:Long, signatures: List<String>){
    val data = """
        window.phantom.solana.sendResponse(
            ${id}, 
            ${signatures.toJson()}
        )
    """.trimIndent()
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

/**
 * Nested lists become an array of arrays: one inner array per transaction.
 */
fun WebView.sendSolanaSignAllV0TransactionResult(id:Long, signatures: List<List<String>>){
    val data = """
        window.phantom.solana.sendResponse(
            ${id}, 
            ${signatures.toJson()}
        )
    """.trimIndent()
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

/**
 * Inside the template, `data` still means the `ByteArray` parameter, because the local `val` is
 * not in scope in its own initializer. The later `evaluateJavascript(data)` uses the built string.
 * The signature mimics Node's Buffer JSON form `{type: "Buffer", data: [...]}`.
 */
fun WebView.sendSolanaSignMessageResult(id:Long, publicKey: String, data: ByteArray){
    val data = """
        window.phantom.solana.sendResponse(
            ${id}, 
            {
                signature: {
                    type: "Buffer",
                    data: ${data.toJson()}
                },
                publicKey: "${publicKey}"
            }
        )
    """.trimIndent()
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

/**
 * Answers a pending connect-style request with the address as a plain string.
 */
fun WebView.setSolanaAddress(id:Long, address: String){
    val data = """
        window.phantom.solana.sendResponse(${id}, "${address}")
    """.trimIndent()
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

/**
 * When `GlobalState.getWallet()` is null, the safe call yields null and the script receives the
 * quoted text "null" as the address. `isDebug` is always true.
 */
fun WebView.setConfig(chainId: Int, rpcUrl: String) {
    val data =
        "window.ethereum.setConfig({ethereum:{" +
                "chainId: $chainId," +
                "rpcUrl: \"$rpcUrl\"," +
                "address: \"${GlobalState.getWallet()?.address}\"" +
                "},isDebug: true})"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

fun WebView.trustAddress(address: String) {
    val data = "window.ethereum.setAddress(\"$address\");"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

/**
 * The message is wrapped in double quotes directly, not serialized with `toJson`.
 */
fun WebView.sendResult(message: String, methodId: Long) {
    val data = "window.ethereum.sendResponse($methodId, \"${message}\")"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

fun WebView.sendResults(messages: List<String>, methodId: Long) {
    val data = "window.ethereum.sendResponse($methodId, ${messages.toJson()})"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

fun WebView.sendBitcoinResult(id: Long, message: String) {
    val data = "window.unisat.sendResponse($id, ${message.toJson()})"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

/**
 * Wraps the single message in a one-element array using single quotes, e.g. "abc" becomes
 * `['abc']`.
 */
fun WebView.sendBitcoinResults(id: Long, message: String) {
    val data = "window.unisat.sendResponse($id, ['${message}'])"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

fun WebView.sendBitcoinError(id: Long, message: String) {
    val data = "window.unisat.sendError($id, ${message.toJson()})"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

fun WebView.sendBitcoinNetworkChanged(network: String) {
    val data = "window.unisat.sendNetworkChangeEvent('$network')"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

fun WebView.sendError(message: String, methodId: Long) {
    val data = "window.ethereum.sendError($methodId, ${message.toJson()})"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

/**
 * The JavaScript argument order is id, code, message, which differs from this function's parameter
 * order.
 */
fun WebView.sendRpcError(code: Long, message: String, methodId: Long) {
    val data = "window.ethereum.sendRpcError($methodId, $code, \"${message}\")"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

/**
 * The chain id is inserted as a bare number, e.g. 56 gives `emitChainChanged(56)`.
 */
fun WebView.sendChainChanged(chainId: Int) {
    val data = "window.ethereum.emitChainChanged($chainId)"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

fun WebView.presetAddress(address: String) {
    val data = "window.presetAddress('${address}')"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}

/**
 * Both values are placed inside single-quoted JavaScript strings.
 */
fun WebView.sendMessage(msg: String, address: String) {
    val data = "window.receiveMessageFromNative('$msg', '$address')"
    this.post {
        this.evaluateJavascript(data) {
        }
    }
}
