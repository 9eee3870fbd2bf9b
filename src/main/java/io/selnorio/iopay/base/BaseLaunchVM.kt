/*
 * Runs view-model work as coroutines on Dispatchers.IO in three modes: plain launches kept in a
 * list, tag-deduplicated launches that skip while a run with that tag is active, and tag-replacing
 * launches that cancel the previous run with that tag. Each launch gets its own SupervisorJob plus
 * an exception handler, and every failure path ends in handFail, which hides loading, calls the
 * caller's onError, logs and reports to Crashlytics. Because each launch supplies its own
 * SupervisorJob, the coroutines are not children of the scope's Job, so cancelAllJob and onDestroy
 * stop them through the stored references.
 */
package io.selnorio.iopay.base

import io.selnorio.base.loading.showLoadingWithDefaults
import android.app.Application
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.LogUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.selnorio.base.BaseViewModel
import io.selnorio.base.ILifecycle
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

open class BaseLaunchVM(application: Application) :
    BaseViewModel(application),
    ILifecycle,
    CoroutineScope by CoroutineScope(Dispatchers.IO) {
    // Latest job per tag; a new launch with the same tag cancels the previous one.
    private var singJobMap = HashMap<String, Job>()
    // Running job per tag; a new launch with the same tag is skipped while one is running.
    private var noCancelMap = HashMap<String, Job>()
    /**
     * Every addLaunch job is appended and never removed, so finished jobs stay here until the view
     * model is gone.
     */
    private var launchJobs: ArrayList<Job> = ArrayList()

    fun addLaunch(
        showLoading: Boolean = false,
        onError: ((e: Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {

        // Loading is hidden only after block returns normally; on failure handFail hides it
        // instead.
        val vb = SupervisorJob() + LaunchErrorHandler(this, onError)
        // The handler receives only what escapes this try, such as an exception thrown by onError
        // itself inside handFail.
        val job = launch(vb) {
            try {
                if (showLoading) {
                    getIView()?.apply {
                        showLoadingWithDefaults()
                    }
                }
                this.block()
                if (showLoading) {
                    getIView()?.hideLoading()
                }
            } catch (e: Throwable) {
                handFail(e, onError)
            }
        }
        launchJobs.add(job)
    }

    fun addLaunchNoCancel(
        tag: String,
        showLoading: Boolean = false,
        onError: ((e: Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        val vb = SupervisorJob() + NoCancelErrorHandler(this, onError, tag)
        // LAZY start lets the job be registered under its tag before its body runs; started
        // eagerly, a fast body could finish and run its completion callback before the map entry
        // exists, leaving a stale tag that blocks later launches.
        val job = launch(vb, CoroutineStart.LAZY) {
            try {
                if (showLoading) {
                    getIView()?.apply {
                        showLoadingWithDefaults()
                    }
                }
                this.block()
            } catch (e: Throwable) {
                handFail(e, onError)
            }
            if (showLoading) {
                getIView()?.hideLoading()
            }
        }
        synchronized(noCancelMap) {
            if (noCancelMap[tag] != null) {
                // A duplicate tag cancels this never-started job, so its block never runs and no
                // onError is called.
                job.cancel()
                return
            }
            noCancelMap[tag] = job
        }
        // The identity check stops an older job's completion from removing a newer job that was
        // registered after the error handler cleared the tag.
        job.invokeOnCompletion { synchronized(noCancelMap) { if (noCancelMap[tag] === job) noCancelMap.remove(tag) } }
        job.start()

    }


    fun addLaunchSingle(
        tag: String,
        showLoading: Boolean = false,
        onError: ((e: Throwable) -> Unit)? = null,
        block: suspend CoroutineScope.() -> Unit
    ) {
        val vb = SupervisorJob() + SingleErrorHandler(this, onError)

        // For example, two calls with tag "search" cancel the first job and store the second in
        // its place.
        val job = singJobMap[tag]
        if (job != null && !job.isCancelled) {
            job.cancel()
        }
        val coroutine = launch(vb) {
            try {
                if (showLoading) {
                    getIView()?.apply {
                        showLoadingWithDefaults()
                    }
                }
                this.block()
            } catch (e: Throwable) {
                // Rethrowing cancellation means a run cancelled by a newer launch with the same
                // tag does not report through onError.
                if (e is CancellationException) throw e
                handFail(e, onError)
            }
            if (showLoading) {
                getIView()?.hideLoading()
            }
        }
        // Completed jobs stay in the map until the same tag is launched again.
        singJobMap[tag] = coroutine
    }

    private class LaunchErrorHandler(
        private val vm: BaseLaunchVM,
        private val onError: ((e: Throwable) -> Unit)?
    ) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            vm.handFail(exception, onError)
        }
    }

    private class NoCancelErrorHandler(
        private val vm: BaseLaunchVM,
        private val onError: ((e: Throwable) -> Unit)?,
        private val tag: String
    ) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            vm.handFail(exception, onError)
            // Clears the tag so a later launch with it is not skipped.
            synchronized(vm.noCancelMap) { vm.noCancelMap.remove(tag) }

        }
    }

    private class SingleErrorHandler(
        private val vm: BaseLaunchVM,
        private val onError: ((e: Throwable) -> Unit)?
    ) :
        AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
        override fun handleException(
            context: CoroutineContext,
            exception: Throwable
        ) {
            vm.handFail(exception, onError)

        }
    }


    /**
     * Runs on the coroutine's thread, normally from Dispatchers.IO, so onError and hideLoading are
     * called off the main thread. Loading is hidden before onError so the view is not left showing
     * it; any failure while recording to Crashlytics is swallowed by runCatching.
     */
    internal fun handFail(exception: Throwable, onError: ((e: Throwable) -> Unit)? = null) {
        exception.printStackTrace()
        getIView()?.hideLoading()
        onError?.invoke(exception)
        LogUtils.d("onError", exception.message)
        runCatching {
            FirebaseCrashlytics.getInstance()
                .recordException(exception)
        }
    }


    /**
     * Jobs from addLaunchNoCancel are not tracked here and keep running.
     */
    fun cancelAllJob() {
        for (job in launchJobs) {
            runCatching {
                if (!job.isCancelled) {
                    job.cancel()
                }
            }
        }
        for (job in singJobMap) {
            if (!job.value.isCancelled) {
                job.value.cancel()
            }
        }
    }

    /**
     * Cancels the same jobs as cancelAllJob before passing the event to the base class.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        for (job in launchJobs) {
            runCatching {
                if (!job.isCancelled) {
                    job.cancel()
                }
            }
        }
        for (job in singJobMap.values) {
            job.cancel()
        }
        super.onDestroy(owner)
    }
}
