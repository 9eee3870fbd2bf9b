/*
 * Turns scheme strings into screen launches and guards some of them with wallet state. openScheme
 * first compares the page against exact strings, and each matched branch returns after its launch
 * or guard. Unmatched pages go to prefix checks for swap and open links, and any other string is
 * opened in XAppsActivity as a browser URL. The stake routes call checkSelnorioNetwork and then
 * checkBucketDialog. checkChainId runs its callback at once, or only after the user agrees to
 * switch chains, and requestReview limits the review prompt with times kept in UserStore.
 */
package io.selnorio.iopay

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.appcompat.app.AppCompatActivity

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory

import io.selnorio.iopay.dapp.BuyDAppListActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.home.SwapActivity
import io.selnorio.iopay.record.ActionRecordActivity
import io.selnorio.iopay.setting.NoticeActivity
import io.selnorio.iopay.stake.StakeActivity
import io.selnorio.iopay.ui.GoogleReviewDialog
import io.selnorio.iopay.wallet.TransferActivity
import io.selnorio.iopay.wallet.add.WalletAddActivity
import io.selnorio.iopay.wallet.dialog.NoteDialog
import io.selnorio.iopay.xapp.XAppsActivity
import io.selnorio.iopay.xapp.trust.AddChainsUtil

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.util.WalletHelper

/**
 * 外部Scheme执行类
 */
object SchemeUtil {
    /**
     * 检测跳转的链id，与当前连接链id不一致，提醒是否切链
     */
    fun checkChainId(chainId: Int?, back: () -> Unit) {
        // A null chainId skips the whole check and ends at the direct back.invoke call, so the
        // callback runs at once.
        chainId?.let {
            if(it != WalletHelper.getCurrentChainId()) {
                //切链
                MainScope().launch {
                    // The network row is looked up on the IO dispatcher and the result comes back
                    // in MainScope for the dialog. If no row matches the chain id, the let block
                    // is skipped and back never runs.
                    withContext(Dispatchers.IO) {
                        AppDatabase.getInstance(Utils.getApp()).rpcNetworkDao().queryRPCNetworkByChainId(it)
                    }?.let { networkEntity ->
                        AddChainsUtil.showSwitchNetworkDialog("https://wallet.example/images/network/icon_network_logo.png", "https://wallet.example/", networkEntity){ isSwitch->
                            if(isSwitch){
                                // The callback runs only when the user confirms the switch;
                                // declining leaves the navigation undone.
                                back.invoke()
                            }
                        }
                    }
                }
                // Without this return, back would also run straight away, before and regardless of
                // the user's answer in the switch dialog.
                return
            }
        }
        // Reached only when chainId is null or already equals the current chain id.
        back.invoke()
    }

    /**
     * 展示谷歌评论弹框
     */
    fun requestReview(activity: AppCompatActivity) {
        // 30 * 24 * 60 * 60 is 2,592,000 as an Int, and the 1000L factor makes the product Long:
        // 2,592,000,000 ms, or 30 days. The prompt also needs googleReviewDone to be false.
        if (System.currentTimeMillis() - UserStore.googleReviewTime > 30 * 24 * 60 * 60 * 1000L && !UserStore.googleReviewDone) {
            // The time is saved before the review flow starts, so a failed or dismissed flow still
            // waits another 30 days before the next try.
            UserStore.googleReviewTime = System.currentTimeMillis()
            val reviewManager = ReviewManagerFactory.create(activity)
            // The listener runs later, so the activity may be finishing by then; the liveness
            // check below guards the dialog.
            reviewManager.requestReviewFlow().addOnCompleteListener {
                if (it.isSuccessful) {
                    val reviewInfo: ReviewInfo =
                        it.result ?: return@addOnCompleteListener
                    if (!ActivityUtils.isActivityAlive(activity)) return@addOnCompleteListener
                    // The current time in milliseconds is used as the fragment tag.
                    GoogleReviewDialog(activity, reviewInfo, reviewManager).show(
                        activity.supportFragmentManager,
                        System.currentTimeMillis().toString()
                    )
                }
            }
        }
    }

