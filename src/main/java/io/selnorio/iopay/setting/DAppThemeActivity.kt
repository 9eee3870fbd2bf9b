/*
 * Shows a theme picker made of a fixed default card above a list of DappPromote rows supplied by
 * DAppThemeViewModel. Clicking either the card or a row records the chosen id, then calls
 * cancelCurrentToken and addToken on the view model, in that order. The choice is written to
 * shared preferences only when themeUpdated fires. After that write, the card and every row redraw
 * their highlight from the stored value, and a ThemeChangeEvent goes out on EventBus. The string
 * "Empty" marks the default card as chosen.
 */
package io.selnorio.iopay.setting

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.drakeet.multitype.MultiTypeAdapter

import app.model.ThemeChangeEvent

import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.DappPromote
import io.selnorio.iopay.databinding.ActivityDappThemeBinding
import io.selnorio.iopay.ui.binder.DAppThemeItemBinder
import io.selnorio.iopay.viewmodel.setting.DAppThemeViewModel

import org.greenrobot.eventbus.EventBus

class DAppThemeActivity :
    BaseBindToolbarActivity<DAppThemeViewModel, ActivityDappThemeBinding>(R.layout.activity_dapp_theme) {

    private val adapter = MultiTypeAdapter()
    /**
     * Holds the most recently clicked id. It is persisted only when themeUpdated fires, so a click
     * that never produces that event leaves the stored choice unchanged.
     */
    private var themeId = ""

    override fun initEvent() {
        mViewModel.promotes.observe(this) { list ->
            adapter.items = list!!
            adapter.notifyDataSetChanged()
        }
        mViewModel.themeUpdated.observe(this) {
            // The write comes first because updateThemeCard and the rebound rows both read this
            // key.
            SPUtils.getInstance().put("sp_dapp_promote_Check_theme", themeId)
            updateThemeCard()
            // Rebinding every row makes DAppThemeItemBinder reread the stored id and move the
            // highlight.
            adapter.notifyDataSetChanged()
            EventBus.getDefault().post(ThemeChangeEvent())
        }
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.theme))
        updateThemeCard()
        mBinding.itemDappTheme.container.setOnClickListener {
            themeId = "Empty"
            mViewModel.cancelCurrentToken()
            mViewModel.addToken(themeId)
        }
        val dappThemeItemBinder = DAppThemeItemBinder()
        dappThemeItemBinder.setOnItemClickListener { item ->
            themeId = item.id
            mViewModel.cancelCurrentToken()
            mViewModel.addToken(themeId)
        }
        adapter.register(DappPromote::class.java, dappThemeItemBinder)
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
    }

    private fun updateThemeCard() {
        Glide.with(mBinding.itemDappTheme.ivLogo)
            .load(R.drawable.icon_selnorio_network_logo)
            .into(mBinding.itemDappTheme.ivLogo)
        mBinding.itemDappTheme.tvTitle.setText(R.string.iopay_default)
        val themeSp = SPUtils.getInstance()
            .getString("sp_dapp_promote_Check_theme", "Empty")
        // A missing key also yields "Empty", so the default card is highlighted until a promote
        // has been chosen.
        if (themeSp == "Empty") {
            mBinding.itemDappTheme.container.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
        } else {
            mBinding.itemDappTheme.container.setBackgroundResource(R.drawable.shape_card_back)
        }
    }
}
