package events

import com.facebook.react.bridge.WritableMap
import com.facebook.react.uimanager.events.Event

// A stake picker change for the JS onChange prop ("topChange" bubbles to it).
class StakeChangeEvent(viewTag: Int, private val data: WritableMap) : Event(viewTag) {
    override fun getEventName(): String = "topChange"

    override fun getEventData(): WritableMap = data
}
