// Stand-in for react-native-svg's SvgViewManager (the root <Svg> view): a plain container view here.
package com.horcrux.svg;

import com.facebook.react.uimanager.ThemedReactContext;
import com.facebook.react.uimanager.ViewGroupManager;
import com.facebook.react.views.view.ReactViewGroup;

public class SvgViewManager extends ViewGroupManager<ReactViewGroup> {
    @Override
    public String getName() {
        return "RNSVGSvgViewAndroid";
    }

    @Override
    protected ReactViewGroup createViewInstance(ThemedReactContext reactContext) {
        return new ReactViewGroup(reactContext);
    }
}
