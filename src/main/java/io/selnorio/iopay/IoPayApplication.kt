/*
 * Sets up process-wide state at startup. It swaps in the BouncyCastle provider, wraps every base
 * context through LanguageManager, sets night mode, replaces the default typeface and publishes
 * itself as instance. One IO coroutine then runs the database, notification channel, Utils,
 * signature check, logging and WalletConnect setup in order while onCreate returns, and the
 * activity tracker is registered last.
 */
package io.selnorio.iopay

import android.content.Context
import android.content.res.Configuration
import android.graphics.Typeface
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.LogUtils
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.AppDatabase
import io.selnorio.iopay.xapp.WC2CallbackImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import language.LanguageManager
import app.lifecycle.ActivityTracker
import org.bouncycastle.jce.provider.BouncyCastleProvider
import java.security.Security
import kotlin.system.exitProcess
import timber.log.Timber
import app.util.NotificationHelper
import app.wallet.connect.WalletConnectManager
import com.facebook.react.ReactApplication
import com.facebook.react.ReactNativeHost
import com.facebook.react.ReactPackage
import io.selnorio.iopay.reactnative.IoPayReactPackage

open class IoPayApplication : MultiDexApplication(), ReactApplication {

    private val lifecycleCallbacks = ActivityTracker()
    val activityStack get() = lifecycleCallbacks

    // The React screens run the app's own modules.
    override val reactNativeHost: ReactNativeHost = object : ReactNativeHost(this) {
        override fun getPackages(): List<ReactPackage> = listOf(IoPayReactPackage())
    }

    companion object {
        @get:JvmName("instance")
        lateinit var instance: IoPayApplication
            private set

        fun getInstance() = instance

        val appContext: Context
            get() = instance.applicationContext

        /**
         * Joins the package name and the localized channel name with a hyphen, so the id depends
         * on the current language.
         */
        fun getChannelId(context: Context): String {
            return "${context.packageName}-${context.getString(R.string.iopay_channel_name)}"
        }

        /**
         * Runs once when the companion class loads. Any provider already registered as BC is
         * removed so BouncyCastleProvider can take that name, and addProvider puts it last in the
         * provider order.
         */
        init {
            if (Security.getProvider("BC") != null) {
                Security.removeProvider("BC")
            }
            Security.addProvider(BouncyCastleProvider())
        }
    }

    override fun attachBaseContext(base: Context) {
        val config = LanguageManager.wrapContext(base)
        super.attachBaseContext(config)
    }

    // Quits the app when its signing certificate MD5 does not match the expected one
    private fun verifySignature() {
        // The signature digests are joined with colons and compared against one fixed string, so a
        // different signing key, or more than one signature, fails the check.
        val shaStr = AppUtils.getAppSignaturesMD5().joinToString(":")
        if (shaStr != "EF:6A:B0:3F:3D:90:5B:A4:B3:CA:52:85:F1:44:A1:87") {
            ToastUtils.showShort(R.string.iopay_unsafe_state)
            ActivityUtils.finishAllActivities()
            exitProcess(0)
        }
    }

    // Replaces the default typeface through reflection
    private fun setSystemTypeface() {
        val t = Typeface.createFromAsset(assets, "fonts/Roboto-Regular.ttf")
        try {
            // DEFAULT is a static field, so it is made accessible and overwritten. If that fails,
            // the stack trace is printed and the platform default stays.
            val field = Typeface::class.java.getDeclaredField("DEFAULT")
            field.isAccessible = true
            field.set(null, t)
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        // Re-applies the LanguageManager language before the superclass handles the new
        // configuration.
        LanguageManager.applyLanguage(applicationContext)
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate() {
        super.onCreate()
        if (UserStore.isDarkTheme) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
        if (AppUtils.isAppDebug()) {
            Timber.plant(Timber.DebugTree())
        }
        setSystemTypeface()
        instance = this
        CoroutineScope(Dispatchers.IO).launch {
            AppDatabase.getInstance(this@IoPayApplication)
            NotificationHelper.createChannel(this@IoPayApplication)
            Utils.init(this@IoPayApplication)
            // This runs after Utils.init in the same coroutine, and it can end the process before
            // WalletConnect is initialized.
            verifySignature()
            LogUtils.getConfig().setLogHeadSwitch(false).setLogSwitch(AppUtils.isAppDebug())
            WalletConnectManager.initialize(this@IoPayApplication, WC2CallbackImpl())
        }
        registerActivityLifecycleCallbacks(lifecycleCallbacks)
    }
}
