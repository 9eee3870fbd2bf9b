/*
 * Generic activity that shows the React Native component named by the "component_name" intent
 * extra. onCreate turns the intent extras into launch props, adds the locale, wallet details,
 * theme and a "test" flag, and wraps them under "passProps" for a ReactFragment. Back presses that
 * JS does not consume come back through invokeDefaultOnBackPressed. Activity results are forwarded
 * to the React instance manager.
 */
package io.selnorio.iopay.reactnative

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import com.facebook.react.ReactFragment
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import io.selnorio.iopay.reactnative.ReactComponentName
import io.selnorio.iopay.reactnative.ToolbarConfigurable
import language.LanguageManager as LocaleHelper
import app.util.WalletHelper as ChainHelper
import app.model.WalletHolder
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.IoPayApplication
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.db.Wallet
import io.selnorio.iopay.databinding.ActivityReactNativeBinding
import wallet.web3.Web3Mode

class ReactNativeActivity : BaseBindActivity<BaseViewModel, ActivityReactNativeBinding>(R.layout.activity_react_native),
    DefaultHardwareBackBtnHandler, ToolbarConfigurable {

    override fun setupToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
    }



	/**
	 * React calls this when the JS side does not handle the back press, so the activity then falls
	 * back to the default back behaviour.
	 */
	override fun invokeDefaultOnBackPressed() {
		super.onBackPressed()
	}

	fun getLocale(): String? {
		return this.let { LocaleHelper.getInstance(it).currentLocale() }
	}

	fun getWallet(): Wallet? {
		return WalletHolder.currentWallet()
	}

	fun getReactComponentName() : String? {
		return intent.getStringExtra("component_name")
	}
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Forwarding lets native modules that started activities for a result receive it.
        IoPayApplication.getInstance().reactNativeHost.reactInstanceManager.onActivityResult(this, requestCode, resultCode, data)
    }


	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

        val cName = getReactComponentName()

        // With no extra the activity returns here and shows no component; a name that matches no
        // ReactComponentName constant makes valueOf throw.
        val component = cName?.let { ReactComponentName.valueOf(it) } ?: return

		// Starting from the intent extras means every extra, including component_name and
		// chain_id, also reaches JS as a prop.
		val launchOptions = (intent.extras ?: Bundle()).apply {
			putString("locale", getLocale())


            val myWallet = getWallet()

            // Without a current wallet, the address, chain_id, showWeb3 and watch props are all
            // left out.
            myWallet?.let {
                putString("address",  ChainHelper.formatAddress(it.address))


                val chainIdStr = intent.getStringExtra("chain_id")
                // 检查chainId是否为null或空
                if (chainIdStr.isNullOrEmpty()) {
                    // A missing or empty chain_id extra is replaced by the default chain id as an
                    // Int, while a non-empty one passes through unchanged as a String.
                    putInt("chain_id", ChainHelper.defaultChainId())
                }


                // showWeb3 is true only when the stored web3Type equals the WEB3 mode code.
                if (UserStore.web3Type == Web3Mode.WEB3.code()) {
                    putBoolean("showWeb3", true)
                } else {
                    putBoolean("showWeb3", false)
                }


                if(myWallet.isWatch) {
                    putBoolean("watch", true)
                } else {
                    putBoolean("watch", false)
                }

            }

            putString("colorMode", if (UserStore.isDarkTheme) "dark" else "light")
			// "test" is true only when the package name is exactly "io.selnorio.iopay".
			putBoolean("test", packageName == "io.selnorio.iopay")
		}

		val launchOptionsBundle = Bundle().apply {
			putBundle("passProps", launchOptions)
		}

		val f = ReactFragment.Builder().setComponentName(component.name).setLaunchOptions(launchOptionsBundle).build()
		// After recreation the fragment manager restores the earlier fragment, so the newly built
		// one is discarded rather than added a second time.
		if (savedInstanceState == null) {
			supportFragmentManager.beginTransaction().add(R.id.reactNativeFragment, f).commit()
		}


	}

	companion object {

	}
}
