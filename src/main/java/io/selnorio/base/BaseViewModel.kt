/*
 * Lifecycle-aware view model that keeps the owner that created it and, when that owner implements
 * LoadingView, uses it as iView for loading calls; onDestroy clears both only for that same owner.
 */
package io.selnorio.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

open class BaseViewModel(application: Application) : AndroidViewModel(application), ILifecycle {

    /**
     * The JvmName keeps this getter from clashing with getIView() on the JVM.
     */
    @get:JvmName("loadingView") var iView: LoadingView? = null
    fun getIView() = iView
    var owner: LifecycleOwner? = null

    override fun onCreate(owner: LifecycleOwner) {
        this.owner = owner
        if (owner is LoadingView) {
            iView = owner
        }
    }

    override fun onResume(owner: LifecycleOwner) {

    }

    override fun onStart(owner: LifecycleOwner) {

    }

    override fun onDestroy(owner: LifecycleOwner) {
        // A destroy from an earlier owner can't wipe a newer one.
        if (this.owner === owner) {
            this.owner = null
            iView = null
        }
    }

    override fun onStop(owner: LifecycleOwner) {
    }

    override fun onLifecycleChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
    }
}
