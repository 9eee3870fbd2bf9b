package com.quavotra.w3bstream.utils.extension

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

import androidx.annotation.ColorInt

import org.web3j.utils.Numeric

fun String.cleanHexPrefix(): String {
    return Numeric.cleanHexPrefix(this)
}

fun String.ellipsis(before: Int = 6, after: Int = 8): String {
    // Returns the string unchanged when either count is not positive or the two kept parts would
    // cover it. A 42-char address with the defaults gives the first 6 chars, "...", then the last
    // 8.
    if (before <= 0 || after <= 0 || before + after >= this.length) {
        return this
    }
    val preStr = this.substring(0, before)
    val suffix = this.substring(this.length - after)
    return "$preStr...$suffix"
}

/**
 * Sets a clickable span on the specified word in the given text with the specified color.
 *
 * @param word the word to set the clickable span on
 * @param color the color of the clickable span
 * @param click the callback to execute when the span is clicked
 * @return a SpannableStringBuilder with the clickable span set on the word
 */
fun String.setClickSpan(
    word: String?,
    @ColorInt color: Int,
    click: () -> Unit
): SpannableStringBuilder {
    val ssBuilder = SpannableStringBuilder(this)
    // A null or empty word returns the text unstyled. An empty word would also never move start
    // forward and loop forever.
    if (word.isNullOrEmpty()) return ssBuilder

    var start = 0
    var index: Int
    // Marks every non-overlapping, case-sensitive match, resuming after each one, so "aa" in "aaa"
    // is marked once.
    while (indexOf(word, start).also { index = it } != -1) {
        start = index + word.length
        // Each match gets its own span object, and all of them run the same click callback.
        ssBuilder.setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) = click()
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Set after super so this color replaces the default link color.
                    ds.color = color
                }
            },
            index,
            index + word.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return ssBuilder
}

/**
 * Sets the foreground text color of a substring within the string.
 *
 * @param word The substring to set the foreground text color for.
 * @param color The color to set the foreground text color to.
 * @return The SpannableStringBuilder with the foreground text color set for the specified substring.
 */
fun String.setForeTextColor(
    word: String?,
    @ColorInt color: Int,
): SpannableStringBuilder {
    val ssBuilder = SpannableStringBuilder(this)
    if (word.isNullOrEmpty()) return ssBuilder

    var start = 0
    var index: Int
    // Same scan as setClickSpan: non-overlapping, case-sensitive matches.
    while (ssBuilder.indexOf(word, start).also { index = it } != -1) {
        start = index + word.length
        ssBuilder.setSpan(
            ForegroundColorSpan(color),
            index,
            index + word.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    return ssBuilder
}
