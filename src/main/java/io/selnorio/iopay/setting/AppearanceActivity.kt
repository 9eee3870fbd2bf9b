/*
 * Lets the user pick a dark or light theme. The chosen card gets the gradient-stroke background
 * and the other card gets the plain one. Picking a mode saves it in UserStore and applies it
 * app-wide through AppCompatDelegate. It then finishes every open activity and starts MainActivity
 * again, so screens are rebuilt under the new mode.
 */
package io.selnorio.iopay.setting

import androidx.appcompat.app.AppCompatDelegate
import com.blankj.utilcode.util.ActivityUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.ActivityAppearanceBinding

class AppearanceActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityAppearanceBinding>(R.layout.activity_appearance) {

    override fun initView() {
        setToolbarTitle(getString(R.string.appearance))
        if (UserStore.isDarkTheme()) {
            mBinding.darkMode.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
            mBinding.lightMode.setBackgroundResource(R.drawable.shape_card_back)
        } else {
            mBinding.darkMode.setBackgroundResource(R.drawable.shape_card_back)
            mBinding.lightMode.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
        }
        // Tapping the mode that is already selected still saves it, reapplies it and restarts the
        // app's screens.
        mBinding.darkMode.setOnClickListener {
            mBinding.darkMode.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
            mBinding.lightMode.setBackgroundResource(R.drawable.shape_card_back)
            UserStore.setDarkTheme(AppCompatDelegate.MODE_NIGHT_YES)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
            // Every activity in the list, this one included, is finished before MainActivity
            // starts, so no screen built under the old mode stays behind.
            ActivityUtils.getActivityList().forEach { it.finish() }
            MainActivity.start(this, false)
        }
        mBinding.lightMode.setOnClickListener {
            mBinding.darkMode.setBackgroundResource(R.drawable.shape_card_back)
            mBinding.lightMode.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
            UserStore.setDarkTheme(AppCompatDelegate.MODE_NIGHT_NO)
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            ActivityUtils.getActivityList().forEach { it.finish() }
            MainActivity.start(this, false)
        }
    }
}
