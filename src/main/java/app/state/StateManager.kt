package app.state

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

// The lifecycle state a LifecycleSubscriber receives.
interface LifecycleState

// An event of the socket a WebSocketSubscriber receives.
interface WebSocketEvent

// What the subscribers report to the state manager.
sealed class StateEvent {
    data class LifecycleChanged(val state: LifecycleState) : StateEvent()
    object LifecycleCompleted : StateEvent()
    object Tick : StateEvent()
    data class WebSocket(val event: WebSocketEvent) : StateEvent()
    object WebSocketCompleted : StateEvent()
}

/**
 * Hands every event the subscribers emit to [onEvent].
 */
class StateManager(private val onEvent: (StateEvent) -> Unit) {
    fun emit(event: StateEvent) = onEvent(event)
}

/**
 * A subscriber that asks its source for items itself: [request] runs once subscribed (unbounded
 * unless overridden), [requestMore] asks for more later.
 */
abstract class BaseSubscriber<T> : Subscriber<T> {
    private var subscription: Subscription? = null

    override fun onSubscribe(s: Subscription) {
        subscription = s
        request()
    }

    open fun request() = requestMore(Long.MAX_VALUE)

    fun requestMore(n: Long) {
        subscription?.request(n)
    }
}
