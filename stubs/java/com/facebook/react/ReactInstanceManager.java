// Stand-in for React Native's ReactInstanceManager (no JS engine or bundle here): makes the React context with the
// packages' native modules and forwards the host's lifecycle and activity results to it.
package com.facebook.react;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContext;
import java.util.List;

public class ReactInstanceManager {
    private final Application application;
    private final List<ReactPackage> packages;
    private volatile ReactApplicationContext currentReactContext;

    ReactInstanceManager(Application application, List<ReactPackage> packages) {
        this.application = application;
        this.packages = packages;
    }

    /** There is no bundle to load, so the context is made at once. */
    public synchronized void createReactContextInBackground() {
        if (currentReactContext != null) return;
        ReactApplicationContext context = new ReactApplicationContext(application);
        for (ReactPackage p : packages) {
            for (NativeModule m : p.createNativeModules(context)) context.addNativeModule(m);
        }
        currentReactContext = context;
    }

    public ReactContext getCurrentReactContext() {
        return currentReactContext;
    }

    public void onHostResume(Activity activity) {
        createReactContextInBackground();
        currentReactContext.onHostResume(activity);
    }

    public void onHostDestroy(Activity activity) {
        if (currentReactContext != null) currentReactContext.onHostDestroy(activity);
    }

    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (currentReactContext != null) currentReactContext.onActivityResult(activity, requestCode, resultCode, data);
    }
}
