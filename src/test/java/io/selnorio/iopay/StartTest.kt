package io.selnorio.iopay

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.wallet.add.UserAgreementActivity
import io.selnorio.iopay.xapp.BrowserTest.Companion.io
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.ChainListStandIn
import stubs.server.GraphQlStandIn

/**
 * J1-J3, and the README's start command: the app starts from the manifest's launcher intent, shows the guide on a
 * first run, then the terms, then the main screen; a second start goes straight to the main screen. Each screen's
 * texts are printed.
 */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstRunLeadsThroughGuideAndTermsToMain() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val guide = follow(start(launcher)) as InitialGuideActivity
        val button = guide.findViewById<TextView>(R.id.initial_guide_start_enjoy)
        while (shadowOf(guide).peekNextStartedActivity() == null) { button.performClick(); idle() }
        val terms = follow(guide) as UserAgreementActivity
        val next = terms.findViewById<View>(R.id.nextButton)
        assertTrue(!next.isEnabled)
        terms.findViewById<CheckBox>(R.id.checkBox).isChecked = true
        next.performClick()
        assertTrue(follow(terms) is MainActivity)
        assertTrue(follow(start(launcher)) is MainActivity)
    }

    /** wallet J48: a start loads the certified contracts and the chain registry's list that later screens read. */
    @Test
    fun startPreloadsData() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val contract = "0x00000000000000000000000000000000000000d4"
        GraphQlStandIn.add("certified_contract", JSONObject().put("contract", contract).put("name", "Known Router").put("option", ""))
        ChainListStandIn.chains.put(JSONObject().put("name", "Test Chain").put("chain", "TST").put("chainId", 77)
            .put("rpc", JSONArray().put("https://rpc.mainnet.example/77")).put("nativeCurrency", JSONObject().put("symbol", "TST")))
        start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        val db = AppDatabase.getInstance(app)
        assertEquals("Known Router", until { io { db.certifiedContractDao().queryByContract(contract) } }.name)
        assertEquals("TST", until { io { db.networkChainDao().queryAll().singleOrNull() } }.symbol)
    }

    companion object {
        fun idle() = shadowOf(Looper.getMainLooper()).idle()

        fun start(intent: Intent): Activity {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            return Robolectric.buildActivity(type, intent).setup().get().also { idle(); show(it) }
        }

        // Taps v as a finger does: it must show with a size inside its window (after scrolling to it), and a down/up
        // at its centre goes to whatever lies on top there.
        fun tap(v: View) {
            assertTrue("shown: $v", v.isShown)
            v.requestRectangleOnScreen(android.graphics.Rect(0, 0, v.width, v.height), true)
            idle()
            val root = v.rootView
            val at = IntArray(2).also { v.getLocationInWindow(it) }
            val x = at[0] + v.width / 2f
            val y = at[1] + v.height / 2f
            assertTrue("${v.width}x${v.height} at $x,$y in ${root.width}x${root.height}: $v",
                v.width > 0 && v.height > 0 && x >= 0 && y >= 0 && x < root.width && y < root.height)
            val time = android.os.SystemClock.uptimeMillis()
            listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
                root.dispatchTouchEvent(MotionEvent.obtain(time, time, it, x, y, 0))
            }
            idle()
        }

        // Taps the shown text view whose text is text.
        fun tap(root: View, text: String) = tap(find(root, text) ?: throw AssertionError("no \"$text\" in ${texts(root)}"))

        private fun find(view: View, text: String): View? = when {
            view.visibility != View.VISIBLE -> null
            view is TextView && view.text.toString() == text -> view
            view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
            else -> null
        }

        // Starts the activity the given one started last, as the system would.
        fun follow(from: Activity): Activity = start(shadowOf(from).nextStartedActivity)

        fun show(activity: Activity) {
            println("== ${activity.javaClass.simpleName}")
            texts(activity.window.decorView).forEach { println("   $it") }
        }

        private fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
