// Stand-in for React Native's ViewManager: makes a kind of native view for JS and sets its @ReactProp props.
package com.facebook.react.uimanager;

import android.view.View;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.uimanager.annotations.ReactProp;
import java.lang.reflect.Method;
import java.util.Map;

public abstract class ViewManager<T extends View, C> implements NativeModule {
    protected abstract T createViewInstance(ThemedReactContext reactContext);

    /**
     * Ignores stateWrapper and adds no event emitters, unlike React Native, which does both.
     */
    protected T createViewInstance(int reactTag, ThemedReactContext reactContext, ReactStylesDiffMap initialProps,
                                   StateWrapper stateWrapper) {
        T view = createViewInstance(reactContext);
        view.setId(reactTag);
        if (initialProps != null) updateProperties(view, initialProps);
        return view;
    }

    /** Makes a view as the UI manager does when JS mounts one. */
    public T createView(int reactTag, ThemedReactContext reactContext, ReactStylesDiffMap props, StateWrapper stateWrapper) {
        return createViewInstance(reactTag, reactContext, props, stateWrapper);
    }

    /** Calls the @ReactProp setter of each prop given, then onAfterUpdateTransaction. */
    public void updateProperties(T view, ReactStylesDiffMap props) {
        ReadableMap map = props.mBackingMap;
        for (Method m : getClass().getMethods()) {
            ReactProp prop = m.getAnnotation(ReactProp.class);
            if (prop == null || !map.hasKey(prop.name())) continue;
            try {
                m.invoke(this, view, propValue(map, prop.name(), m.getParameterTypes()[1]));
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Error setting prop " + prop.name(), e);
            }
        }
        onAfterUpdateTransaction(view);
    }

    private static Object propValue(ReadableMap map, String name, Class<?> type) {
        // A Null prop gives null, where React Native passes primitive setters their @ReactProp
        // default.
        if (map.getType(name) == ReadableType.Null) return null;
        if (type == boolean.class) return map.getBoolean(name);
        if (type == int.class) return map.getInt(name);
        if (type == float.class) return (float) map.getDouble(name);
        if (type == double.class) return map.getDouble(name);
        if (type == ReadableArray.class) return map.getArray(name);
        if (type == ReadableMap.class) return map.getMap(name);
        return map.getString(name);
    }

    protected void onAfterUpdateTransaction(T view) {
    }

    public void onDropViewInstance(T view) {
    }

    public Map<String, Integer> getCommandsMap() {
        return null;
    }

    public Map<String, Object> getExportedCustomDirectEventTypeConstants() {
        return null;
    }

    public Map<String, Object> getExportedCustomBubblingEventTypeConstants() {
        return null;
    }
}
