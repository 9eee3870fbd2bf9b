// Stand-in for React Native's ReactContext (no JS engine here): holds the native modules, the current activity,
// and the JS side, which is whoever listens for JS calls (addJSListener) and calls native methods (callNativeMethod).
package com.facebook.react.bridge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactContext extends ContextWrapper {
    /** Receives each call that native code makes on a JavaScriptModule, e.g. RCTDeviceEventEmitter.emit. */
    public interface JSListener {
        void onCall(String module, String method, Object[] args);
    }

    private final ReactContext root;
    private final Map<Class<?>, NativeModule> nativeModules = new ConcurrentHashMap<>();
    private final List<ActivityEventListener> activityEventListeners = new CopyOnWriteArrayList<>();
    private final List<JSListener> jsListeners = new CopyOnWriteArrayList<>();
    private volatile WeakReference<Activity> currentActivity = new WeakReference<>(null);

    public ReactContext(Context base) {
        super(base);
        root = this;
    }

    /** A context on another base (e.g. themed) that shares the modules and the JS side of root. */
    protected ReactContext(Context base, ReactContext root) {
        super(base);
        this.root = root;
    }

    public void addNativeModule(NativeModule module) {
        root.nativeModules.put(module.getClass(), module);
    }

    public <T extends NativeModule> T getNativeModule(Class<T> moduleInterface) {
        return moduleInterface.cast(root.nativeModules.get(moduleInterface));
    }

    @SuppressWarnings("unchecked")
    public <T extends JavaScriptModule> T getJSModule(Class<T> jsInterface) {
        return (T) Proxy.newProxyInstance(jsInterface.getClassLoader(), new Class<?>[]{jsInterface}, (proxy, m, args) -> {
            if (m.getDeclaringClass() == Object.class) return m.invoke(jsInterface, args);
            callJS(jsInterface.getSimpleName(), m.getName(), args == null ? new Object[0] : args);
            return null;
        });
    }

    public void addJSListener(JSListener listener) {
        root.jsListeners.add(listener);
    }

    /** Hands a call to the JS side, as the bridge queues it for the JS thread. */
    public void callJS(String module, String method, Object... args) {
        for (JSListener l : root.jsListeners) l.onCall(module, method, args);
    }

    /**
     * Calls a @ReactMethod of the module named module, as JS does: JS numbers (Double), lists and maps are
     * turned into the declared int/double/ReadableArray/ReadableMap parameters.
     */
    public Object callNativeMethod(String module, String method, Object... args) throws Exception {
        for (NativeModule m : root.nativeModules.values()) {
            if (!m.getName().equals(module)) continue;
            for (Method x : m.getClass().getMethods()) {
                if (!x.getName().equals(method) || !x.isAnnotationPresent(ReactMethod.class)) continue;
                Class<?>[] types = x.getParameterTypes();
                Object[] values = new Object[types.length];
                for (int i = 0; i < types.length; i++) values[i] = fromJS(args[i], types[i]);
                return x.invoke(m, values);
            }
        }
        throw new IllegalArgumentException("No method " + module + "." + method);
    }

    private static Object fromJS(Object v, Class<?> type) {
        if (v instanceof Number && (type == int.class || type == Integer.class)) return ((Number) v).intValue();
        if (v instanceof Number && (type == double.class || type == Double.class)) return ((Number) v).doubleValue();
        if (type == ReadableMap.class || type == ReadableArray.class) return Arguments.toJS(v);
        return v;
    }

    public void addActivityEventListener(ActivityEventListener listener) {
        root.activityEventListeners.add(listener);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        for (ActivityEventListener l : root.activityEventListeners) l.onActivityResult(activity, requestCode, resultCode, data);
    }

    public void onHostResume(Activity activity) {
        root.currentActivity = new WeakReference<>(activity);
    }

    public void onHostDestroy(Activity activity) {
        if (root.currentActivity.get() == activity) root.currentActivity = new WeakReference<>(null);
    }

    public Activity getCurrentActivity() {
        return root.currentActivity.get();
    }
}