    /**
     * 打开Scheme
     */
    fun openScheme(context: Context, page:String) {
        // Only exact strings match here. Every branch returns, so leaving the when means none
        // matched and the prefix checks below take over.
        when (page) {
            "iopay://market" -> {
                val counterIntent = Intent(context, MainActivity::class.java)
                // Every MainActivity launch here calls setLockEnabled(false) before startActivity.
                // The market routes all pass index 1 and differ only by subIndex or category.
                MainActivity.setLockEnabled(false)
                counterIntent.putExtra("index", 1)
                context.startActivity(counterIntent)
                return
            }
            "iopay://market/predict" -> {
                val counterIntent = Intent(context, MainActivity::class.java)
                MainActivity.setLockEnabled(false)
                counterIntent.putExtra("index", 1)
                counterIntent.putExtra("subIndex", 2)
                context.startActivity(counterIntent)
                return
            }
            "iopay://market/category/0" -> {
                val counterIntent = Intent(context, MainActivity::class.java)
                MainActivity.setLockEnabled(false)
                counterIntent.putExtra("index", 1)
                counterIntent.putExtra("category", 0)
                context.startActivity(counterIntent)
                return
            }
            "iopay://market/category/1" -> {
                val counterIntent = Intent(context, MainActivity::class.java)
                MainActivity.setLockEnabled(false)
                counterIntent.putExtra("index", 1)
                counterIntent.putExtra("category", 1)
                context.startActivity(counterIntent)
                return
            }
            "iopay://market/category/2" -> {
                val counterIntent = Intent(context, MainActivity::class.java)
                MainActivity.setLockEnabled(false)
                counterIntent.putExtra("index", 1)
                counterIntent.putExtra("category", 2)
                context.startActivity(counterIntent)
                return
            }
            "iopay://market/perp" -> {
                val counterIntent = Intent(context, MainActivity::class.java)
                MainActivity.setLockEnabled(false)
                counterIntent.putExtra("index", 1)
                counterIntent.putExtra("subIndex", 1)
                context.startActivity(counterIntent)
                return
            }
            "iopay://send" -> {
                // In visitor mode the send route does nothing. The same guard is repeated on the
                // swap, buy, activity and stake routes.
                if (UserStore.visitorModel) return
                context.startActivity(Intent(context, TransferActivity::class.java))
                return
            }
            "iopay://swap/buy" -> {
                if (UserStore.visitorModel) return
                val counterIntent = Intent(context, MainActivity::class.java)
                MainActivity.setLockEnabled(false)
                counterIntent.putExtra("index", 2)
                counterIntent.putExtra("subIndex", 2)
                context.startActivity(counterIntent)
                return
            }
            "iopay://swap/perp" -> {
                if (UserStore.visitorModel) return
                val counterIntent = Intent(context, MainActivity::class.java)
                MainActivity.setLockEnabled(false)
                counterIntent.putExtra("index", 2)
                counterIntent.putExtra("subIndex", 1)
                context.startActivity(counterIntent)
                return
            }
            "iopay://home/buy" -> {
                if (UserStore.visitorModel) return
                context.startActivity(Intent(context, BuyDAppListActivity::class.java))
                return
            }
            "iopay://home/activity" -> {
                if (UserStore.visitorModel) return
                context.startActivity(Intent(context, ActionRecordActivity::class.java))
                return
            }
            "iopay://stake", "StakeRoot" -> {
                if (UserStore.visitorModel) return
                // && short-circuits: on the wrong network only the toast shows, and the
                // upgrade-note check runs only once the network passes.
                if (checkSelnorioNetwork() && checkBucketDialog()) {
                    context.startActivity(Intent(context, StakeActivity::class.java))
                }
                return
            }
            "iopay://stake/reward" -> {
                if (UserStore.visitorModel) return
                // Same guards as the plain stake route; the only difference is the extra "type" =
                // 1 on the launch.
                if (checkSelnorioNetwork() && checkBucketDialog()) {
                    context.startActivity(
                        Intent(
                            context, StakeActivity::class.java
                        ).apply { putExtra("type", 1) })
                }
                return
            }
            "iopay://notice" -> {
                context.startActivity(Intent(context, NoticeActivity::class.java))
                return
            }
            "iopay://dapp" -> {
                val counterIntent = Intent(context, MainActivity::class.java)
                MainActivity.setLockEnabled(false)
                // The dapp index is 2 in visitor mode and 3 otherwise.
                counterIntent.putExtra("index", if (UserStore.visitorModel) 2 else 3)
                context.startActivity(counterIntent)
                return
            }

            "iopay://add_wallet" -> {
                context.startActivity(Intent(context, WalletAddActivity::class.java))
                return
            }
        }
        if (page.startsWith("iopay://swap")) {
            if (UserStore.visitorModel) return
            SwapActivity.start(
                context,
                Uri.parse(page).getQueryParameter("chainId")?.toIntOrNull() ?: UserStore.chainId,
                Uri.parse(page).getQueryParameter("from"),
                Uri.parse(page).getQueryParameter("to")
            )
            return
        }
        /**
         * 浏览器跳转
         */
        if (page.startsWith("iopay://io.selnorio.iopay/open")) {
            // A missing url parameter leaves url null, and that null is passed on as the extra.
            val url: String? = Uri.parse(page).getQueryParameter("url")
            Intent(
                context, XAppsActivity::class.java
            ).run {
                putExtra("BROWSER_URL", url)
                context.startActivity(this)
            }
            return
        } else {
            /**
             * 外部跳转
             */
            Intent(
                context, XAppsActivity::class.java
            ).run {
                putExtra("BROWSER_URL", page)
                context.startActivity(this)
            }
            return
        }
    }

    /**
     * 检测是否需要通知升级弹窗
     */
    fun checkBucketDialog(): Boolean {
        // With the flag unset the method returns true and the caller goes ahead. With it set, the
        // method returns false after showing the note, or true when there is no live top activity
        // to show it on.
        if (UserStore.bucketDialog) {
            val activity = ActivityUtils.getTopActivity() as? AppCompatActivity
            // When the top activity is not alive, no note is shown and the flag does not block the
            // caller.
            if (!ActivityUtils.isActivityAlive(activity)) {
                return true
            }
            // The top activity is cast to AppCompatActivity because the note dialog needs its
            // supportFragmentManager.
            activity?.let {
                NoteDialog().apply {
                    setContent(Utils.getApp().getString(R.string.please_update_the_iopay))
                }.show(it.supportFragmentManager, NoteDialog::class.java.name)
            }
            return false
        }
        return true
    }

    /**
     * 检测是否是IOTEX网络，质押方面功能使用
     */
    fun checkSelnorioNetwork(): Boolean {
        // Off the expected network the method shows a toast and returns false, so callers such as
        // the stake routes skip their launch.
        if (!WalletHelper.isSelnorioNetwork()) {
            ToastUtils.showShort(R.string.please_switch_our_network_to_selnorio)
            return false
        }
        return true
    }
}
