/*
 * Exposes the Android version-control entry from GiftRepo. Nothing loads until observeSettings is
 * called, and each callback result is then posted to settings.
 */
package io.selnorio.iopay.viewmodel.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import query.AppVersionQuery
import io.selnorio.iopay.base.BaseLaunchVM
import app.push.GiftRepo

class WalletSettingViewModel(application: Application) : BaseLaunchVM(application) {

    val settings: MutableLiveData<AppVersionQuery.VersionControlAndroid> = MutableLiveData()

    private val settingApi: GiftRepo by lazy { GiftRepo() }

    fun observeSettings() {
        settingApi.fetchAppVersion {
            settings.postValue(it)
        }
    }
}
