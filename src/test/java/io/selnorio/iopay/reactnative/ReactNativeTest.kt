package io.selnorio.iopay.reactnative

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.facebook.react.bridge.ReadableMap
import io.selnorio.iopay.IoPayApplication
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.xapp.BrowserTest.Companion.app
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import io.selnorio.iopay.xapp.BrowserTest.Companion.wallet
import io.selnorio.iopay.xapp.XAppsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class ReactNativeTest {
    /**
     * dapp J18: a React Native screen runs its component with the wallet's launch options, and the JS side's calls
     * on the app's native modules work (here ReactBridge opening a page in the browser). No JS engine runs here:
     * the test is the JS side.
     */
    @Test
    fun reactScreenRunsComponentAndModules() {
        val wallet = wallet()
        val manager = IoPayApplication.getInstance().reactNativeHost.reactInstanceManager
        manager.createReactContextInBackground()
        val js = manager.currentReactContext!!
        val calls = CopyOnWriteArrayList<Pair<String, Array<Any?>>>()
        js.addJSListener { module, method, args -> calls.add("$module.$method" to args) }
        val activity = start(Intent(app, ReactNativeActivity::class.java).putExtra("component_name", "News"))
        val run = until { calls.firstOrNull { it.first == "AppRegistry.runApplication" } }.second
        assertEquals("News", run[0])
        val props = (run[1] as ReadableMap).getMap("initialProps")!!.getMap("passProps")!!
        assertEquals(wallet.address.lowercase(), props.getString("address")!!.lowercase())

        js.callNativeMethod("ReactBridge", "navigateTo", "Web", mapOf("url" to "https://news.example/post", "name" to "News"))
        val opened = until { shadowOf(activity).nextStartedActivity }
        assertEquals(XAppsActivity::class.java.name, opened.component?.className)
        assertEquals("https://news.example/post", opened.getStringExtra("BROWSER_URL"))
    }

    /** dapp J18: the JS side's navigateBack(1) closes the top screen alone. */
    @Test
    fun navigateBackClosesOneScreen() {
        val manager = IoPayApplication.getInstance().reactNativeHost.reactInstanceManager
        manager.createReactContextInBackground()
        val (below, top) = List(2) { Robolectric.buildActivity(AppCompatActivity::class.java).setup().get() }
        manager.currentReactContext!!.callNativeMethod("ReactBridge", "navigateBack", 1)
        assertTrue(top.isFinishing)
        assertFalse(below.isFinishing)
    }
}
