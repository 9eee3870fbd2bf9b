/*
 * Rebuilds its children on each setTags call: old logos are removed, then one 16dp square
 * ImageView per url is added with a 4dp end margin, and each url goes to ViewUtils.loadImage along
 * with icon_token_default.
 */
package io.selnorio.iopay.market.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import app.utils.ViewUtils
import app.utils.dp2px
import io.selnorio.iopay.R

/** A row of small coin logos, one for each image url given. */
class CoinTagView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    fun setTags(urls: List<String>?) {
        removeAllViews()
        // A null or empty list leaves the row with no logos.
        urls?.forEach { url ->
            val size = 16f.dp2px
            addView(ImageView(context).also {
                ViewUtils.loadImage(it, url, R.drawable.icon_token_default)
            }, LayoutParams(size, size).apply { marginEnd = 4f.dp2px })
        }
    }
}
