/*
 * Reports whether the app's notifications are enabled, read again on each access.
 */
package app.util

import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.Utils

object NotificationPermission {
    val isEnabled: Boolean
        get() {
            return NotificationManagerCompat.from(Utils.getApp()).areNotificationsEnabled()
        }
}
