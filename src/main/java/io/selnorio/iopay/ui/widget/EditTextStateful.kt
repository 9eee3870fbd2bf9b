/*
 * Builds a labelled input box from an inflated layout that holds an input field and an error
 * label, and styles the field once from custom XML attributes during construction. showError and
 * clearError toggle the error label and swap the field's background among the error drawable, the
 * normal input drawable and a fallback shape resource. Callers read the text through text or
 * inputText, replace it with setText, and can observe edits through an Rx stream that emits only
 * after typing pauses.
 */
package io.selnorio.iopay.ui.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.InputType
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.utils.NumberFormatUtils.intToPixels
import io.selnorio.iopay.R
import java.util.concurrent.TimeUnit
import app.util.RxUtil

class EditTextStateful(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    val editText: EditText
    private val errorView: TextView
    private val inputBackground: Drawable?
    private val errorBackground: Drawable?
    private var inputEnabled: Boolean = false

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.EditTextStateful)

        // getDimension returns pixels, which is why textSize is later applied with
        // COMPLEX_UNIT_PX; an absent attribute falls back to the literal default given here.
        val height = attributes.getDimension(R.styleable.EditTextStateful_height, 56f)
        val paddingStart =
            attributes.getDimension(R.styleable.EditTextStateful_paddingStart, intToPixels(8).toFloat())
        val paddingEnd =
            attributes.getDimension(R.styleable.EditTextStateful_paddingEnd, intToPixels(8).toFloat())
        val hint = attributes.getString(R.styleable.EditTextStateful_hint)
        val textHint = attributes.getColor(
            R.styleable.EditTextStateful_hintColor,
            context.getColor(R.color.transparent_80_white)
        )
        val background = attributes.getDrawable(R.styleable.EditTextStateful_background)

        inputBackground = attributes.getDrawable(R.styleable.EditTextStateful_inputBackground)
        errorBackground = attributes.getDrawable(R.styleable.EditTextStateful_errorBackground)

        val textSize =
            attributes.getDimension(R.styleable.EditTextStateful_textSize, 16f)
        val textColor = attributes.getColor(
            R.styleable.EditTextStateful_textColor,
            context.getColor(com.quavotra.lockscreen.R.color.color_title)
        )
        val inputType = attributes.getInt(R.styleable.EditTextStateful_inputType, InputType.TYPE_CLASS_TEXT)


        // Every value is copied out before recycling, because the TypedArray must not be read
        // after this.
        attributes.recycle()

        // Inflating with this as the root attaches the layout's views as children, so the two
        // findViewById calls below resolve inside this widget.
        LayoutInflater.from(context).inflate(R.layout.view_edit_stateful, this)
        editText = findViewById(R.id.mEtInput)
        errorView = findViewById(R.id.mTvError)
        editText.hint = hint
        if (inputBackground != null) {
            editText.background = inputBackground
        }
        // The params are edited and then reassigned so that the new height is applied to the
        // field.
        val layoutParams = editText.layoutParams
        layoutParams.height = height.toInt()
        editText.layoutParams = layoutParams
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        editText.inputType = inputType
        editText.setHintTextColor(textHint)
        editText.setTextColor(textColor)
        // Only the horizontal padding comes from attributes; top and bottom padding are set to
        // zero.
        editText.setPadding(paddingStart.toInt(), 0, paddingEnd.toInt(), 0)
        setBackground(background)
        inputEnabled = editText.isEnabled
    }

    fun showError(error: String) {
        errorView.text = error
        errorView.visibility = View.VISIBLE
        // Update the EditText's background to indicate an error
        if (errorBackground != null) {
            editText.background = errorBackground
        }else if (inputBackground != null){
            editText.background = inputBackground
        }else{
            editText.setBackgroundResource(R.drawable.shape_card_back)
        }
    }


    fun clearError() {
        errorView.text = ""
        errorView.visibility = View.GONE
        // Restore the EditText's normal background
        if (inputBackground != null) {
            editText.background = inputBackground
        }else{
            editText.setBackgroundResource(R.drawable.shape_card_back)
        }

    }

    /**
     * Never null: an absent editable yields an empty string.
     */
    val text: String get() {
        return editText.text?.toString() ?: ""
    }

    /**
     * Each pause of at least debounce milliseconds emits the latest text once; with the default
     * 800, typing "ab" quickly and then stopping calls l once with "ab" about 0.8 s later.
     */
    fun addDebouncedTextListener(debounce:Long = 800,l: (String) -> Unit) {
        RxUtil.textObservable(editText)
            .debounce(debounce, TimeUnit.MILLISECONDS)
            .compose(RxUtil.applySchedulers())
            .subscribe { l(it) }
    }


    /**
     * Keeps inputEnabled in step with the field's enabled state.
     */
    fun setInputEnable(value: Boolean) {
        inputEnabled = value
        editText.isEnabled = value
    }

    fun setText(text: String?) {
        editText.setText(text)
    }

    // The add-token screen's names for text and showError.
    val inputText: String get() = text

    fun setErrorInfo(error: String) = showError(error)


}
