package io.selnorio.iopay.service

import android.app.Service
import android.content.Intent
import android.os.IBinder
import androidx.core.hardware.fingerprint.FingerprintManagerCompat
import androidx.core.os.CancellationSignal
import app.chain.AsyncValueSource
import app.util.WalletHelper
import app.utils.ConversionUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.quavotra.lockscreen.LockScreenActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopaysdk.IPayService
import io.selnorio.iopaysdk.IWalletCallback
import io.selnorio.iopaysdk.PayResultCallback
import io.selnorio.iopaysdk.Payload
import io.selnorio.iopaysdk.WalletInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import security.KeyStoreCrypto
import wallet.web3.Web3Delegate

/**
 * The pay service that the SDK's pay screen binds by this class's name as its action: it lists the wallets and signs a
 * caller's payload with one of them once the app lock's PIN or a fingerprint allows it. A wallet's id is its `order`.
 */
class IoPayService : Service() {

    private val scope = MainScope()

    private val binder = object : IPayService.PayServiceStub() {
        override fun setWalletCallback(callback: IWalletCallback) {
            scope.launch {
                val wallets = withContext(Dispatchers.IO) { AppDatabase.getInstance(Utils.getApp()).walletDao().queryAllWallets() }
                // Fingerprint unlock is on until the Authentication screen turns it off.
                val fingerprint = SPUtils.getInstance().getBoolean("sp_auth_biometrics", true)
                callback.onWalletsLoaded(wallets.map { WalletInfo(it.order.toLong(), it.alias, fingerprint) }.toTypedArray())
            }
        }

        override fun payWithPassword(walletId: Long, payload: Payload, password: String, callback: PayResultCallback) {
            // The password is the app lock's PIN; with no PIN set there is nothing to check it against.
            if (!KeyStoreCrypto.hasPin() || !LockScreenActivity.matchesStoredPin(password)) {
                callback.onPayFailure(getString(R.string.validate_password))
                return
            }
            pay(walletId, payload, callback)
        }

        @Suppress("DEPRECATION")
        override fun payWithFingerprint(walletId: Long, payload: Payload, callback: PayResultCallback) {
            if (!SPUtils.getInstance().getBoolean("sp_auth_biometrics", true)) {
                callback.onPayFailure(getString(R.string.validate_password))
                return
            }
            callback.showFingerprintPrompt()
            FingerprintManagerCompat.from(this@IoPayService).authenticate(null, 0, CancellationSignal(),
                object : FingerprintManagerCompat.AuthenticationCallback() {
                    override fun onAuthenticationError(errMsgId: Int, errString: CharSequence?) {
                        callback.onPayFailure(errString?.toString())
                    }

                    override fun onAuthenticationSucceeded(result: FingerprintManagerCompat.AuthenticationResult?) {
                        pay(walletId, payload, callback)
                    }
                }, null)
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    override fun onDestroy() {
        scope.cancel()
        super.onDestroy()
    }

    // Signs the payload's bytes as a personal message with the wallet's key, as the app signs a dApp's message.
    private fun pay(walletId: Long, payload: Payload, callback: PayResultCallback) {
        scope.launch {
            val signature = withContext(Dispatchers.IO) {
                val wallet = AppDatabase.getInstance(Utils.getApp()).walletDao().queryAllWallets()
                    .firstOrNull { it.order.toLong() == walletId } ?: return@withContext null
                val account = WalletHelper.getAccount(wallet) ?: return@withContext null
                val key = object : AsyncValueSource {
                    override suspend fun fetchAsync() = ConversionUtils.toHex(account.privateKey())
                }
                Web3Delegate.signMessage(wallet.address, key, payload.content ?: byteArrayOf(), true)
            }
            if (signature == null) callback.onPayFailure(getString(R.string.error_get_account))
            else callback.onPaySuccess(signature)
        }
    }
}
