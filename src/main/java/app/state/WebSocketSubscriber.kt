/*
 * Wraps each WebSocket event in a state event for the state manager, reports completion as its own
 * event and rethrows errors.
 */
package app.state

class WebSocketSubscriber internal constructor(private val stateManager: StateManager) : BaseSubscriber<WebSocketEvent>() {
    override fun onNext(webSocketEvent: WebSocketEvent) {
        stateManager.emit(StateEvent.WebSocket(webSocketEvent))
    }

    override fun onComplete() {
        stateManager.emit(StateEvent.WebSocketCompleted)
    }

    override fun onError(throwable: Throwable) = throw throwable
}
