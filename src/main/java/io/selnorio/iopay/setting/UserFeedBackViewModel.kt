/*
 * Sends a UserFeedBack to the gateway API and reports the outcome through errorMessage, where a
 * null or empty value signals success and any text is shown by the activity.
 */
package io.selnorio.iopay.setting

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import app.push.GiftRepo
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.R
import io.selnorio.iopay.api.IoPayGatewayApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.bean.UserFeedBack

class UserFeedBackViewModel(application: Application) : BaseLaunchVM(application) {
    /**
     * Lazy, so the service is only created on the first submit.
     */
    private val api: IoPayGatewayApi by lazy { createApi() }
    private fun createApi() = RetrofitCreator.createService("https://gateway.example", IoPayGatewayApi::class.java)
    val errorMessage = MutableLiveData<String>()

    fun submit(feedBack: UserFeedBack) {
        addLaunch(true, {
            // On failure a generic, localised network error is posted instead.
            errorMessage.postValue(Utils.getApp().getString(R.string.network_error_please_try_again))
        }) {
            // The Bearer token is a JWT generated from the feedback's wallet address.
            val result = api
                .userFeedBack("Bearer " + GiftRepo().generateJWT(feedBack.address), feedBack)
            errorMessage.postValue(result.error)
        }
    }
}
