/*
 * Records DApp visits in the local database. A DApps value is looked up by URL, then either
 * updated with a recomputed visit count and score or inserted with starting counters. Writes run
 * on a background thread through saveDAppAsync, which saveDiscoverDApp also uses after mapping a
 * DiscoverDApps into a DApps, and toDiscoverDApp maps the other way.
 */
package app.util

import android.content.Context
import com.blankj.utilcode.util.Utils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.DApps
import io.selnorio.iopay.data.db.DiscoverDApps
import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.doAsync

object DAppUtil {

    private fun saveDApp(context: Context?, apps: DApps?, anko: AnkoAsyncContext<DAppUtil>) {
        if (context == null || apps == null) {
            return
        }
        val currentTime = System.currentTimeMillis()
        // Counts whole days since the stored lastTime, truncated. A visit less than a day later
        // gives 0, which is raised to 1 so that the 5 / count term below never divides by zero.
        var count = ((currentTime - apps.lastTime) / 24 / 60 / 60 / 1000).toInt()
        if (count == 0) {
            count = 1
        }
        var app = AppDatabase.getInstance(Utils.getApp()).dAppSort().find(apps.url)
        if (app != null) {
            // The score is (stored count + 1) * 0.5 + 5 / count, with integer division in the
            // second term; for example, stored count 3 and count 2 give 4 * 0.5 + 2 = 4.0.
            AppDatabase.getInstance(context).dAppSort().updateDAppSort(
                DApps(
                    apps.url,
                    apps.title,
                    apps.logo,
                    apps.named,
                    apps.category,
                    apps.content,
                    apps.contentCN,
                    currentTime,
                    count,
                    app.count + 1,
                    (app.count + 1) * 0.5 + 5 / count,
                    apps.weight,
                    apps.chains
                )
            )
        } else {
            AppDatabase.getInstance(context).dAppSort().insertIfNonExist(
                DApps(
                    apps.url,
                    apps.title,
                    apps.logo,
                    apps.named,
                    apps.category,
                    apps.content,
                    apps.contentCN,
                    System.currentTimeMillis(),
                    1,
                    0,
                    0.0,
                    apps.weight,
                    apps.chains
                )
            )
        }
    }

    fun saveDAppAsync(context: Context?, dapp: DApps?) {
        try {
            // The catch only sees errors raised while scheduling; exceptions inside saveDApp occur
            // on the background thread.
            doAsync {
                saveDApp(context, dapp, this)
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun saveDiscoverDApp(context: Context?, dappV3: DiscoverDApps) {
        val dApp = DApps(
            dappV3.url,
            dappV3.title,
            dappV3.img_url,
            false,
            dappV3.tags,
            dappV3.content,
            dappV3.content_cn,
            System.currentTimeMillis(),
            1,
            0,
            0.0,
            dappV3.weight,
            dappV3.chains
        )
        // Because lastTime is now, an existing row gets count 0 raised to 1 in saveDApp, so its
        // score gains the full 5.
        saveDAppAsync(context, dApp)
    }

    fun toDiscoverDApp(dApp: DApps): DiscoverDApps {
        return DiscoverDApps(
            dApp.url, dApp.logo, dApp.contentCN, dApp.content, dApp.chains, "", dApp.category, dApp.title, "", dApp.weight, false
        )
    }

}
