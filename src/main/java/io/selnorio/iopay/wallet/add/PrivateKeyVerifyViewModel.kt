/*
 * Generates a private key for display and stores a wallet built from the key the user confirmed.
 * generatePrivateKey posts the new account's key as hex text, or null if account creation throws.
 * saveWallet runs inside addLaunch: it counts existing wallets first, then builds, saves and
 * activates the wallet, and finally posts whether it was the first.
 */
package io.selnorio.iopay.wallet.add

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.Utils
import com.github.elnelin.antenna.account.SelnorioAccount
import io.selnorio.iopay.base.BaseLaunchVM
import io.selnorio.iopay.data.db.AppDatabase
import app.utils.ConversionUtils
import app.util.RsaCipher
import app.util.TokenBalanceUtils
import app.util.WalletHelper

class PrivateKeyVerifyViewModel(application: Application) :
    BaseLaunchVM(application) {

    val privateKeyData = MutableLiveData<String>()
    val firstWalletData = MutableLiveData<Boolean>()

    fun generatePrivateKey() {
        var selnorioAccount = try {
            SelnorioAccount.create()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

        privateKeyData.postValue(selnorioAccount?.privateKey()?.let { ConversionUtils.toHexStringNoPrefix2(it) })

    }

    fun saveWallet(privateKey: String) {
        addLaunch(true) {
            // 保存钱包
            val size = AppDatabase.getInstance(Utils.getApp()).walletDao().count()
            val sc = WalletHelper.generateAddresses()
            val address = sc[0]
            // 生成支付密码
            val payPw = TokenBalanceUtils.generatePassword2()
            val encryptPw = RsaCipher.encrypt(payPw)
            // Both the RSA-encrypted password and the plain one are passed to the wallet builder.
            var iotWallet = WalletHelper.createWalletFromPrivateKey(
                Utils.getApp(),
                address,
                privateKey,
                encryptPw,
                payPw
            )
            // The wallet is saved before it is activated, and the result is posted only after both
            // steps have run.
            WalletHelper.saveWallet(iotWallet)
            WalletHelper.activateWallet(iotWallet)
            firstWalletData.postValue(size == 0)
        }
    }
}
