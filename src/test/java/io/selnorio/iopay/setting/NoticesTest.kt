package io.selnorio.iopay.setting

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.xapp.BrowserTest.Companion.app
import io.selnorio.iopay.xapp.BrowserTest.Companion.io
import io.selnorio.iopay.xapp.BrowserTest.Companion.rows
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.GraphQlStandIn

@RunWith(RobolectricTestRunner::class)
class NoticesTest {
    /**
     * wallet J35, dapp J16: the notices are listed newest first and unread, less those marked deleted; opening one shows
     * it and marks it read.
     */
    @Test
    fun noticesAreListedAndRead() {
        fun notice(id: Int, title: String, at: String) = JSONObject().put("id", id).put("author", "Team").put("title", title)
            .put("content", "$title text").put("deleted", false).put("share_content", "").put("created_at", at)
        GraphQlStandIn.clear()
        // The three notices are given out of date order: ids 2 and 1 should list as Newer then
        // Older, and id 3, though newest, is marked deleted and must not appear.
        GraphQlStandIn.add("system_msg", notice(1, "Older", "2026-01-01T10:00:00.000000"), notice(2, "Newer", "2026-02-01T10:00:00.000000"),
            notice(3, "Gone", "2026-03-01T10:00:00.000000").put("deleted", true))
        val activity = start(Intent(app, NoticeActivity::class.java))
        val list = activity.findViewById<RecyclerView>(R.id.rv)
        until { rows(list).map { it.findViewById<TextView>(R.id.title).text.toString() } == listOf("Newer", "Older") }
        assertEquals(listOf(View.VISIBLE, View.VISIBLE), rows(list).map { it.findViewById<View>(R.id.vRead).visibility })
        rows(list)[0].performClick()
        assertEquals(NoticeDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
        until { io { AppDatabase.getInstance(app).noticeDao().queryAll() }?.find { it.id == 2 }?.read }
        // Row 0 is the opened notice, id 2, so only its unread mark goes away; row 1, Older, stays
        // unread.
        until { rows(list).map { it.findViewById<View>(R.id.vRead).visibility } == listOf(View.GONE, View.VISIBLE) }
    }
}
