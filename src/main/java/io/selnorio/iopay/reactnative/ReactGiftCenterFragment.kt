/*
 * Hosts the React Native "GiftCenter" component inside a native fragment. It inflates its own
 * layout, then adds a ReactFragment as a child into R.id.reactNativeFragment, passing locale and
 * colorMode as initial props under "passProps". Any exception during setup is printed and reported
 * to Crashlytics, and the inflated view is still returned.
 */
package io.selnorio.iopay.reactnative

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.react.ReactFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import language.LanguageManager as LocaleHelper
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.fragment.base.BaseFragment

class ReactGiftCenterFragment : BaseFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val giftCenterView = inflater.inflate(R.layout.fragment_gift_center_react, container, false)
        try {
            val props = Bundle().apply {
                // If the fragment has no context yet, locale is stored as null.
                putString("locale", context?.let { LocaleHelper.getInstance(it).currentLocale() })
                putString("colorMode", if (UserStore.isDarkTheme) "dark" else "light")
            }
            val launchOptions = Bundle().apply {
                putBundle("passProps", props)
            }
            val giftCenterFragment = ReactFragment.Builder().setComponentName("GiftCenter")
                .setLaunchOptions(launchOptions).build()
            // On recreation the child fragment manager already holds a restored fragment here, so
            // this check stops a second GiftCenter from being stacked on top of it.
            if (childFragmentManager.findFragmentById(R.id.reactNativeFragment) == null) {
                childFragmentManager.beginTransaction()
                    .add(R.id.reactNativeFragment, giftCenterFragment).commit()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return giftCenterView
    }

    companion object
}
