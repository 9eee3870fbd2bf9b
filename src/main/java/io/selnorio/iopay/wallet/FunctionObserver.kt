/*
 * Wraps a lambda as a LiveData Observer that hands each changed value to it; equality and hash
 * code follow the wrapped function rather than the wrapper.
 */
package io.selnorio.iopay.wallet

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Adapter so a lambda can be used with LiveData's Observer
internal class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Two wrappers around the same lambda compare equal, matching hashCode.
     */
    override fun equals(other: Any?) =
        other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate

    override fun hashCode() = functionDelegate.hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }
}
