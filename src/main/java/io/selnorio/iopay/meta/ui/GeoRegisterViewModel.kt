package io.selnorio.iopay.meta.ui

import android.app.Application
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import app.database.DeviceEntry
import app.database.TransactionData
import app.util.GlobalState
import app.util.WalletHelper
import com.quavotra.w3bstream.utils.KeystoreUtil
import io.selnorio.base.RetrofitCreator
import io.selnorio.iopay.api.GeoApi
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import wallet.web3.Web3Delegate
import java.math.BigInteger

/**
 * Registers this phone's Geo device to the current wallet: the device is first given to the wallet (pending), the
 * Geo service then builds the on-chain registration that the wallet signs and sends, and a sent one marks it
 * registered.
 */
class GeoRegisterViewModel(application: Application) : BaseLaunchVM(application) {
    val device = MutableLiveData<DeviceEntry?>()
    val registerData = MutableLiveData<TransactionData>()
    val watchState = MutableLiveData<Boolean>()

    private val dao get() = AppDatabase.getInstance(getApplication()).deviceDao()
    private val geoApi by lazy { RetrofitCreator.createService("https://geo.service.example/", GeoApi::class.java) }

    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        watchState.value = GlobalState.wallet?.isWatch == true
    }

    fun queryRegisterResult() = addLaunch { device.postValue(dao.queryDevice()) }

    fun register() = addLaunch {
        val entry = dao.queryDevice() ?: return@addLaunch
        entry.walletAddress = WalletHelper.toHexAddress(GlobalState.wallet?.address ?: "")
        dao.update(entry)
        device.postValue(entry)
    }

    // The device proves its key by signing its owner's address; the service answers with the registration call.
    fun retrievePubKey(imei: String) = addLaunch {
        val entry = dao.queryDevice()?.takeIf { it.imei == imei } ?: return@addLaunch
        val signature = KeystoreUtil.signData(entry.walletAddress.toByteArray())
        registerData.postValue(geoApi.register(mapOf(
            "imei" to entry.imei, "sn" to entry.sn, "pubKey" to entry.pubKey,
            "owner" to entry.walletAddress, "signature" to signature,
        )))
    }

    fun executeActive(contract: String, data: String, gasLimit: Long, gasPrice: String) = addLaunch {
        Web3Delegate.executeRawTransactionWithAction(
            System.currentTimeMillis().toString(), contract, BigInteger.ZERO, BigInteger(gasPrice),
            BigInteger.valueOf(gasLimit), data, 2, null, null, null, "Geo", {}
        ) { hash, _ ->
            if (hash.isNullOrEmpty()) return@executeRawTransactionWithAction
            val entry = dao.queryDevice() ?: return@executeRawTransactionWithAction
            entry.registered = true
            dao.update(entry)
            device.postValue(entry)
        }
    }
}
