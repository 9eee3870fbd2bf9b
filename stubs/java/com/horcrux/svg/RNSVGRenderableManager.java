// Stand-in for react-native-svg's RNSVGRenderableManager: the native module registered under its name; JS calls none here.
package com.horcrux.svg;

import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.module.annotations.ReactModule;

@ReactModule(name = RNSVGRenderableManager.NAME)
public class RNSVGRenderableManager extends ReactContextBaseJavaModule {
    public static final String NAME = "RNSVGRenderableModule";

    public RNSVGRenderableManager(ReactApplicationContext reactContext) {
        super(reactContext);
    }

    @Override
    public String getName() {
        return NAME;
    }
}
