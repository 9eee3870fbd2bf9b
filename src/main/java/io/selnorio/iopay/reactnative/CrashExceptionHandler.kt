/*
 * Sends any exception that reaches this coroutine handler to Firebase Crashlytics instead of the
 * default handler.
 */
package io.selnorio.iopay.reactnative

import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class CrashExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // Only records the throwable; nothing is retried or rethrown.
        FirebaseCrashlytics.getInstance().recordException(exception)
    }
}
