/*
 * Forwards lifecycle states to the state manager as events, pulling one item per request. A
 * counter, raised only by requestIfIdle and lowered on each item, stops requestIfIdle from asking
 * again while its request is unanswered.
 */
package app.state

import java.util.concurrent.atomic.AtomicInteger

class LifecycleSubscriber internal constructor(private val stateManager: StateManager) :
    BaseSubscriber<LifecycleState>() {
    private val pendingCount = AtomicInteger()

    override fun request() {
        requestMore(1)
    }

    override fun onNext(lifecycleState: LifecycleState) {
        // Items answering request() were never counted, so the counter is clamped at zero.
        if (pendingCount.decrementAndGet() < 0) {
            pendingCount.set(0)
        }
        stateManager.emit(StateEvent.LifecycleChanged(lifecycleState))
    }

    override fun onComplete() {
        stateManager.emit(StateEvent.LifecycleCompleted)
    }

    override fun onError(throwable: Throwable) = throw throwable

    fun requestIfIdle() {
        if (pendingCount.get() == 0) {
            pendingCount.incrementAndGet()
            requestMore(1)
        }
    }
}
