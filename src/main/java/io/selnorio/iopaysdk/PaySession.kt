package io.selnorio.iopaysdk

/**
 * The payment the pay screen runs: the listener told about its outcome until the session ends.
 */
class PaySession private constructor() {
    private var listener: PayResultCallback? = null

    fun getListener(): PayResultCallback? = listener

    fun setListener(listener: PayResultCallback?) {
        this.listener = listener
    }

    // Ends the session; its listener is dropped.
    fun reset() {
        listener = null
    }

    companion object {
        val instance = PaySession()
    }
}
