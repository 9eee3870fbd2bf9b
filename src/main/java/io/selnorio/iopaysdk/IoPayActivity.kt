/*
 * Hosts the payment screen: onStart binds to the pay service in the io.selnorio.iopay package and
 * onStop unbinds, so the binding lasts only while the activity is visible. Once connected, a
 * WalletCallback is registered; when wallets arrive the loading bar gives way to the action panel,
 * which slides in and may offer fingerprint payment for the first wallet, while the pay button
 * pays with the typed password instead. Both routes send the intent's payload string as bytes
 * together with a PayCallback, which passes the outcome to PaySession's listener, clears the
 * session and closes the screen.
 */
package io.selnorio.iopaysdk

import android.animation.Animator
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText

/**
 * [Activity] for payment authentication
 */
class IoPayActivity : AppCompatActivity() {

    /**
     * Set only after a non-null binder connects; until then the pay calls below reach it through
     * ?. and do nothing.
     */
    var service: IPayService? = null
    /**
     * These views are looked up lazily, so they resolve against activity_io_pay on first use,
     * after setContentView in onCreate.
     */
    private val loadingBar by lazy {
        findViewById<ProgressBar>(R.id.loadingBar)
    }
    private val actionContainer by lazy {
        findViewById<RelativeLayout>(R.id.action_container)
    }
    private val passwordInput by lazy {
        findViewById<AppCompatEditText>(R.id.password)
    }
    private val payButton by lazy {
        findViewById<AppCompatButton>(R.id.pay)
    }

    private val connection = object : ServiceConnection {
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            // No binder means no pay service answered the bind: close, as on a broken connection.
            val service = IPayService.PayServiceStub.asInterface(binder ?: return finish())
            service.setWalletCallback(WalletCallback())
            this@IoPayActivity.service = service
        }

        override fun onServiceDisconnected(name: ComponentName?) {
            // invoked when connection is broken by failure
            if (!isFinishing) {
                finish()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // do not play animation
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_io_pay)
    }

    override fun onStart() {
        super.onStart()
        // The action name plus setPackage make this an explicit bind to the service in the
        // io.selnorio.iopay app; BIND_AUTO_CREATE creates the service if it is not running.
        val intent = Intent("io.selnorio.iopay.service.IoPayService")
        intent.setPackage("io.selnorio.iopay")
        bindService(intent, connection, Context.BIND_AUTO_CREATE)
    }

    override fun onStop() {
        super.onStop()
        // This pairs with the bind in onStart; the connection would otherwise outlive the visible
        // screen.
        unbindService(connection)
    }

    /**
     * [PayCallback] listens when payment succeed or fail.
     */
    inner class PayCallback : PayResultCallback.PayCallbackStub() {
        /**
         * Success and failure clean up the same way: the session's listener is told the outcome,
         * then the session and its listener are cleared before closing.
         */
        override fun onPaySuccess(sig: String?) {
            PaySession.instance.getListener()?.onPaySuccess(sig)
            // reset payment session
            PaySession.instance.reset()
            PaySession.instance.setListener(null)
            finish()
        }

        override fun onPayFailure(message: String?) {
            PaySession.instance.getListener()?.onPayFailure(message)
            // reset payment session
            PaySession.instance.reset()
            PaySession.instance.setListener(null)
            finish()
        }

        /**
         * This dialog only informs the user; its Cancel button dismisses it without telling the
         * service anything.
         */
        override fun showFingerprintPrompt() {
            AlertDialog.Builder(this@IoPayActivity)
                .setTitle("Fingerprint")
                .setMessage("Put your finger to the sensor to unlock")
                .setNegativeButton("Cancel") { dialog, _ ->
                    dialog.dismiss()
                }
                .show()
        }
    }

    /**
     * [WalletCallback] notifies list of wallets.
     */
    inner class WalletCallback : IWalletCallback.WalletCallbackStub() {
        override fun onWalletsLoaded(wallets: Array<WalletInfo>?) {
            // Null and empty arrays are handled alike: with no wallet to pay from, the session is
            // reset and the screen closes without calling the listener.
            if (wallets.isNullOrEmpty()) {
                // empty wallet case
                PaySession.instance.reset()
                finish()
                return
            }

            loadingBar.visibility = View.GONE
            actionContainer.visibility = View.VISIBLE
            // The panel slides to translationY 0 over 300 ms, and the listener acts only when that
            // animation ends.
            actionContainer.animate()
                .translationY(0f)
                .apply {
                    duration = 300
                    setListener(WalletAnimationListener(this@IoPayActivity, wallets))
                }
                .start()

            // Because of the extra arguments, this resolves to the private extension below, not to
            // View.setOnClickListener.
            payButton.setOnClickListener(this@IoPayActivity, wallets)
        }

        private fun View.setOnClickListener(
            activity: IoPayActivity,
            wallets: Array<WalletInfo>
        ) {
            setOnClickListener {
                // The payload is read from the launching intent at click time; a missing extra
                // yields a Payload with null content.
                val payload =
                    // convert String to ByteArray
                    Payload(activity.intent.getStringExtra(payloadKey)?.toByteArray())
                onPayButtonClick(activity, wallets, payload)
            }
        }

        private fun onPayButtonClick(
            activity: IoPayActivity,
            wallets: Array<WalletInfo>,
            payload: Payload
        ) {
            // Payment always comes from the first wallet in the list, and a null service turns the
            // click into a no-op.
            activity.service?.payWithPassword(
                wallets[0].id,
                payload,
                activity.passwordInput.text.toString(),
                PayCallback()
            )
        }

        inner class WalletAnimationListener(
            private val activity: IoPayActivity,
            private val wallets: Array<WalletInfo>
        ) : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                val payload =
                    // convert String to ByteArray
                    Payload(activity.intent.getStringExtra(payloadKey)?.toByteArray())
                // If the first wallet has fingerprint off, no dialog appears and the pay button is
                // the only way to pay.
                if (wallets[0].fingerPrintEnabled) {
                    AlertDialog.Builder(activity)
                        .setTitle("Fingerprint")
                        .setMessage("Use Fingerprint to pay?")
                        .setPositiveButton("Yes") { dialog, _ ->
                            confirmFingerprintPayment(activity, wallets, payload, dialog)
                        }
                        .setNegativeButton("No") { dialog, _ ->
                            cancelFingerprintPayment(dialog)
                        }
                        .show()
                }
            }

            private fun confirmFingerprintPayment(
                activity: IoPayActivity,
                wallets: Array<WalletInfo>,
                payload: Payload,
                dialog: DialogInterface
            ) {
                dialog.dismiss()
                // Each attempt gets a new PayCallback, whose result closes the activity just as a
                // password payment does.
                activity.service?.payWithFingerprint(wallets[0].id, payload, PayCallback())
            }

            private fun cancelFingerprintPayment(
                dialog: DialogInterface
            ) {
                dialog.dismiss()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        }
    }

    companion object {
        /**
         * The launcher must put the payload string under this intent extra key, because both pay
         * routes read it from there.
         */
        val payloadKey = "payload"
    }
}
