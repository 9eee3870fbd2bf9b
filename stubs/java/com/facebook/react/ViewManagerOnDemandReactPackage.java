// Stand-in for React Native's ViewManagerOnDemandReactPackage: a package that makes a view manager when asked by name.
package com.facebook.react;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;
import java.util.Collection;

public interface ViewManagerOnDemandReactPackage {
    Collection<String> getViewManagerNames(ReactApplicationContext reactContext);

    @SuppressWarnings("rawtypes")
    ViewManager createViewManager(ReactApplicationContext reactContext, String viewManagerName);
}
