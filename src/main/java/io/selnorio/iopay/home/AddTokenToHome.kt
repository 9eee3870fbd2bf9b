/*
 * Marks a cached token as liked, sets its balance from the first value of
 * Web3Delegate.getTotalSupplies, saves it with insertOrReplace, then posts
 * FavoriteOrDislikeErc20Event so listeners can refresh and shows a saved toast.
 */
package io.selnorio.iopay.home

import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.TokenCacheEntry
import app.model.FavoriteOrDislikeErc20Event
import org.greenrobot.eventbus.EventBus
import app.utils.ToastUtils2
import wallet.web3.Web3Delegate

class AddTokenToHome(private val entry: TokenCacheEntry) {
    suspend operator fun invoke() {
        entry.likeStatus = 1
        val supply = Web3Delegate.getTotalSupplies(entry.address)
        // An empty result keeps the entry's existing balance.
        if(supply.isNotEmpty()) entry.balance = supply.firstOrNull().toString()

        val app = Utils.getApp()
        AppDatabase.getInstance(app).tokenCacheDao().insertOrReplace(entry)
        EventBus.getDefault().post(FavoriteOrDislikeErc20Event())
        ToastUtils2.show(app.getString(R.string.saved_successfully))
    }
}
