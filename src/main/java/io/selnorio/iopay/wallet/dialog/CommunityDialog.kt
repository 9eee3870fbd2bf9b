package io.selnorio.iopay.wallet.dialog

import android.os.Bundle
import android.view.View
import io.selnorio.iopay.R
import io.selnorio.iopay.fragment.base.BaseDialogFragment

// The community links sheet of the About page.
class CommunityDialog : BaseDialogFragment() {
    override val layoutRes: Int = R.layout.dialog_community

    override fun setupView(view: View, savedInstanceState: Bundle?) {}
}
