/*
 * Hosts the React Native "News" component inside a native fragment by inflating a container layout
 * and adding a ReactFragment to it as a child. The component receives locale and colorMode as
 * initial props under passProps. If building or adding the child throws, the error is printed and
 * reported to Crashlytics. The container view is still returned, just without the React content.
 */
package io.selnorio.iopay.reactnative

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.facebook.react.ReactFragment
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.fragment.base.BaseFragment
import language.LanguageManager as LocaleHelper

class ReactNewsFragment : BaseFragment() {
    companion object {
        fun newInstance() = ReactNewsFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,savedInstanceState: Bundle?): View {
        val rootView = inflater.inflate(R.layout.fragment_news_react, container, false)

        try {
            val props = Bundle()
            // The locale prop is null when the fragment has no context attached.
            props.putString( "locale", context?.let { LocaleHelper.currentLanguage(it).code() }  )
            props.putString("colorMode",
                if (UserStore.isDarkTheme()) "dark"
                else "light")

            val options = Bundle()
            options.putBundle("passProps", props)
            val reactNativeFragment = ReactFragment.Builder()
                .setComponentName("News")
                .setLaunchOptions(options).build()
            childFragmentManager.beginTransaction().add(R.id.reactNativeFragment, reactNativeFragment).commit()
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return rootView
    }
}
