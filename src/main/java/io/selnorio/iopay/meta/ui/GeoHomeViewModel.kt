/*
 * Loads the stored device once, when the lifecycle owner is created, and publishes it through
 * device, possibly as null; GeoHomeActivity uses that value to route or to fill its screen.
 */
package io.selnorio.iopay.meta.ui

import android.app.Application
import android.content.Context

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

import app.database.DeviceEntry

import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase

class GeoHomeViewModel(application: Application)  : BaseLaunchVM(application)  {
    val device = MutableLiveData<DeviceEntry>()

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        loadGeoDevice()
    }

    private fun loadGeoDevice() {
        addLaunch {
            // iView must be a Context for this cast to succeed.
            val db = AppDatabase.getInstance(iView as Context).deviceDao()
            val entry = db.queryDevice()
            device.postValue(entry)
        }
    }
}
