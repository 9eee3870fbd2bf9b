/*
 * Shows three security entries and routes each tap. Change PIN opens the lock screen with
 * arguments 2 and true, while the dapp manager and authentication entries open their own
 * activities. The first two also log an analytics event.
 */
package io.selnorio.iopay.setting

import android.content.Intent
import android.view.View
import rc.Analytics as FirebaseLogger
import com.quavotra.lockscreen.LockScreenActivity
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivitySecuritPrivacyBinding

class SecurityPrivacyActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivitySecuritPrivacyBinding>(R.layout.activity_securit_privacy){

    private fun openChangePin(view: View) {
        LockScreenActivity.launch(this, 2, true)
        FirebaseLogger.instance.logEvent("navigateto_changepin")
    }

    private fun openDappManager(view: View) {
        val toOpen = Intent(this, DAppAuthActivity::class.java)
        startActivity(toOpen)
        FirebaseLogger.instance.logEvent("navigateto_dappmanager")
    }

    private fun openAuthentication(view: View) {
        val toOpen = Intent(this, AuthenticationActivity::class.java)
        startActivity(toOpen)
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.security_privacy))

        // Method references fit View.OnClickListener, which is why each handler takes a View it
        // doesn't use.
        mBinding.changePinView.setOnClickListener(this::openChangePin)
        mBinding.dappAuthView.setOnClickListener(this::openDappManager)
        mBinding.authenticationView.setOnClickListener(this::openAuthentication)

    }
}
