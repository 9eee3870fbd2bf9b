package io.selnorio.iopay.market

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.StartTest
import io.selnorio.iopay.data.bean.CandlesData
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.home.HomeTest
import io.selnorio.iopay.home.widget.TokenSortView
import io.selnorio.iopay.token.view.StockCandleView
import io.selnorio.iopay.xapp.BrowserTest
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.GatewayStandIn

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp") // room for the lists' rows
class MarketTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    // Opens a market deep link as the app does and waits until the screen shows the given text.
    private fun open(link: String, text: String, tab: String? = null): Activity {
        val first = StartTest.start(Intent(app, MainActivity::class.java))
        SchemeUtil.openScheme(first, link)
        val main = StartTest.follow(first)
        assertTrue("$text on screen", until { tab?.let { HomeTest.click(main.window.decorView, it) }; text in texts(main.window.decorView) })
        return main
    }

    /** token J8, J5: the market tab lists the gateway's tokens of its first type; a token opens its detail with its market
     * data, its latest candle's high and low and the questions asked about it. */
    @Test
    fun marketListsTokens() {
        GatewayStandIn.tokens += JSONObject("""{"id":"alpha","symbol":"ALPHA","name":"Alpha","decimals":18,"type":"hot",
            "current_price":"2.5","price_change_percentage_24h":"3.1","total_volume":"1000","market_cap":"50000",
            "chain":{"chainId":"4689","name":"chain","contract":"0x00000000000000000000000000000000000000a1"},"isWatch":false}""")
        GatewayStandIn.candles["4689:0x00000000000000000000000000000000000000a1"] =
            listOf(JSONObject("""{"time":"1700000000000","open":"2.25","high":"7.25","low":"2.125","close":"2.75","vol":"100","volUsd":"250","confirm":"1"}"""))
        GatewayStandIn.questions["ALPHA"] = listOf("What moves Alpha?")
        val main = open("iopay://market", "ALPHA", "Hot")
        // A tap on a column's label reaches the sort view's listener (the label's row).
        assertTrue(HomeTest.click(main.window.decorView, "Last price"))
        assertEquals(1, main.findViewById<TokenSortView>(R.id.sortPrice).status)
        assertTrue(HomeTest.click(main.window.decorView, "ALPHA"))
        val detail = StartTest.follow(main)
        assertTrue(until { texts(detail.window.decorView).containsAll(listOf("Market value", "7.25", "2.125", "What moves Alpha?")) })
    }

    /** token J5: the detail's candle chart redraws when the same interval loads again with fewer candles. */
    @Test
    fun candleChartTakesShorterReload() {
        val chart = StockCandleView(app).apply { layout(0, 0, 1000, 400) }
        val candles = { n: Int -> List(n) { CandlesData(it.toLong(), 2f, 3f, 1f, 2.5f, 1f, 1f, 1) } }
        chart.setData("1h", candles(10))
        chart.setData("1h", candles(3))
        chart.draw(Canvas(Bitmap.createBitmap(1000, 400, Bitmap.Config.ARGB_8888)))
    }

    /** token J5: the market shows the gateway's sectors as tiles and the tokens it suggests. */
    @Test
    fun marketShowsSectorsAndSuggestions() {
        GatewayStandIn.tokens += JSONObject("""{"id":"beta","symbol":"BETA","name":"Beta","decimals":18,"type":"new","current_price":"1",
            "market_cap":"900","total_volume":"10","chain":{"chainId":"4689","name":"chain","contract":"0x00000000000000000000000000000000000000b1"}}""")
        GatewayStandIn.suggested += "beta"
        GatewayStandIn.ranks += JSONObject("""{"id":"l2","name":"Layer Two","content":"Rollups","market_cap_change_24h":"2.5","coins":["beta"]}""")
        val main = open("iopay://market", "Layer Two")
        assertTrue(until { "BETA" in texts(main.findViewById(R.id.recyclerViewSuggest)) })
    }

    /** token J5: an empty watchlist offers the suggested tokens, all chosen; one unchosen by a tap stays out when the
     * grid shows its suggestions again with new prices, and the rest are added to the watchlist. */
    @Test
    fun unchosenSuggestionStaysOut() {
        for ((id, n) in listOf("alpha" to "a1", "beta" to "b1")) {
            GatewayStandIn.tokens += JSONObject("""{"id":"$id","symbol":"${id.uppercase()}","name":"$id","decimals":18,"type":"hot",
                "current_price":"1","price_change_percentage_24h":"1","total_volume":"10","market_cap":"900",
                "chain":{"chainId":"4689","name":"chain","contract":"0x00000000000000000000000000000000000000$n"}}""")
            GatewayStandIn.suggested += id
        }
        val main = open("iopay://market", "Add to watchlist", "Watchlist")
        val market = BrowserTest.fragments((main as AppCompatActivity).supportFragmentManager).filterIsInstance<MarketFragment>().single()
        var repriced = false
        market.mViewModel.suggestTokens.observeForever { list -> repriced = list.any { it.current_price == "2" } }
        StartTest.tap(main.window.decorView, "ALPHA")
        GatewayStandIn.tokens.first { it.optString("id") == "alpha" }.put("current_price", "2") // the market moves
        // Another tab and back: the watchlist posts its suggestions again, repriced, and the grid binds them anew.
        StartTest.tap(main.window.decorView, "Hot")
        StartTest.tap(main.window.decorView, "Watchlist")
        val grid = main.findViewById<RecyclerView>(R.id.recyclerViewSuggest)
        BrowserTest.until { repriced && grid.isShown && !grid.isLayoutRequested }
        StartTest.tap(main.window.decorView, "Add to watchlist")
        val watched = BrowserTest.until { BrowserTest.io { AppDatabase.getInstance(app).watchTokenDao().queryAll() }.takeIf { it.isNotEmpty() } }
        assertEquals(listOf("beta"), watched.map { it.id })
    }

    /** token J9: the perpetual tab, tapped on a phone's screen, lists the gateway's tickers. */
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    fun perpTabListsTickers() {
        GatewayStandIn.perps += JSONObject("""{"symbol":"BTCUSDT","leverage":"50","lastPrice":"65000","volume":"9","priceChangePercent":"1.2","link":"https://perp.example/btc"}""")
        val main = open("iopay://market", "Perp")
        StartTest.tap(main.window.decorView, "Perp")
        assertTrue(until { "BTCUSDT" in texts(main.window.decorView) })
    }

    /** token J10: the prediction tab shows the gateway's tags as tabs and its events; its search finds events by title. */
    @Test
    fun predictTabListsEvents() {
        GatewayStandIn.events += JSONObject("""{"title":"Will it rain?","tag":"Weather","tag_slug":"weather","volume":"10",
            "markets":[{"groupItemTitle":"Rain","outcomes":"[\"Yes\",\"No\"]","outcomePrices":"[\"0.4\",\"0.6\"]"}]}""")
        val main = open("iopay://market/predict", "Will it rain?")
        assertTrue("Weather" in texts(main.window.decorView))
        BrowserTest.fragments((main as AppCompatActivity).supportFragmentManager).filterIsInstance<PredictFragment>().single()
            .requireView().findViewById<View>(R.id.llSearch).performClick()
        val search = StartTest.start(generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == SearchPredictActivity::class.java.name })
        search.findViewById<EditText>(R.id.mEtSearch).setText("rain")
        assertTrue(until { texts(search.window.decorView).containsAll(listOf("Will it rain?", "Rain", "40%")) })
    }

    companion object {
        // Runs the main looper until the condition holds, for up to ten seconds.
        fun until(condition: () -> Boolean): Boolean {
            repeat(300) { StartTest.idle(); if (condition()) return true; Thread.sleep(100) }
            return false
        }

        // The texts of the views shown, with every row of their lists bound as the list binds it (the test
        // screen is too small to lay out many rows).
        fun texts(view: View): List<String> = when {
            view.visibility != View.VISIBLE -> emptyList()
            view is TextView -> listOf(view.text.toString())
            view is RecyclerView && view.adapter !is FragmentStateAdapter -> view.adapter?.let { a ->
                (0 until a.itemCount).flatMap { i ->
                    @Suppress("UNCHECKED_CAST") val rows = a as RecyclerView.Adapter<RecyclerView.ViewHolder>
                    texts(rows.createViewHolder(view, rows.getItemViewType(i)).also { rows.bindViewHolder(it, i) }.itemView)
                }
            }.orEmpty()
            view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
            else -> emptyList()
        }
    }
}
