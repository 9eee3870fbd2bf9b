package app.util

import app.utils.ToastUtils2

object CommonUtils {
    // An image url whose path ends in .svg.
    fun isSvgUrl(url: String?): Boolean =
        url != null && url.substringBefore('?').endsWith(".svg", ignoreCase = true)

    fun toast(msg: String) = ToastUtils2.showToast(msg)
}
