/*
 * Gives React Native the app's bridge modules and native view managers when the package is
 * registered. Each call builds its list anew, and only the modules and the navigation bar's
 * manager receive the React context.
 */
package io.selnorio.iopay.reactnative

import com.facebook.react.ReactPackage
import com.facebook.react.bridge.NativeModule
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.uimanager.ViewManager
import io.selnorio.iopay.reactnative.views.NavigationBarViewManager
import io.selnorio.iopay.reactnative.views.NavigationHeaderViewManager
import io.selnorio.iopay.reactnative.views.StakePickerViewManager

// The app's native modules and views, as the React screens reach them.
class IoPayReactPackage : ReactPackage {
    override fun createNativeModules(reactContext: ReactApplicationContext): List<NativeModule> = listOf(
        ReactBridge(reactContext), NativeEventEmitter(reactContext),
        RNCacheLoader(reactContext), ReactNativeWeb3Provider(reactContext)
    )

    /**
     * The header and stake picker managers are built without the context; only the navigation
     * bar's manager takes it.
     */
    override fun createViewManagers(reactContext: ReactApplicationContext): List<ViewManager<*, *>> = listOf(
        NavigationBarViewManager(reactContext), NavigationHeaderViewManager(), StakePickerViewManager()
    )
}
