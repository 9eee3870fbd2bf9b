/*
 * Handles failures in the coroutines it is installed on: shows the exception message as a toast,
 * if there is one, and hides the activity's loading indicator.
 */
package io.selnorio.iopay.wallet.add

import app.utils.ToastUtils2
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(private val activity: MnemonicActivity) :
    AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        exception.message?.let {
            ToastUtils2.showToast(it)
        }

        // Runs even when the message is null.
        activity.hideLoading()
    }
}
