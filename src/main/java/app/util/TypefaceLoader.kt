package app.util

import android.content.Context
import android.graphics.Typeface

object TypefaceLoader {
    private val cache = HashMap<String, Typeface>()

    // A font from the assets, read once per path.
    @Synchronized
    fun load(path: String, context: Context): Typeface =
        cache.getOrPut(path) { Typeface.createFromAsset(context.assets, path) }
}
