package app.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.R

object ContentTypeResolver {
    // What a scanned code holds: an address (also as "scheme:address"), a private key, a web link or other text.
    fun getContentLabel(content: String): String {
        val res = when {
            WalletHelper.isValidAddress(content) || WalletHelper.isValidAddress(content.substringAfter(":")) -> R.string.address
            WalletHelper.isValidPrivateKey(content) -> R.string.private_key
            UrlUtils.isUrl(content) -> R.string.website
            else -> R.string.content
        }
        return Utils.getApp().getString(res)
    }

    // The picked picture, or null when it cannot be read.
    fun loadBitmapFromUri(context: Context, uri: Uri): Bitmap? = try {
        context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
    } catch (e: Exception) {
        null
    }
}
