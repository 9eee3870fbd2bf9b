package io.selnorio.iopay.dapp

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import io.selnorio.iopay.R
import io.selnorio.iopay.StartTest.Companion.start
import io.selnorio.iopay.StartTest.Companion.tap
import io.selnorio.iopay.dapp.dialog.DAppEnterTipsDialog
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.xapp.BrowserTest.Companion.app
import io.selnorio.iopay.xapp.BrowserTest.Companion.dialog
import io.selnorio.iopay.xapp.BrowserTest.Companion.io
import io.selnorio.iopay.xapp.BrowserTest.Companion.rows
import io.selnorio.iopay.xapp.BrowserTest.Companion.until
import io.selnorio.iopay.xapp.XAppsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.WalletRestStandIn
import stubs.server.GraphQlStandIn

@RunWith(RobolectricTestRunner::class)
class DiscoverTest {
    /**
     * Reads each row's TextView with the given id, so every row must carry one or the null view
     * makes this throw.
     */
    private fun titles(list: RecyclerView, id: Int) = rows(list).map { it.findViewById<TextView>(id).text.toString() }

    /**
     * dapp J5, J6: the discover tab loads the catalogue from the backend and lists its hot dApps, and its category tab
     * lists the dApp too; opening it there by touch (after the tips) starts the browser on it and records it in
     * "my dApps", where it can be found and deleted.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun discoverOpensAndRemembersDApps() {
        WalletRestStandIn.clear(); GraphQlStandIn.clear()
        // The "DeFi" tag is what gives the dApp a DeFi category tab, and is_hot puts it in the hot
        // list.
        WalletRestStandIn.dapps.put(JSONObject().put("id", 1).put("title", "Hot Swap").put("url", "https://swap.example")
            .put("img_url", "").put("chains", "4689").put("tags", "DeFi").put("popularity", "hot").put("weight", 1)
            .put("is_hot", true).put("content", "Swap tokens"))
        // A plain AppCompatActivity hosts the fragment, so it runs without the main screen around
        // it.
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val discover = DAppFragment()
        // commitNow builds the fragment's view before the lookups below run.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, discover).commitNow()
        val hot = until { host.findViewById<RecyclerView>(R.id.rvRecent) }
        until { titles(hot, R.id.nameText).contains("Hot Swap") }
        tap(host.window.decorView, "DeFi")
        // The DeFi tab's list lives in the first category fragment among the discover fragment's
        // children.
        val defi = discover.childFragmentManager.fragments.filterIsInstance<DAppCategoryFragment>().first().requireView()
        // Waits for the category list to lay out rows before tapping, because tap needs a shown
        // view with a size.
        tap(until { defi.findViewById<RecyclerView>(R.id.recyclerView).takeIf { it.childCount > 0 } }, "Hot Swap")
        val tips = until { dialog<DAppEnterTipsDialog>(host) }
        tips.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        // Opening the dApp starts the in-app browser only after the tips dialog is confirmed.
        val started = until { shadowOf(host).nextStartedActivity }
        assertEquals(XAppsActivity::class.java.name, started.component?.className)
        assertEquals("https://swap.example", started.getStringExtra("BROWSER_URL"))

        val mine = start(Intent(app, MyDAppActivity::class.java))
        val list = mine.findViewById<RecyclerView>(R.id.recyclerView)
        until { titles(list, R.id.tvName).contains("Hot Swap") }
        // A query that matches nothing must empty the list, and the partial query "Hot" must bring
        // the row back.
        mine.findViewById<EditText>(R.id.searchEditText).setText("nothing like it")
        until { titles(list, R.id.tvName).isEmpty() }
        mine.findViewById<EditText>(R.id.searchEditText).setText("Hot")
        until { titles(list, R.id.tvName) == listOf("Hot Swap") }
        rows(list).first().findViewById<View>(R.id.llDelete).performClick()
        // Checks the stored record as well as the list, so a delete that only hides the row would
        // fail here.
        until { io { AppDatabase.getInstance(app).dAppSort().queryDAppByLast() }.none { it.url == "https://swap.example" } }
        until { titles(list, R.id.tvName).isEmpty() }
    }

    /** dapp J5: categories that come back longer on a reload get their tabs, and the new last tab can be picked. */
    @Test
    fun reloadedCategoriesCanBePicked() {
        WalletRestStandIn.clear(); GraphQlStandIn.clear()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val discover = DAppFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, discover).commitNow()
        val tabs = host.findViewById<TabLayout>(R.id.tabLayout)
        until { tabs.tabCount == 4 } // Home and the three bundled categories
        (1..6).forEach { GraphQlStandIn.add("dapp_category", JSONObject().put("id", "$it").put("name", "C$it").put("order", it).put("hot", false)) }
        discover.mViewModel.loadDAppsCategory()
        until { tabs.tabCount == 7 }
        // Index 6 is the last tab, and selectedTab must report that same index.
        tabs.getTabAt(6)!!.select()
        assertEquals(6, discover.selectedTab)
    }

    /** dapp J7: the buy list shows the backend's enabled providers by title; one opens in the browser after the tips. */
    @Test
    fun buyListOpensProvider() {
        fun provider(id: Int, title: String, enabled: Boolean) = JSONObject().put("id", id).put("title", title)
            .put("link", "https://buy.example/$id").put("icon", "").put("type", 1).put("content", "Card")
            .put("content_cn", "").put("third_party", true).put("type_icon_name", "credit").put("enabled", enabled)
        WalletRestStandIn.clear(); GraphQlStandIn.clear()
        // The disabled provider 2 must not be listed.
        GraphQlStandIn.add("buy_selnorio", provider(1, "zeta Pay", true), provider(2, "Closed", false), provider(3, "Alpha Ramp", true))
        val activity = start(Intent(app, BuyDAppListActivity::class.java)) as AppCompatActivity
        val list = activity.findViewById<RecyclerView>(R.id.recyclerView)
        // The backend order is 1 then 3, so the list must be sorted by title, and "Alpha" comes
        // before "zeta".
        until { titles(list, R.id.tvTitle) == listOf("Alpha Ramp", "zeta Pay") }
        rows(list)[1].performClick()
        until { dialog<DAppEnterTipsDialog>(activity) }!!.requireView().findViewById<View>(R.id.btnConfirm).performClick()
        val started = until { shadowOf(activity).nextStartedActivity }
        assertEquals("https://buy.example/1", started.getStringExtra("BROWSER_URL"))
    }
}
