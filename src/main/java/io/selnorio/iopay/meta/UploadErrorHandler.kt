/*
 * Coroutine exception handler for uploads: an UnknownHostException shows the no-network string,
 * any other failure its message, and then the optional errorHandler runs so the caller can record
 * the failure.
 */
package io.selnorio.iopay.meta

import com.blankj.utilcode.util.ToastUtils
import io.selnorio.iopay.R
import java.net.UnknownHostException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class UploadErrorHandler(private val errorHandler: (() -> Unit)?) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is UnknownHostException) {
            ToastUtils.showShort(R.string.no_network)
        } else {
            ToastUtils.showShort(exception.message)
        }
        errorHandler?.invoke()
    }
}
