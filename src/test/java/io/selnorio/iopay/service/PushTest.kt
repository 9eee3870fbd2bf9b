/*
 * Checks that a push handed to FCMPushService posts a notification whose tap intent opens
 * MainActivity with a link taken from the push's extras. The push helper builds the messaging
 * intent, runs the service once, and waits for the new notification.
 */
package io.selnorio.iopay.service

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.xapp.BrowserTest.Companion.app
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private fun push(vararg extras: Pair<String, String>): android.app.Notification {
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Counting first means the wait below returns only a notification posted by this push;
        // without it, the test's second push could pick up the first one's notification.
        val before = shadowOf(manager).allNotifications.size
        val intent = Intent("com.google.firebase.MESSAGING_EVENT")
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(FCMPushService::class.java, intent).create().startCommand(0, 1)
        return until { shadowOf(manager).allNotifications.takeIf { it.size > before }?.last() }
    }

    /**
     * dapp J16: a push shows a notification whose tap opens the main screen on its target: the notices for a
     * message, the explorer for a transaction.
     */
    @Test
    fun pushShowsNotificationWithItsTarget() {
        val notice = push("gcm.notification.title" to "New notice", "gcm.notification.body" to "Read it", "msg_id" to "7")
        assertEquals("New notice", shadowOf(notice).contentTitle)
        val opens = shadowOf(notice.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opens.component?.className)
        assertEquals("iopay://notice", opens.getStringExtra("link"))
        // With only actHash set, the link is the explorer URL for that hash.
        val tx = push("actHash" to "abc")
        assertEquals("https://iotexscan.io/tx/abc", shadowOf(tx.contentIntent).savedIntent.getStringExtra("link"))
    }
}
