/*
 * Inflates only dialog_geo_location_error; setupView wires no views or listeners.
 */
package io.selnorio.iopay.meta.ui.dialog

import android.os.Bundle
import android.view.View
import io.selnorio.iopay.R
import io.selnorio.iopay.fragment.base.BaseDialogFragment

// Shown when the GPS signal is weak.
class GeoLocationErrorDialog : BaseDialogFragment() {
    override val layoutRes: Int = R.layout.dialog_geo_location_error

    override fun setupView(view: View, savedInstanceState: Bundle?) {}
}
