/*
 * Defines the Binder protocol a pay service uses to report back to the client: success with a
 * signature string, failure with a message, or a request to show a fingerprint prompt. Proxy calls
 * send at most one string through transact, and the stub decodes it in onTransact.
 */
package io.selnorio.iopaysdk

import android.os.Binder
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel

/**
 * Binder interface the wallet service reports a payment's outcome on.
 */
interface PayResultCallback : IInterface {
    fun onPaySuccess(sig: String?)
    fun onPayFailure(message: String?)
    fun showFingerprintPrompt()

    abstract class PayCallbackStub : Binder(), PayResultCallback {
        init {
            attachInterface(this, DESCRIPTOR)
        }

        override fun asBinder(): IBinder = this

        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            // The three codes are consecutive, so this range test admits exactly them; other codes
            // go to Binder's default handling.
            if (code !in TRANSACTION_SUCCESS..TRANSACTION_FINGERPRINT) return super.onTransact(code, data, reply, flags)
            data.enforceInterface(DESCRIPTOR)
            // Any in-range code that is neither success nor failure is the fingerprint request,
            // which carries no payload.
            when (code) {
                TRANSACTION_SUCCESS -> onPaySuccess(data.readString())
                TRANSACTION_FAILURE -> onPayFailure(data.readString())
                else -> showFingerprintPrompt()
            }
            reply?.writeNoException()
            return true
        }

        companion object {
            fun asInterface(binder: IBinder): PayResultCallback =
                binder.queryLocalInterface(DESCRIPTOR) as? PayResultCallback ?: Proxy(binder)
        }
    }

    private class Proxy(private val remote: IBinder) : PayResultCallback {
        override fun asBinder(): IBinder = remote
        override fun onPaySuccess(sig: String?) = transact(remote, DESCRIPTOR, TRANSACTION_SUCCESS) { it.writeString(sig) }
        override fun onPayFailure(message: String?) = transact(remote, DESCRIPTOR, TRANSACTION_FAILURE) { it.writeString(message) }
        /**
         * Sends only the interface token, matching the stub, which reads nothing for this code.
         */
        override fun showFingerprintPrompt() = transact(remote, DESCRIPTOR, TRANSACTION_FINGERPRINT) {}
    }

    companion object {
        const val DESCRIPTOR = "io.selnorio.iopaysdk.PayResultCallback"
        const val TRANSACTION_SUCCESS = IBinder.FIRST_CALL_TRANSACTION
        const val TRANSACTION_FAILURE = IBinder.FIRST_CALL_TRANSACTION + 1
        const val TRANSACTION_FINGERPRINT = IBinder.FIRST_CALL_TRANSACTION + 2
    }
}
