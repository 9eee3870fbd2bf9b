/*
 * Coroutine exception handler that shows the message of any uncaught exception as a short toast
 * and does nothing else.
 */
package io.selnorio.iopay.meta

import com.blankj.utilcode.util.ToastUtils
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ToastExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        ToastUtils.showShort(exception.message)
    }
}
