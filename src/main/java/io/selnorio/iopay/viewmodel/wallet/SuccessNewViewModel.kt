/*
 * Submits a new-wallet claim for an address and publishes the server's result code. The request
 * holds batch 1 and an input field that is itself a JSON string nesting the device ID and address.
 * Only the first reply's code reaches claimResult.
 */
package io.selnorio.iopay.viewmodel.wallet

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.DeviceUtils
import com.google.gson.Gson
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.IoPayApi
import io.selnorio.iopay.base.BaseLaunchVM

class SuccessNewViewModel(application: Application) : BaseLaunchVM(application) {

    val ioPayApi: IoPayApi by lazy {
        RetrofitCreator.createService("https://wallet.example/", IoPayApi::class.java)
    }

    private val claimResult: MutableLiveData<String> = MutableLiveData()

    fun getClaimResult(): MutableLiveData<String> = claimResult

    fun newWalletClaim(address:String) {
        addLaunch {
            val params = HashMap<String, Any?>()
            params.put("batch", 1)

            val json = Gson()

            val paramsJson = HashMap<String, Any?>()
            val paramJson = HashMap<String, Any?>()
            val input = HashMap<String, Any?>()
            input.put("deviceId", DeviceUtils.getAndroidID())
            input.put("address",address)

            paramJson.put("json", input)
            paramsJson.put("0", paramJson)
            // Input is serialized to a string shaped like
            // {"0":{"json":{"deviceId":…,"address":…}}} rather than sent as a nested object.
            params.put("input",json.toJson(paramsJson))

            val replyList =  ioPayApi.newWalletClaim(params)
            // An empty reply posts nothing, and a null anywhere in the result chain posts null.
            if(!replyList.isEmpty()){
                getClaimResult().postValue(replyList.get(0).result?.data?.json?.code)
            }
        }
    }


}
