// Stand-in for React Native's ReactNativeHost: makes the app's ReactInstanceManager from its packages.
package com.facebook.react;

import android.app.Application;
import java.util.List;

public abstract class ReactNativeHost {
    private final Application application;
    private ReactInstanceManager reactInstanceManager;

    protected ReactNativeHost(Application application) {
        this.application = application;
    }

    public synchronized ReactInstanceManager getReactInstanceManager() {
        // Made from the packages alone; React Native's host also configures a JS bundle and
        // developer support.
        if (reactInstanceManager == null) reactInstanceManager = new ReactInstanceManager(application, getPackages());
        return reactInstanceManager;
    }

    protected abstract List<ReactPackage> getPackages();
}
