// Stand-in for React Native's TurboReactPackage: a package whose modules and view managers are made by name.
package com.facebook.react;

import com.facebook.react.bridge.ModuleSpec;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import com.facebook.react.uimanager.ViewManager;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds every native module up front by calling getModule for each name the module info provider
 * lists, skipping nulls; React Native's TurboReactPackage instead throws from createNativeModules
 * and loads modules by name on demand.
 */
public abstract class TurboReactPackage implements ReactPackage {
    public abstract NativeModule getModule(String name, ReactApplicationContext reactContext);

    public abstract ReactModuleInfoProvider getReactModuleInfoProvider();

    protected List<ModuleSpec> getViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }

    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        List<NativeModule> modules = new ArrayList<>();
        for (String name : getReactModuleInfoProvider().getReactModuleInfos().keySet()) {
            NativeModule module = getModule(name, reactContext);
            if (module != null) modules.add(module);
        }
        return modules;
    }

    @Override
    @SuppressWarnings("rawtypes")
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        List<ViewManager> managers = new ArrayList<>();
        for (ModuleSpec spec : getViewManagers(reactContext)) managers.add((ViewManager) spec.getProvider().get());
        return managers;
    }
}
