/*
 * Reads a bundled asset file completely into a string through the application context, and returns
 * null if opening or reading throws anything.
 */
package app.util

import com.blankj.utilcode.util.Utils

object AssetReader {
    // Callers that reach it as AssetReader.instance.
    val instance: AssetReader get() = this

    fun readAsset(fileName: String): String? {
        return try {
            Utils.getApp().assets.open(fileName).bufferedReader().use {
                it.readText()
            }
        } catch (e: Throwable) {
            null
        }
    }
}
