/*
 * Exposes native-side events to React Native JavaScript listeners. Each publish method builds a
 * WritableMap, either directly or by converting a Bundle, and hands it to the private emit, which
 * sends it through the RCTDeviceEventEmitter JS module under one of three event names. None of the
 * publish methods carries @ReactMethod, so they are called from native code rather than from JS.
 * Whenever the current network is null, the data-change publishers send nothing.
 */
package io.selnorio.iopay.reactnative

import android.os.Bundle
import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReactApplicationContext
import com.facebook.react.bridge.ReactContextBaseJavaModule
import com.facebook.react.bridge.WritableMap
import com.facebook.react.module.annotations.ReactModule
import com.facebook.react.modules.core.DeviceEventManagerModule
import app.util.WalletHelper as ChainHelper
import io.selnorio.iopay.data.UserStore

@ReactModule(name = NativeEventEmitter.ModuleName)
class NativeEventEmitter(
    val reactContext: ReactApplicationContext,
) : ReactContextBaseJavaModule(reactContext) {

    /**
     * JS code subscribes by event name, so each name sent here must match a listener registered on
     * the JS side.
     */
    private fun emit(eventName: String, map: WritableMap) {
        reactContext
            .getJSModule(DeviceEventManagerModule.RCTDeviceEventEmitter::class.java)
            .emit(eventName, map)
    }

    override fun getName(): String {
        return ModuleName
    }

    fun publishColorModeChanged() {
        val data = Bundle()
        data.putString("colorMode", if (UserStore.isDarkTheme) "dark" else "light")
        val business = Arguments.fromBundle(data)
        emit(COLOR_MODE_CHANGE_EVENT, business)
    }

    fun publishNativeStatus(chainId: Int, address: String, rpc: String, useHex: Boolean) {
        val data = Arguments.createMap()
        data.putInt("chainId", chainId)
        data.putString("address", address)
        data.putString("rpc", rpc)
        // useHex true gives "0x", false gives "io".
        data.putString("addressMode", if (useHex) "0x" else "io")
        emit(STATUS_CHANGE_EVENT, data)
    }

    fun publishRefreshBalanceEvent() {
        val network = ChainHelper.currentNetwork()

        network?.let {
            // With allNetwork set, chainId is 0 whatever the current network is; otherwise, e.g. a
            // network with chainId 4689, the payload carries 4689.
            val chainId = if (UserStore.allNetwork) 0 else it.chainId

            val data = Bundle()
            data.putString("type", "balance")
            data.putInt("chainId", chainId)
            val map = Arguments.fromBundle(data)
            emit(DATA_CHANGE_EVENT, map)


            // send tokens balance update event
            val tokenInfo = Bundle()
            // A second DATA_CHANGE_EVENT follows the "balance" one, with the same chainId, so
            // listeners filtering on type get separate balance and token-balance notifications.
            tokenInfo.putString("type", "tokenBalance")
            tokenInfo.putInt("chainId", chainId)
            val tokenMap = Arguments.fromBundle(tokenInfo)
            emit(DATA_CHANGE_EVENT, tokenMap)
        }
    }

    fun  publishTokenListChanged() {
        val network = ChainHelper.currentNetwork()

        network?.let {
            val chainId = if (UserStore.allNetwork) 0 else it.chainId

            val data = Bundle()
            data.putString("type", "tokenList")
            data.putInt("chainId", chainId)
            val map = Arguments.fromBundle(data)
            emit(DATA_CHANGE_EVENT, map)
        }
    }


    companion object {
        /**
         * JS looks the module up by this name, so changing it breaks every JS reference to the
         * module.
         */
        const val ModuleName = "NativeEventEmitter"
        const val COLOR_MODE_CHANGE_EVENT = "COLOR_MODE_CHANGE_EVENT"
        const val STATUS_CHANGE_EVENT = "STATUS_CHANGE_EVENT"
        /**
         * This single event name carries the "balance", "tokenBalance" and "tokenList" payloads,
         * which are told apart by their "type" field.
         */
        const val DATA_CHANGE_EVENT = "DATA_CHANGE_EVENT"
    }
}
