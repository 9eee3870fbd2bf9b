package io.selnorio.iopay.meta.ui.w3bstream

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ActivityW3bStreamBinding

// The W3bStream page, opened from the general settings.
class W3bStreamActivity :
    BaseBindActivity<BaseViewModel, ActivityW3bStreamBinding>(R.layout.activity_w3b_stream)
