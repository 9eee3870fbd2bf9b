/*
 * Shows a lock code as a row of six disabled checkboxes used as dots. addNewCode checks the next
 * dot, deletePreCode unchecks the last one, and clear unchecks them all. Every change reports the
 * partial code, and the full code is reported 200 ms after the sixth digit.
 */
package com.quavotra.lockscreen

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.CheckBox
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils

class LockCodePointView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var mCodeViews = mutableListOf<CheckBox>()
    private var code = ""
    private var codeLength = 6

    var onCodeChange: ((code: String) -> Unit)? = null
    var onCodeCompleted: ((code: String) -> Unit)? = null

    private val cellSize = 10

    init {
        removeAllViews()
        mCodeViews.clear()
        code = ""
        repeat(codeLength) {
            val codeView = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater)
                .inflate(R.layout.view_lock_code_point_checkbox, null) as CheckBox
            codeView.layoutParams = LayoutParams(ConvertUtils.dp2px(cellSize.toFloat()), ConvertUtils.dp2px(cellSize.toFloat())).also {
                val margin = ConvertUtils.dp2px(5f)
                it.setMargins(margin, margin, margin, margin)
            }
            // Disabled views ignore touches, so the dots change only through the methods below.
            codeView.isEnabled = false
            codeView.isChecked = false
            addView(codeView)
            mCodeViews.add(codeView)
        }
        onCodeChange?.invoke(code)
    }

    fun clear() {
        code = ""
        onCodeChange?.invoke(code)
        mCodeViews.forEach {
            it.isChecked = false
        }
    }

    fun deletePreCode() {
        if (code.isEmpty()) return
        code = code.substring(0, code.length - 1)
        // After the last character is dropped, the new length is the index of that digit's dot, so
        // "123" becomes "12" and dot 2 is unchecked.
        mCodeViews[code.length].isChecked = false
        onCodeChange?.invoke(code)
    }

    fun addNewCode(number: String) {
        // Once six digits are held, further input is ignored until a delete or clear.
        if (code.length == codeLength) return
        // The dot is checked at the current length before appending, so with "12" dot 2 is checked
        // and the code becomes three digits.
        mCodeViews[code.length].isChecked = true
        code += number
        onCodeChange?.invoke(code)
        if (code.length == codeLength) {
            // The completion callback runs on the main thread and reads code when the delay ends,
            // so a clear or delete within those 200 ms changes what it receives.
            Handler(Looper.getMainLooper()).postDelayed({
                onCodeCompleted?.invoke(code)
            }, 200)
        }
    }
}
