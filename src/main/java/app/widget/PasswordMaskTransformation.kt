/*
 * Masks password text by handing the field a wrapper over its text that keeps the length but
 * yields '*' at every index, so the real characters stay in the source while only stars are drawn.
 */
package app.widget

import android.text.method.PasswordTransformationMethod
import android.view.View

class PasswordMaskTransformation : PasswordTransformationMethod() {
    override fun getTransformation(source: CharSequence, view: View): CharSequence {
        return MaskedSequence(source)
    }

    // Keeps the original length and sub-sequences but shows every character as '*'
    private class MaskedSequence(private val source: CharSequence) : CharSequence {
        override val length: Int get() = source.length
        override operator fun get(index: Int): Char = '*'
        override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = MaskedSequence(source.subSequence(startIndex, endIndex))
    }
}
