/*
 * Exposes the coroutine suspension marker through a static getter for JVM callers.
 */
package app.coroutines

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

open class CoroutineUtil {
    companion object {
        @JvmStatic
        val coroutineSuspended: Any
            get() = COROUTINE_SUSPENDED
    }
}
