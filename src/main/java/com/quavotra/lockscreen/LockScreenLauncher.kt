/*
 * Decides which mode LockScreenActivity opens in, starts it from the caller's activity and applies
 * the fade transition to that activity. launchIfNeeded chooses verification when KeyStoreCrypto
 * reports a stored PIN and forced PIN creation otherwise, while launchIfTransferRequested checks a
 * stored flag and may skip the screen altogether.
 */
package com.quavotra.lockscreen

import android.app.Activity

import com.blankj.utilcode.util.SPUtils

import security.KeyStoreCrypto

/**
 * Orchestrates when and how the lock screen is surfaced.
 */
object LockScreenLauncher {

    fun launchIfNeeded(
        activity: Activity,
        canFinish: Boolean,
        onCancel: (() -> Unit)?,
        onSuccess: (() -> Unit)?,
    ) {
        if (KeyStoreCrypto.hasPin()) {
            LockScreenActivity.launch(
                activity,
                1,
                canFinish,
                onCancel,
                onSuccess
            )
        } else {
            // Without a PIN the user must create one, so canFinish is forced to false, which hides
            // the back control and makes back a double-press app exit.
            LockScreenActivity.launch(
                activity,
                3,
                false,
                onCancel,
                onSuccess
            )
        }
        @Suppress("DEPRECATION")
        activity.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
    }

    /**
     * 直接委托给 launchIfNeeded。
     */
    fun launchIfContextAllowed(
        activity: Activity,
        canFinish: Boolean = true,
        onCancel: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        launchIfNeeded(activity, canFinish, onCancel, onSuccess)
    }

    /**
     * 根据转账权限进行判断，需要校验时才拉起锁屏。
     */
    fun launchIfTransferRequested(
        activity: Activity,
        canFinish: Boolean = true,
        onCancel: (() -> Unit)? = null,
        onSuccess: (() -> Unit)? = null,
    ) {
        // The flag defaults to true, so the check runs unless the flag was stored as false; this
        // path opens mode 1 without asking KeyStoreCrypto.hasPin.
        val needs = SPUtils.getInstance().getBoolean("sp_auth_transfer", true)
        if (needs) {
            LockScreenActivity.launch(
                activity,
                1,
                canFinish,
                onCancel,
                onSuccess
            )
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(R.anim.fast_fade_in, R.anim.fast_fade_out)
        } else {
            // Skipping the screen reports success at once; onCancel is never called on this path.
            onSuccess?.invoke()
        }
    }
}
