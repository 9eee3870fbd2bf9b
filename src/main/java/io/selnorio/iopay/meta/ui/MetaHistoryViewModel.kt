/*
 * Loads the device and its paged records from the app database in launched jobs and posts them to
 * LiveData for the history screen. onCreate resets the page and loads the device. The screen then
 * calls queryRecordByImei with that device's IMEI.
 */
package io.selnorio.iopay.meta.ui

import android.app.Application
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.database.DeviceEntry
import app.database.RecordEntry
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase

/**
 *   meta history
 */
class MetaHistoryViewModel(application: Application) : BaseLaunchVM(application) {

    var page = 1
    val pageSize = 20

    val deviceLiveData = MutableLiveData<DeviceEntry>()

    fun queryDevice() {
        addLaunch {
            // iView is cast to Context here, so the attached view must be one.
            val deviceEntry = AppDatabase.getInstance(iView as Context)
                .deviceDao()
                .queryDevice()
            deviceLiveData.postValue(deviceEntry)
        }
    }

    val recordsLiveData = MutableLiveData<List<RecordEntry>>()

    fun queryRecordByImei(imei: String?, success: String) {
        if (imei == null) return
        // Only the exact string "1" selects success records. Any other value, including an empty
        // one, selects failed records. A null IMEI returns without posting anything.
        if (success == "1") {
            addLaunch {
                val data = AppDatabase.getInstance(iView as Context)
                    .recordDao()
                    .findSuccessRecords(imei, page, pageSize)
                recordsLiveData.postValue(data)
            }
        } else {
            addLaunch {
                val data = AppDatabase.getInstance(iView as Context)
                    .recordDao()
                    .findFailedRecords(imei, page, pageSize)
                recordsLiveData.postValue(data)
            }
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        page = 1
        queryDevice()
    }

}
