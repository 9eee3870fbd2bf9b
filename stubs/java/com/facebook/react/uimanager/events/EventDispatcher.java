// Stand-in for React Native's EventDispatcher: hands view events to JS as RCTEventEmitter.receiveEvent.
package com.facebook.react.uimanager.events;

import com.facebook.react.bridge.ReactContext;

public class EventDispatcher {
    private final ReactContext context;

    public EventDispatcher(ReactContext context) {
        this.context = context;
    }

    public void dispatchEvent(Event event) {
        context.callJS("RCTEventEmitter", "receiveEvent", event.getViewTag(), event.getEventName(), event.getEventData());
    }
}
