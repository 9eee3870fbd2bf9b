/*
 * Lets an observer react to its owner's lifecycle through one method per event. onStateChanged
 * sends create, start, resume, stop and destroy to the matching method and makes no per-event call
 * for pause or ON_ANY. Every event, pause included, is then passed to onLifecycleChanged, after
 * the per-event method has run.
 */
package io.selnorio.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

/** Screen lifecycle callbacks for a view model that observes its owner's lifecycle. */
interface ILifecycle : LifecycleEventObserver {
    fun onCreate(owner: LifecycleOwner)
    fun onStart(owner: LifecycleOwner)
    fun onResume(owner: LifecycleOwner)
    fun onStop(owner: LifecycleOwner)
    fun onDestroy(owner: LifecycleOwner)
    fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> onCreate(source)
            Lifecycle.Event.ON_START -> onStart(source)
            Lifecycle.Event.ON_RESUME -> onResume(source)
            Lifecycle.Event.ON_STOP -> onStop(source)
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> {}
        }
        onLifecycleChanged(source, event)
    }
}
