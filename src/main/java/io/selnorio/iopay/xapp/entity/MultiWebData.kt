/*
 * Pairs an XAppFragment with its URL, dApp name and logo; only title and bitmap are reassignable.
 */
package io.selnorio.iopay.xapp.entity

import android.graphics.Bitmap
import io.selnorio.iopay.xapp.XAppFragment

data class MultiWebData(
    var title: String,
    val url: String,
    val dAppName: String,
    val dAppLogo: String,
    var bitmap: Bitmap?,
    val webViewFrag: XAppFragment,
)
