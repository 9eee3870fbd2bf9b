package io.selnorio.iopay.stake

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.test.core.app.ApplicationProvider
import app.staking.ContractAddresses
import app.util.GlobalState
import com.blankj.utilcode.util.SPUtils
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.SchemeUtil
import io.selnorio.iopay.StartTest
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.home.HomeTest
import io.selnorio.iopay.home.HomeTest.Companion.click
import io.selnorio.iopay.market.MarketTest.Companion.texts
import io.selnorio.iopay.market.MarketTest.Companion.until
import io.selnorio.iopay.stake.dialog.StakeActionDialog
import io.selnorio.iopay.stake.dialog.UnStakeDialog
import io.selnorio.iopay.transaction.TransactionDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.server.EvmNodeStandIn
import stubs.server.GraphQlStandIn
import stubs.server.StakingStandIn
import java.math.BigInteger
import java.text.SimpleDateFormat
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1000dp-h2000dp")
class StakeTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val iotx = BigInteger.TEN.pow(18)
    private val candidate = "0x00000000000000000000000000000000000000d2"

    // The delegate robodelegate: in the staking GraphQL list, and a candidate of the chain.
    private fun delegate() {
        GraphQlStandIn.add("iopay_delegate", JSONObject("""{"badge":null,"dynamic_badges":null,"owner_address":"0x00000000000000000000000000000000000000d1",
            "candidate":"$candidate","name":"robodelegate","rank":1,"votes":"1000","productivity":"99",
            "smart_stake":{"liveVotes":"10","netApr":"5"},"meta":{"logo":"","blurb":"b","name":"Robo Delegate","location":"x","reward_plan":"",
            "introduction":"","temp_eth_address":"0x00000000000000000000000000000000000000d3","banner_url":"","team":"","tech_setup":"",
            "community_plan":"","website":"","social_media":null},"votes_weight":"1000"}"""))
        StakingStandIn.candidate("robodelegate", candidate)
    }

    // The main screen of a funded wallet, with the delegates loaded.
    private fun main(): Activity {
        delegate()
        EvmNodeStandIn.fund(HomeTest.wallet(), iotx * BigInteger.valueOf(10_000))
        SPUtils.getInstance().put("sp_auth_transfer", false) // the user's setting: transfers without the lock screen
        val cache = AppDatabase.getInstance(app).walletCacheDao()
        return StartTest.start(Intent(app, MainActivity::class.java)).also {
            assertTrue(until { !GlobalState.accountList.isNullOrEmpty() })
            // home read the balance, which the transaction dialog checks the fee against
            assertTrue(until { runBlocking(Dispatchers.IO) { cache.queryWalletCache(UserStore.walletAddress, 4689)?.balance }?.toBigIntegerOrNull()?.signum() == 1 })
        }
    }

    // My stakes (or its rewards tab), opened as the home screen's stake row opens it.
    private fun stakes(main: Activity, page: String = "iopay://stake"): StakeActivity {
        SchemeUtil.openScheme(main, page)
        return StartTest.follow(main) as StakeActivity
    }

    private fun shows(screen: Activity, vararg text: String) =
        assertTrue(text.joinToString(), until { texts(screen.window.decorView).containsAll(text.toList()) })

    // Confirms the transaction dialog the screen shows; true when the node's receipt says the contract took it.
    private fun confirm(screen: AppCompatActivity): Boolean {
        val chain = EvmNodeStandIn.chain("/")
        val sent = synchronized(EvmNodeStandIn) { chain.receipts.size }
        var dialog: TransactionDialog? = null
        assertTrue(until { (screen.supportFragmentManager.fragments.firstOrNull { it is TransactionDialog } as TransactionDialog?).also { dialog = it } != null })
        val button = dialog!!.requireView().findViewById<View>(R.id.confirmButton)
        val gas = dialog!!.childFragmentManager.fragments.first().requireView().findViewById<View>(R.id.progressBar)
        assertTrue(until { button.isEnabled && gas.visibility != View.VISIBLE })
        button.performClick()
        assertTrue(until { synchronized(EvmNodeStandIn) { chain.receipts.size > sent } })
        return synchronized(EvmNodeStandIn) { chain.receipts.values.last().getString("status") } == "0x1"
    }

    // The action list of a bucket, from its row in My stakes through its detail screen.
    private fun actions(main: Activity, index: Long): Pair<AppCompatActivity, DialogFragment> {
        val stake = stakes(main)
        assertTrue(until { click(stake.window.decorView, "No.$index") })
        val detail = StartTest.follow(stake) as AppCompatActivity
        detail.findViewById<View>(R.id.tvAction).performClick()
        StartTest.idle()
        return detail to detail.supportFragmentManager.fragments.first { it is StakeActionDialog } as DialogFragment
    }

    /** token J23: the start loads the delegates of the staking GraphQL list, which the delegate screen lists. */
    @Test
    fun delegateListShowsDelegates() {
        delegate()
        StartTest.start(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        assertTrue(until { !GlobalState.accountList.isNullOrEmpty() })
        val screen = StartTest.start(Intent(app, DelegateActivity::class.java))
        assertTrue(until { texts(screen.window.decorView).any { "robodelegate" in it || "Robo Delegate" in it } })
    }

    /** token J19: My stakes lists the wallet's buckets read from the chain, with their totals and votes, laid out. */
    @Test
    fun myStakesListsBuckets() {
        val main = main()
        val native = StakingStandIn.bucket(UserStore.walletAddress, candidate, iotx * BigInteger.valueOf(1000), 91, true)
        val nft = StakingStandIn.bucket(UserStore.walletAddress, candidate, iotx * BigInteger.valueOf(200), 30, true,
            ContractAddresses.getProxyAddress())
        val stake = stakes(main)
        shows(stake, "No.${native.index}", "No.${nft.index}", "NFT V3", "200 IOTX", "1200 IOTX", "1000 IOTX", "Buckets 1")
        assertTrue(texts(stake.window.decorView).any { Regex("Votes 1,\\d{3}").matches(it) }) // grouped thousands
        val list = stake.stakeFragment.mBinding.recyclerView
        assertTrue(until { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); list.width > 0 && list.height > 0 }) // laid out
    }

    /** token J20: a native stake made from the screens is created on the chain and shows in My stakes. */
    @Test
    fun newStakeShowsInMyStakes() {
        val main = main()
        val stake = stakes(main)
        stake.findViewById<View>(R.id.tvCreate).performClick()
        val type = StartTest.follow(stake)
        type.findViewById<View>(R.id.nativeOption).performClick()
        val create = StartTest.follow(type) as AppCompatActivity
        assertTrue(listOf(R.id.tvDelegateError, R.id.tvDurationError).none { create.findViewById<View>(it).isShown }) // no errors before input
        create.findViewById<View>(R.id.selectDelegate).performClick()
        val delegates = StartTest.follow(create)
        assertTrue(until { click(delegates.window.decorView, "robodelegate") })
        create.findViewById<EditText>(R.id.etAmount).setText("150")
        create.findViewById<EditText>(R.id.etDuration).setText("91")
        create.findViewById<View>(R.id.btnSubmit).performClick()
        assertTrue(confirm(create))
        val bucket = StakingStandIn.buckets().single { it.owner == UserStore.walletAddress.lowercase() }
        assertEquals(iotx * BigInteger.valueOf(150), bucket.amount)
        assertEquals(candidate, bucket.candidate)
        shows(stakes(main), "No.${bucket.index}", "Stake status locked duration 91", "150 IOTX")
    }

    /** token J21: the edit screen previews the bucket's votes; editing a native bucket's duration restakes it on the
     * bucket contract, and My stakes shows the new one. */
    @Test
    fun editRestakesBucket() {
        val main = main()
        val bucket = StakingStandIn.bucket(UserStore.walletAddress, candidate, iotx * BigInteger.valueOf(500), 91, true)
        val (detail, actions) = actions(main, bucket.index)
        assertTrue(until { click(actions.requireView(), "Edit") })
        val edit = StartTest.follow(detail) as AppCompatActivity
        // the amount field holds the new total (prefilled with the bucket's), so the votes are the bucket's
        assertEquals(detail.findViewById<TextView>(R.id.tvVotes).text.toString(), edit.findViewById<TextView>(R.id.tvVotes).text.toString())
        edit.findViewById<EditText>(R.id.etDuration).setText("120")
        edit.findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(confirm(edit))
        assertEquals(120L, StakingStandIn.buckets().single { it.index == bucket.index }.days)
        shows(stakes(main), "No.${bucket.index}", "Stake status locked duration 120")
    }

    /** token J21: a bucket whose time has run out offers Unstake; once unstaked it is pending, and counted so. */
    @Test
    fun readyBucketUnstakes() {
        val main = main()
        val start = System.currentTimeMillis() / 1000 - 8 * 86_400
        val bucket = StakingStandIn.bucket(UserStore.walletAddress, candidate, iotx * BigInteger.valueOf(300), 7, false, stakeStart = start)
        val (detail, actions) = actions(main, bucket.index)
        assertTrue(until { click(actions.requireView(), "Unstake") })
        StartTest.idle()
        val unstake = detail.supportFragmentManager.fragments.first { it is UnStakeDialog } as DialogFragment
        unstake.requireView().findViewById<View>(R.id.tvConfirm).performClick()
        assertTrue(confirm(detail))
        assertNotEquals(0L, StakingStandIn.buckets().single { it.index == bucket.index }.unstakeStart)
        shows(stakes(main), "No.${bucket.index}", "Pending unstake amount", "300 IOTX")
    }

    /** token J22: the compound screen registers a bucket for auto-compound, shows it, and removes it. */
    @Test
    fun compoundRegistersAndRemoves() {
        val main = main()
        val me = UserStore.walletAddress
        val bucket = StakingStandIn.bucket(me, candidate, iotx * BigInteger.valueOf(100), 91, true)
        // The compound screen, once My stakes has read the compound bucket from the chain.
        fun compound(index: Long): AppCompatActivity {
            val stake = stakes(main)
            assertTrue(until { stake.stakeFragment.mViewModel.compoundIndex.value == BigInteger.valueOf(index) })
            stake.findViewById<View>(R.id.tvCompound).performClick()
            return StartTest.follow(stake) as AppCompatActivity
        }
        val register = compound(0)
        assertTrue(click(register.window.decorView, "No.${bucket.index}"))
        register.findViewById<View>(R.id.confirmButton).performClick()
        assertTrue(confirm(register))
        assertEquals(bucket.index, StakingStandIn.compoundBucket(me))
        val remove = compound(bucket.index)
        shows(remove, "Remove No.${bucket.index}")
        remove.findViewById<View>(R.id.tvRemove).performClick()
        assertTrue(confirm(remove))
        assertNull(StakingStandIn.compoundBucket(me))
        assertTrue(texts(compound(0).window.decorView).none { it.startsWith("Remove") })
    }

    /** token J24: the rewards tab shows the reward records' average APY and total (a tiny one cut to two digits) and
     * draws their chart at its size. */
    @Test
    fun rewardsShowRecordsAndChart() {
        val main = main()
        for ((daysAgo, apy, reward) in listOf(Triple(1, "0.05", "0.0000001"), Triple(2, "0.07", "0.000000023"))) {
            val date = SimpleDateFormat("yyyy-MM-dd").format(System.currentTimeMillis() - daysAgo * 86_400_000L)
            GraphQlStandIn.add("RewardRecord", JSONObject().put("address", UserStore.walletAddress.lowercase())
                .put("date", "${date}T12:00:00").put("apy", apy).put("burndrop_reward_delta", "0")
                .put("hermes_reward_delta", reward).put("total_reward_delta", reward))
        }
        val rewards = stakes(main, "iopay://stake/reward")
        val apy = rewards.findViewById<TextView>(R.id.tvApy)
        assertTrue(until { rewards.findViewById<View>(R.id.tvInfoMonth).performClick(); apy.text.startsWith("6") }) // the totals
        assertEquals("0.00000012", rewards.findViewById<TextView>(R.id.tvTotalReward).text.toString()) // not 0
        val chart = rewards.findViewById<View>(R.id.rewardLineView)
        assertTrue(until { chart.width > 0 && chart.height > 0 })
    }
}
