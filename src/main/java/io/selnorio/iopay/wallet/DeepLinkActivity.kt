/*
 * Handles a login request that arrives as an intent. It shows the current wallet and lets the user
 * approve, skip, or pick another wallet. Intent extras fill nextUrl, nonce, source and appLabel,
 * and switchWallet loads an account in the background that updateWalletView stores in account.
 * Approving builds a signed token from that account, records it in the database and opens nextUrl
 * with the token and an HMAC key, while skipping opens nextUrl bare.
 */
package io.selnorio.iopay.wallet

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.widget.Toast
import com.blankj.utilcode.util.LogUtils
import com.github.elnelin.antenna.account.Account
import com.github.elnelin.antenna.jwt.EK256K
import com.github.elnelin.antenna.utils.Numeric
import com.google.gson.Gson
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.data.db.SignApp
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivityDeeplinkBinding
import io.selnorio.iopay.wallet.list.SwitchWalletActivity
import java.util.Date
import java.util.Locale
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.uiThread
import app.util.HmacUtils
import app.util.TokenBalanceUtils
import app.util.WalletHelper
import app.utils.ToastUtils2
import app.utils.ViewUtils

class DeepLinkActivity : BaseBindActivity<BaseViewModel, ActivityDeeplinkBinding>(R.layout.activity_deeplink) {

    /**
     * Filled from intent extras in initView; nextUrl and nonce must both be non-blank before a
     * signature is saved.
     */
    var nextUrl: String? = null
    var nonce: String? = null
    var source: String? = null
    var appLabel: String? = null
    var expireLevel: Int = 0
    /**
     * Account of the wallet on screen, set or cleared only by updateWalletView and read by the
     * approve button and the wallet picker.
     */
    var account: Account? = null

    private val nextKey = "next"
    private val nonceKey = "nonce"
    private val sourceKey = "source"
    private val appNameKey = "appName"

    private fun switchWallet(changeWallet: Wallet?) {
        // Wallet and account lookup run off the main thread, and only the view update returns to
        // it. With no wallet passed in and no current wallet, nothing changes.
        doAsync {
            val wallet = changeWallet ?: WalletHelper.currentWallet
            wallet?.let { current ->
                val account = WalletHelper.getAccount(current)
                uiThread {
                    updateWalletView(account, current)
                }
            }
        }
    }

