/*
 * Shows a dialog whose non-cyclic wheel lists the option labels, three visible at a time, and
 * reports the chosen option on confirm. Callers chain selectItem, setTitleText and
 * setConfirmAction, and each returns the same dialog. The wheel index links both ends: selectItem
 * turns an option's value into an index, and the confirm click turns the current index back into
 * the option at that position before dismissing.
 */
package app.widget

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import androidx.core.graphics.TypefaceCompat

import com.blankj.utilcode.util.Utils
import com.contrarywind.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView

import app.dialog.BaseDialog

import app.utils.intToPixels

import io.selnorio.iopay.R

class WheelPickerDialog(context: Context, private val options: List<PickerItemData>) : BaseDialog(context, R.layout.dialog_picker) {

    private val closeButton: ImageView = findView(R.id.mIvClose)
    private val titleView: TextView = findView(R.id.mTvTitle)
    private val confirmButton: TextView = findView(R.id.mTvConfirm)
    private val wheelView: WheelView = findView(R.id.mWheelView)

    init {
        closeButton.setOnClickListener { dismissDialog() }
        wheelView.apply {
            setCyclic(false)
            setDividerColor(Utils.getApp().getColor(R.color.white_0fffffff))
            setDividerWidth(1.intToPixels())
            setTextColorCenter(Utils.getApp().getColor(R.color.color_617AFF))
            setTextSize(16f)
            setTypeface(
                TypefaceCompat.createFromResourcesFontFile(
                    Utils.getApp(),
                    Utils.getApp().resources,
                    R.font.space_grotesk_regular,
                    "",
                    0
                )
            )
            setLineSpacingMultiplier(15f)
            setItemsVisibleCount(3)
            adapter = ArrayWheelAdapter(options.map { it.label })
        }
    }

    fun selectItem(item: PickerItemData) : WheelPickerDialog {
        // Matches on value alone, so with duplicate values the first one wins, and an unknown
        // value leaves the wheel where it was.
        val index = options.indexOfFirst { it.value == item.value }
        if (index != -1) {
            wheelView.setCurrentItem(index)
        }
        return this
    }

    fun setTitleText(title: String): WheelPickerDialog {
        titleView.text = title
        return this
    }

    fun setConfirmAction(positive: String, callback: ((PickerItemData) -> Unit)?): WheelPickerDialog {
        confirmButton.text = positive
        confirmButton.setOnClickListener {
            val index = wheelView.currentItem
            // Skips the callback when the index is past the end of the list, as with an empty
            // options list, yet still dismisses. A null callback does the same.
            if (options.size > index) {
                callback?.invoke(options[index])
            }
            dismissDialog()
        }
        return this
    }
}
