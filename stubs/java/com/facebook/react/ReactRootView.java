// Stand-in for React Native's ReactRootView (no JS engine here): the view a JS app runs in; starting it hands
// AppRegistry.runApplication to the JS side, which has nothing to draw, so the view stays empty.
package com.facebook.react;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import com.facebook.react.bridge.Arguments;

public class ReactRootView extends FrameLayout {
    private String jsModuleName;
    private Bundle appProperties;

    public ReactRootView(Context context) {
        super(context);
    }

    public void startReactApplication(ReactInstanceManager reactInstanceManager, String moduleName, Bundle initialProperties) {
        jsModuleName = moduleName;
        appProperties = initialProperties;
        reactInstanceManager.createReactContextInBackground();
        setId(View.generateViewId());
        Bundle params = new Bundle();
        params.putInt("rootTag", getId());
        params.putBundle("initialProps", initialProperties);
        reactInstanceManager.getCurrentReactContext()
                .callJS("AppRegistry", "runApplication", moduleName, Arguments.fromBundle(params));
    }

    public String getJSModuleName() {
        return jsModuleName;
    }

    public Bundle getAppProperties() {
        return appProperties;
    }
}
