/*
 * Fetches the gift user info for the stored wallet address inside addLaunch. It publishes the
 * result through userInfo, which the invite screen observes, and postValue lets the fetch finish
 * on any thread.
 */
package io.selnorio.iopay.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.GiftUserInfo
import io.selnorio.iopay.repo.GiftRepo

class InviteFriendViewModel(application: Application) : BaseLaunchVM(application) {
    val userInfo = MutableLiveData<GiftUserInfo>()
    fun loadUserInfo() {
        addLaunch {
            val result = GiftRepo().getGiftUserInfo(UserStore.getWalletAddress())
            userInfo.postValue(result)
        }
    }
}
