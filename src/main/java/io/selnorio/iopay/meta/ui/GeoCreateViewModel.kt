/*
 * Looks up the stored device and, only when none exists, builds one from the keystore public key,
 * the IMEI and a random 10-character serial. It then saves that device and publishes it through
 * device.
 */
package io.selnorio.iopay.meta.ui

import android.app.Application
import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.database.DeviceEntry

import com.quavotra.w3bstream.utils.ImeiUtil
import com.quavotra.w3bstream.utils.KeystoreUtil

import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase

import app.util.RandomUtil

class GeoCreateViewModel(application: Application)  : BaseLaunchVM(application)  {
    val device = MutableLiveData<DeviceEntry>()

    fun createGeoDevice() {
        addLaunch {
            // iView must be a Context here, or the cast throws.
            val db = AppDatabase.getInstance(iView as Context).deviceDao()
            var entry = db.queryDevice()
            if (entry == null) {
                val pubKey = KeystoreUtil.getPubKey()
                val imei = ImeiUtil.getImei()
                entry = DeviceEntry(pubKey = pubKey, sn = RandomUtil.randomString(10), imei = imei)
                AppDatabase.getInstance(iView as Context).deviceDao().insertDevice(entry)
            }
            // postValue lets the result be published from whichever thread addLaunch runs the
            // block on; an existing entry is posted unchanged.
            device.postValue(entry)
        }
    }
}