    override fun initView() {
        intent.extras?.let {
            nextUrl = it.getString(nextKey)
            nonce = it.getString(nonceKey)
            source = it.getString(sourceKey)
            appLabel = it.getString(appNameKey)
        }
        if (TextUtils.isEmpty(nextUrl)) {
            finish()
        }

        switchWallet(null)

        if (TextUtils.isEmpty(appLabel)) {
            mBinding.g.text = this.getString(R.string.app_login_title, this.getString(R.string.ucam))
        } else {
            mBinding.g.text = getString(R.string.app_login_title, appLabel)
        }

        mBinding.c.setOnClickListener {
            // Copied into locals so the null and blank checks smart-cast them for the URL built
            // below.
            val source = source
            val nextUrl = nextUrl
            if (expireLevel > 1 || source.isNullOrBlank() || nextUrl.isNullOrBlank()) {
                Toast.makeText(
                        this@DeepLinkActivity,
                        R.string.login_expire_time,
                        Toast.LENGTH_SHORT
                ).show()
            } else {
                // Built before the account check, so with no account buildToken returns an empty
                // string and saves nothing.
                val token = buildToken()
                // Without an account the activity stays open
                val account = account ?: return@setOnClickListener
                // The key is an HmacSHA1 over the hex public key and source, hex-encoded and then
                // lowercased.
                val key = HmacUtils.bytesToHex(HmacUtils.hmac(Numeric.toHexString(account.publicKey()), source, 1, 16, "HmacSHA1"))
                val signature = key.lowercase(Locale.ROOT)
                val uri = Uri.parse("$nextUrl/?token=${token}&key=${signature}")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            finish()
        }

        // Opens nextUrl with no token or key attached.
        mBinding.a.setOnClickListener {
            if (expireLevel > 1) {
                Toast.makeText(
                        this@DeepLinkActivity,
                        R.string.login_expire_time,
                        Toast.LENGTH_SHORT
                ).show()
            } else {
                val uri = Uri.parse(nextUrl)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
            finish()
        }

        mBinding.b.setOnClickListener {
            // Empty when no account is loaded; the wallet chosen in the picker comes back through
            // the callback into switchWallet.
            val selectedAddress = account?.address()?.let { ToastUtils2.toBech32Address(it) } ?: ""
            SwitchWalletActivity.start(this, ioWallet = true, ioAddress = selectedAddress) {
                switchWallet(it)
            }
        }
    }

    /**
     * A null account clears the stored account and hides the wallet section.
     */
    private fun updateWalletView(account: Account?, wallet: Wallet) {
        if (account != null) {
            this.account = account
            mBinding.i.text = wallet.alias
            ViewUtils.loadImage(mBinding.k, wallet.avatar, R.drawable.icon_wallet_default)
            // Addresses over 20 characters go through abbreviateMiddle with 12 and 8 as arguments;
            // shorter ones are shown as the whole hex address.
            if (wallet.address.length > 20) {
                mBinding.h.text = TokenBalanceUtils.abbreviateMiddle(ToastUtils2.toHexAddress(wallet.address), 12, 8)
            } else {
                mBinding.h.text = ToastUtils2.toHexAddress(wallet.address)
            }
            ViewUtils.show(mBinding.e)
        } else {
            this.account = null
            ViewUtils.hide(mBinding.e)
        }
    }

    private fun buildToken(): String {
        account?.let { account ->
            val claims = mutableMapOf<String, String>()

            // iat and exp are epoch milliseconds; for example, an iat of 1,000,000,000,000 gives
            // an exp of 1,001,728,000,000.
            val iat = Date().time
            // Token is valid for 20 days
            val expire = iat + 1728000000L
            val createUserSign = account.address()

            // Without a nonce the map stays empty, and the signed text is just "{}".
            nonce?.let {
                claims["iss"] = Numeric.toHexString(account.publicKey())
                claims["jti"] = it
                claims["sub"] = "did:io:$createUserSign"
                claims["exp"] = expire.toString()
                claims["iat"] = iat.toString()
            }

            val signText = Gson().toJson(claims)
            // The returned token is this signature over the JSON claims, made with the hex private
            // key.
            val signature = EK256K.sign(signText, Numeric.toHexString(account.privateKey()))
            // saveSignApp dereferences nextUrl and nonce with !!, so it only runs when both are
            // present.
            if (!nextUrl.isNullOrBlank() && !nonce.isNullOrBlank()) {
                doAsync {
                    saveSignApp(this@DeepLinkActivity, signature, iat, expire)
                }
            }
            return signature
        }
        return ""
    }

    private fun saveSignApp(activity: DeepLinkActivity, signature: String, iat: Long, exp: Long) {
        try {
            val signAppDao = AppDatabase.getInstance(activity.applicationContext).signAppDao()
            // Upsert keyed by nextUrl: an existing row's signId means update, and 0 means insert a
            // new row.
            val signId = signAppDao.querySignExist(activity.nextUrl!!)?.signId ?: 0L
            val signApp = SignApp(signId, signature, activity.nextUrl!!, activity.nonce!!, iat, exp).apply { this.signId = signId }
            if (signId > 0) {
                AppDatabase.getInstance(activity.applicationContext).signAppDao().updateSignApp(signApp)
            } else {
                AppDatabase.getInstance(activity.applicationContext).signAppDao().insertSignApp(signApp)
            }
        } catch (e: Exception) {
            // Database errors are logged and dropped, and the token already returned to the caller
            // is unaffected.
            LogUtils.eTag("Tag", "Save signApp error", e)
        }
    }
}
