/*
 * Gives subclasses a scope on the IO dispatcher, and addLaunch starts a block there with an
 * optional error callback. An uncaught failure in a block is printed, handed to that callback, and
 * then cancels the repo's scope.
 */
package io.selnorio.iopay.base

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

/**
 * launch repo
 *
 * 用于管理协程打断
 *
 */
open class BaseLaunchRepo : CoroutineScope {

    private val scope = CoroutineScope(Dispatchers.IO)
    override val coroutineContext: CoroutineContext
        get() = scope.coroutineContext

    /**
     * 新增协程
     *
     * @param onError 异常回调
     * @param block 协程主体
     */
    fun addLaunch(onError: ((Throwable) -> Unit)? = null, block: suspend CoroutineScope.() -> Unit) {
        // The handler is built for each launch, so each block reports to its own onError.
        val handler = LaunchExceptionHandler(CoroutineExceptionHandler, onError, this)
        // The new SupervisorJob replaces the scope's job as the parent, so a failure in the block
        // goes to this handler.
        launch(SupervisorJob() + handler) {
            block()
        }
    }

    class LaunchExceptionHandler(key: CoroutineExceptionHandler.Key,
                                 private val onError: ((Throwable) -> Unit)?,
                                 private val repo: BaseLaunchRepo)
        : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {

        override fun handleException(context: CoroutineContext, exception: Throwable) {
            exception.printStackTrace()
            onError?.invoke(exception)
            repo.cancel()
        }
    }
}
