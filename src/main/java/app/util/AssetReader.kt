package app.util

import com.blankj.utilcode.util.Utils

object AssetReader {
    /**
     * Null for any failure, including a missing asset.
     */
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
