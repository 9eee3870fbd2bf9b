package app.util

import android.app.Activity
import com.blankj.utilcode.util.KeyboardUtils

object ScreenKeyboardWatcher {
    // Keeps web content above the soft keyboard on a full-screen activity.
    fun watch(activity: Activity) = KeyboardUtils.fixAndroidBug5497(activity)
}
