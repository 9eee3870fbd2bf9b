package io.selnorio.iopay.stake

import android.app.Application
import android.content.Intent
import androidx.test.core.app.ApplicationProvider
import app.util.GlobalState
import io.selnorio.iopay.StartTest
import io.selnorio.iopay.market.MarketTest.Companion.texts
import io.selnorio.iopay.market.MarketTest.Companion.until
import org.json.JSONObject
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.GraphQlStandIn

@RunWith(RobolectricTestRunner::class)
class StakeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /** token J23: the start loads the delegates of the staking GraphQL list, which the delegate screen lists. */
    @Test
    fun delegateListShowsDelegates() {
        GraphQlStandIn.add("iopay_delegate", JSONObject("""{"badge":null,"dynamic_badges":null,"owner_address":"0x00000000000000000000000000000000000000d1",
            "candidate":"0x00000000000000000000000000000000000000d2","name":"robodelegate","rank":1,"votes":"1000","productivity":"99",
            "smart_stake":{"liveVotes":"10","netApr":"5"},"meta":{"logo":"","blurb":"b","name":"Robo Delegate","location":"x","reward_plan":"",
            "introduction":"","temp_eth_address":"0x00000000000000000000000000000000000000d3","banner_url":"","team":"","tech_setup":"",
            "community_plan":"","website":"","social_media":null},"votes_weight":"1000"}"""))
        StartTest.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(until { !GlobalState.accountList.isNullOrEmpty() })
        val screen = StartTest.start(Intent(app, DelegateActivity::class.java))
        assertTrue(until { texts(screen.window.decorView).any { "robodelegate" in it || "Robo Delegate" in it } })
    }
}
