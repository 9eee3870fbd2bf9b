/*
 * Exposes StakePickerView to React Native as ReactStakePickerView. The data prop becomes a map
 * from formatted amount to a list of durations, which is handed to the picker. Picker selections
 * travel back through StakePickerEventListener as StakeChangeEvent events, which JS receives as
 * onChange.
 */
package io.selnorio.iopay.reactnative.views

import com.facebook.react.bridge.Arguments
import com.facebook.react.bridge.ReadableArray
import com.facebook.react.uimanager.SimpleViewManager
import com.facebook.react.uimanager.ThemedReactContext
import com.facebook.react.uimanager.UIManagerHelper
import com.facebook.react.uimanager.annotations.ReactProp

import events.StakeChangeEvent
import app.util.TokenBalanceUtils as NumberUtil

import io.selnorio.iopay.ui.widget.StakePickerView

import java.util.ArrayList
import java.util.HashMap

class StakePickerViewManager : SimpleViewManager<StakePickerView>() {
    override fun getName(): String {
        return "ReactStakePickerView"
    }

    @ReactProp(name = "data")
    fun setData(view: StakePickerView, data: ReadableArray) {
        // An empty array returns early and leaves the picker's previous data in place instead of
        // clearing it.
        if (data.size() == 0) {
            return
        }
        val dataMap = mutableMapOf<String, List<String>>()
        data.toArrayList().forEach {
            // Entries that are not maps are skipped. A missing amount is formatted from "0". When
            // two entries format to the same amount, the later entry's durations replace the
            // earlier ones.
            if (it is HashMap<*, *>) {
                val amount = NumberUtil.formatAmount(it["amount"]?.toString() ?: "0")
                val duration = it["duration"] as? ArrayList<out Any?>
                // An entry is kept only if it has a non-blank formatted amount and a list under
                // "duration".
                if (!amount.isBlank() && duration != null) {
                    dataMap[amount] = duration.toList() as List<String>
                }
            }
        }
        view.setData(dataMap)
    }

    override fun createViewInstance(context: ThemedReactContext): StakePickerView {
        val view = StakePickerView(context)
        // Each view gets its own listener, bound to that view's id and context.
        view.setOnSelectionListener(StakePickerEventListener(context, view))
        return view
    }

    /**
     * topChange bubbles and reaches JS through the onChange prop.
     */
    override fun getExportedCustomBubblingEventTypeConstants(): Map<String, Any>? {
        return mapOf(
            "topChange" to mapOf(
                "phasedRegistrationNames" to mapOf("bubbled" to "onChange")
            )
        )
    }

    /**
     * Implemented as a (Int, Int) -> Unit function, so the picker calls it directly with the two
     * selected values.
     */
    class StakePickerEventListener(
        private val context: ThemedReactContext,
        private val view: StakePickerView
    ) : ((Int, Int) -> Unit) {
        private fun dispatchStakeChange(amount: Int, duration: Int) {
            val data = Arguments.createMap()
            data.putInt("amount", amount)
            data.putInt("duration", duration)
            // The dispatcher is looked up by the view's React tag; if none is found, the safe call
            // drops the event without error.
            UIManagerHelper
                .getEventDispatcherForReactTag(context, view.id)
                ?.dispatchEvent(
                    StakeChangeEvent(
                        view.id,
                        data
                    )
                )
        }

        override fun invoke(p1: Int, p2: Int) {
            dispatchStakeChange(p1, p2)
        }

    }
}
