/*
 * Inflates only dialog_geo_location_tips; setupView wires no views or listeners.
 */
package io.selnorio.iopay.meta.ui.dialog

import android.os.Bundle
import android.view.View
import io.selnorio.iopay.R
import io.selnorio.iopay.fragment.base.BaseDialogFragment

// Shown when the location permission is denied.
class GeoLocationTipsDialog : BaseDialogFragment() {
    override val layoutRes: Int = R.layout.dialog_geo_location_tips

    override fun setupView(view: View, savedInstanceState: Bundle?) {}
}
