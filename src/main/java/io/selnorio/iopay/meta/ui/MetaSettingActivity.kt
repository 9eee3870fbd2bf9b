package io.selnorio.iopay.meta.ui

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ActivityMetaSettingBinding

// Settings page of the Geo device, opened from GeoHomeActivity.
class MetaSettingActivity :
    BaseBindActivity<BaseViewModel, ActivityMetaSettingBinding>(R.layout.activity_meta_setting)
