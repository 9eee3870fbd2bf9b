/*
 * Shows three authentication preferences as switches backed by SPUtils boolean keys that default
 * to true. Every tap on a switch passes two callbacks to LockScreenLauncher. On success the stored
 * flag is inverted; on cancel the switch is set back to the stored value. The switch flips
 * visually at tap time, so the stored flag is what the callbacks restore or update.
 */
package io.selnorio.iopay.setting

import com.blankj.utilcode.util.SPUtils
import com.quavotra.lockscreen.LockScreenLauncher
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityAuthenticationBinding
import rc.Analytics as FirebaseLogger

class AuthenticationActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityAuthenticationBinding>(R.layout.activity_authentication) {

    override fun initView() {
        setToolbarTitle(getString(R.string.authentication))
        // Missing keys read as true, so a fresh install shows all three switches on.
        mBinding.loginSwitch.isChecked = SPUtils.getInstance().getBoolean("sp_auth_login", true)
        mBinding.transferSwitch.isChecked = SPUtils.getInstance().getBoolean("sp_auth_transfer", true)
        mBinding.biometricsSwitch.isChecked = SPUtils.getInstance().getBoolean("sp_auth_biometrics", true)
        mBinding.loginSwitch.setOnClickListener {
            FirebaseLogger.logEvent("action_auth_click_before_login")
            // onSuccess inverts the stored flag instead of reading the switch. Stored true becomes
            // false, which then matches the tapped switch. onCancel undoes the visual flip by
            // rereading the unchanged flag.
            LockScreenLauncher.launchIfContextAllowed(
                this,
                onCancel = {
                    mBinding.loginSwitch.isChecked =
                        SPUtils.getInstance().getBoolean("sp_auth_login", true)
                },
                onSuccess = {
                    val status = !SPUtils.getInstance().getBoolean("sp_auth_login", true)
                    SPUtils.getInstance().put("sp_auth_login", status)
                }
            )
        }
        mBinding.transferSwitch.setOnClickListener {
            FirebaseLogger.logEvent("action_auth_click_before_transaction")
            LockScreenLauncher.launchIfContextAllowed(
                this,
                onCancel = {
                    mBinding.transferSwitch.isChecked =
                        SPUtils.getInstance().getBoolean("sp_auth_transfer", true)
                },
                onSuccess = {
                    val status = !SPUtils.getInstance().getBoolean("sp_auth_transfer", true)
                    SPUtils.getInstance().put("sp_auth_transfer", status)
                }
            )
        }
        // Unlike the other two switches, this one logs no analytics event before launching.
        mBinding.biometricsSwitch.setOnClickListener {
            LockScreenLauncher.launchIfContextAllowed(
                this,
                onCancel = {
                    mBinding.biometricsSwitch.isChecked =
                        SPUtils.getInstance().getBoolean("sp_auth_biometrics", true)
                },
                onSuccess = {
                    val status = !SPUtils.getInstance().getBoolean("sp_auth_biometrics", true)
                    SPUtils.getInstance().put("sp_auth_biometrics", status)
                }
            )
        }
    }
}
