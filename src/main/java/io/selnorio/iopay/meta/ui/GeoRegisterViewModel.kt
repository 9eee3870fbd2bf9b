package io.selnorio.iopay.meta.ui

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.database.DeviceEntry
import app.database.TransactionData
import app.util.GlobalState
import app.util.WalletHelper
import app.wallet.data.OptionEntry
import com.blankj.utilcode.util.Utils
import com.quavotra.w3bstream.utils.KeystoreUtil
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.GeoApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.ACTION_TYPE_DAPP
import io.selnorio.iopay.data.db.AppDatabase
import java.math.BigInteger
import wallet.web3.Web3Delegate

/**
 * Registers this phone's Geo device to the current wallet: the geo service hands out the register
 * call for the device's signed details, the wallet sends it, and the service then reports the
 * device's key as registered.
 */
class GeoRegisterViewModel(application: Application) : BaseLaunchVM(application) {
    val device = MutableLiveData<DeviceEntry?>()
    val watchState = MutableLiveData<Boolean>()
    val registerData = MutableLiveData<TransactionData>()

    private val geoApi by lazy { RetrofitCreator.createService("https://geo.service.example/", GeoApi::class.java) }

    private fun dao() = AppDatabase.getInstance(Utils.getApp()).deviceDao()

    private fun owner() = WalletHelper.toHexAddress(GlobalState.wallet?.address ?: "")

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        watchState.value = GlobalState.wallet?.isWatch == true
    }

    /** Posts the stored device; the screen then registers, waits or shows success. */
    fun queryRegisterResult() {
        addLaunch { device.postValue(dao().queryDevice()) }
    }

    /** Asks the service for the register call of the stored device, signed by its key. */
    fun register() {
        addLaunch(showLoading = true) {
            val entry = dao().queryDevice() ?: return@addLaunch
            val timestamp = (System.currentTimeMillis() / 1000).toString()
            val owner = owner()
            val body = mapOf(
                "imei" to entry.imei, "sn" to entry.sn, "pubKey" to entry.pubKey, "owner" to owner,
                "timestamp" to timestamp,
                "signature" to KeystoreUtil.signData((entry.imei + entry.sn + owner + timestamp).toByteArray())
            )
            val call = geoApi.register(body)
            registerData.postValue(
                TransactionData(call.contract, call.data, arrayListOf(OptionEntry("IMEI", entry.imei), OptionEntry("SN", entry.sn)))
            )
        }
    }

    /** Sends the register call; once it is out the device waits for the service to confirm. */
    fun executeActive(contract: String, signData: String, gasLimit: Long, gasPrice: String) {
        addLaunch(showLoading = true) {
            Web3Delegate.executeRawTransactionWithAction(
                System.currentTimeMillis().toString(), contract, BigInteger.ZERO,
                gasPrice.toBigDecimal().toBigInteger(), BigInteger.valueOf(gasLimit), signData, ACTION_TYPE_DAPP,
                null, null, null, "", {}
            ) { hash, _ ->
                if (hash.isNullOrEmpty()) return@executeRawTransactionWithAction
                val entry = dao().queryDevice() ?: return@executeRawTransactionWithAction
                entry.walletAddress = owner()
                dao().update(entry)
                device.postValue(entry)
            }
        }
    }

    /** A pending device is registered once the service holds its key for the same owner. */
    fun retrievePubKey(imei: String) {
        addLaunch {
            val entry = dao().queryDevice() ?: return@addLaunch
            val onChain = geoApi.device(imei)
            if (onChain.pubKey.equals(entry.pubKey, true) && onChain.owner.equals(entry.walletAddress, true)) {
                entry.registered = true
                dao().update(entry)
                device.postValue(entry)
            }
        }
    }
}
