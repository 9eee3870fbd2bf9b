/*
 * Runs database queries for the DApp search screen inside addLaunch blocks and publishes the
 * results through two LiveData fields with postValue. Search results for discovered DApps go to
 * discoverDApps, while visit history goes to dAppRecords. recordDApp turns typed input into a URL
 * before storing it, and deleteAllDAppRecord clears the history.
 */
package io.selnorio.iopay.dapp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.DAppRecord
import io.selnorio.iopay.data.db.DiscoverDApps
import app.util.UrlUtils
import java.net.URLEncoder

class SearchDAppViewModel(application: Application) : BaseLaunchVM(application) {

    val discoverDApps = MutableLiveData<List<DiscoverDApps>>()

    /**
     * Filled by both searchDAppRecord and searchAllDAppRecord, so observers see whichever result
     * was posted last.
     */
    val dAppRecords = MutableLiveData<List<DAppRecord>>()


    fun searchDApp(content: String) {
        addLaunch {
            val dAppDb = AppDatabase.getInstance(Utils.getApp())
            val records = dAppDb.discoverDapps().searchDApps(content)
            discoverDApps.postValue(records)
        }
    }

    fun searchDAppRecord(content: String) {
        addLaunch {
            val dAppDb = AppDatabase.getInstance(Utils.getApp())
            val records = dAppDb.dAppRecordDao().searchRecords(content)
            dAppRecords.postValue(records)
        }
    }

    fun searchAllDAppRecord() {
        addLaunch {
            val dAppDb = AppDatabase.getInstance(Utils.getApp())
            val records = dAppDb.dAppRecordDao().queryAllDAppRecords()
            dAppRecords.postValue(records)
        }
    }

    fun recordDApp(content: String) {
        //添加到记录表里
        addLaunch {
            var url = content
            // Anything that is not a URL becomes a web search
            if (!UrlUtils.isUrl(url)) {
                url = "https://www.google.com/search?q=${URLEncoder.encode(url, "UTF-8")}"
            }
            val realContent = if (UrlUtils.isDomain(content) && !content.startsWith("http")) {
                "https://${url}"
            } else {
                url
            }
            val dAppRecord =
                DAppRecord(content, realContent, System.currentTimeMillis())
            val dAppDb = AppDatabase.getInstance(Utils.getApp())
            dAppDb.dAppRecordDao().insertRecord(dAppRecord)
        }
    }

    fun deleteAllDAppRecord() {
        // Does not post to dAppRecords, so observers keep the old list until a search runs again.
        addLaunch {
            val dAppDb = AppDatabase.getInstance(Utils.getApp())
            dAppDb.dAppRecordDao().deleteAllDAppRecord()
        }
    }
}
