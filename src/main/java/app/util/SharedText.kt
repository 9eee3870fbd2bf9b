/*
 * Holds one process-wide string, initially empty; Java sees its setter function as updateText.
 */
package app.util

object SharedText {

    var text: String = ""

    @JvmName("updateText")
    fun setText(value: String) { text = value }
}
