/*
 * Opens the in-app browser screen on a claim URL built from the given address, or from the current
 * wallet's address when none is given.
 */
package app.utils

import android.app.Activity
import android.content.Intent
import app.util.ChainRegistry
import app.util.GlobalState
import io.selnorio.iopay.xapp.XAppsActivity

fun Activity.openBrowser(address: String? = null) {
    // With no argument and no wallet address, this returns and starts nothing.
    val addr = address ?: GlobalState.wallet?.address ?: return
    startActivity(
        Intent(this@openBrowser, XAppsActivity::class.java)
            .putExtra("BROWSER_URL", ChainRegistry.buildClaimUrl(addr))
    )
}
