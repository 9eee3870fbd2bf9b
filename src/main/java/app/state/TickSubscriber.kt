/*
 * Turns each received Long into a Tick event on the state manager and discards the value;
 * completion emits nothing.
 */
package app.state

class TickSubscriber internal constructor(private val stateManager: StateManager) : BaseSubscriber<Long>() {
    override fun onNext(value: Long) {
        tick(value)
    }

    fun tick(time: Long) {
        stateManager.emit(StateEvent.Tick)
    }

    override fun onComplete() {}

    override fun onError(throwable: Throwable) = throw throwable
}
