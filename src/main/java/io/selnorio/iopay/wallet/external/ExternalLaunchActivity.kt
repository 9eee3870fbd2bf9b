/*
 * Forwards an external launch, such as a deep link or shared text, to the right screen and then
 * closes itself. If MainActivity is already in the activity stack, it is started again with the
 * incoming data URI. In that case, shared text containing "http" is also opened in XAppsActivity.
 * Otherwise the data URI goes to SplashActivity for a full start. finish() runs after either
 * branch.
 */
package io.selnorio.iopay.wallet.external

import android.content.Intent
import android.os.Bundle
import com.blankj.utilcode.util.ActivityUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.SplashActivity
import io.selnorio.iopay.databinding.ActivityExternalBinding
import io.selnorio.iopay.xapp.XAppsActivity
import org.jetbrains.anko.internals.AnkoInternals as ActivityNavigator

class ExternalLaunchActivity : BaseBindActivity<BaseViewModel, ActivityExternalBinding>(R.layout.activity_external) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleExternalLaunch()
    }

    private fun handleExternalLaunch() {
        val activityIsAlive = ActivityUtils.isActivityExistsInStack(MainActivity::class.java)
        if (activityIsAlive) {
            val intent = Intent(this, MainActivity::class.java)
            // MainActivity receives true under "key_show_lock" together with the same data URI
            // this activity was launched with.
            intent.putExtra("key_show_lock", true)
            intent.data = this.intent.data
            startActivity(intent)
            val extras = this@ExternalLaunchActivity.intent.extras?.getString(Intent.EXTRA_TEXT)
            // open a shared link in the in-app browser
            if(!extras.isNullOrEmpty() && extras.contains("http")) {
                val link = extras.subSequence(extras.indexOf("http"), extras.length)
                // The browser is started from whatever ActivityUtils reports as the top activity,
                // not from this activity, which finishes below.
                val activity = ActivityUtils.getTopActivity()
                ActivityNavigator.internalStartActivity(activity, XAppsActivity::class.java, arrayOf("BROWSER_URL" to link))
            }
        } else {
            val intent = Intent(this, SplashActivity::class.java)
            intent.data = this@ExternalLaunchActivity.intent.data
            startActivity(intent)
        }
        this@ExternalLaunchActivity.finish()
    }
}
