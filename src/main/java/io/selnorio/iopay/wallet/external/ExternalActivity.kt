/*
 * Hands any incoming intent data to MainActivity, turns on MainActivity's lock flag before
 * starting it, and finishes itself so it does not stay in the back stack.
 */
package io.selnorio.iopay.wallet.external

import android.content.Intent
import android.os.Bundle

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ActivityExternalBinding

class ExternalActivity : BaseBindActivity<BaseViewModel, ActivityExternalBinding>(R.layout.activity_external) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        openMainActivity()
    }

    fun openMainActivity() {
        val intent = Intent(this, MainActivity::class.java)
        intent.data = this.intent.data
        MainActivity.setLockEnabled(true)
        startActivity(intent)
        finish()
    }
}
