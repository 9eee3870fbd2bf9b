/*
 * Lists every AppLanguage value with LanguageSwitchAdapter. Tapping one stores its code under
 * "sp_language", applies it, finishes all activities in ActivityUtils' list and starts
 * MainActivity, so the app reopens from a single screen.
 */
package io.selnorio.iopay.setting

import app.ui.adapter.LanguageSwitchAdapter
import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SPUtils
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.MainActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityLanguageSwitchBinding
import language.AppLanguage
import language.LanguageManager

class LanguageSwitchActivity :
    BaseBindToolbarActivity<BaseViewModel, ActivityLanguageSwitchBinding>(
        R.layout.activity_language_switch
    ) {

    override fun initView() {
        setToolbarTitle(Utils.getApp().getString(R.string.language))
        adapter.apply {
            register(AppLanguage::class.java, LanguageSwitchAdapter().apply {
                // Every listed activity is finished, this one included, and MainActivity.start is
                // still called with this activity as the context.
                itemClickListener = {
                    SPUtils.getInstance().put("sp_language", it.code)
                    LanguageManager.applyLanguage(this@LanguageSwitchActivity)
                    val activityList = ActivityUtils.getActivityList()
                    for (a in activityList) {
                        a.finish()
                    }
                    MainActivity.start(this@LanguageSwitchActivity)
                }
            })
            // The list order follows the declaration order of AppLanguage.values().
            items = AppLanguage.values().toList()
        }
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    /**
     * Declared below initView but initialized during construction, so it already exists when
     * initView runs.
     */
    private val adapter = MultiTypeAdapter()

    companion object {

        fun start(activity: Context) {
            activity.startActivity(Intent(activity, LanguageSwitchActivity::class.java))
        }

    }
}
