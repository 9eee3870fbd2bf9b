/*
 * Shows an app update prompt built from an AppVersionQuery.VersionControlAndroid record. initView
 * decides whether the update is mandatory, wires the close, secondary and update buttons, and then
 * calls loadContent to fill the release-notes list. A mandatory prompt can't be cancelled, hides
 * the close icon, and offers wallet backup in place of ignoring the version. loadContent picks the
 * Chinese or English notes by app language and parses them as a JSON string array.
 */
package io.selnorio.iopay.wallet.dialog

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.Utils
import com.drakeet.multitype.MultiTypeAdapter

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.databinding.DialogUpdaterBinding
import io.selnorio.iopay.ui.binder.UpgradeContentItemBinder
import io.selnorio.iopay.wallet.list.ManageWalletActivity

import query.AppVersionQuery
import language.AppLanguage
import language.LanguageManager
import app.utils.gone
import app.utils.invisible
import app.utils.visible
import rc.Analytics as FirebaseLogger

/**
 * With no version record, both initView and loadContent dismiss at once, so a null argument only
 * closes the dialog.
 */
class UpdaterDialog(private val version: AppVersionQuery.VersionControlAndroid? = null) :
    BaseBindDialog<BaseViewModel, DialogUpdaterBinding>(R.layout.dialog_updater) {

    private val adapter = MultiTypeAdapter()
    var onDismissListener: (() -> Unit)? = null

    override fun initView() {
        if (version == null) {
            dismiss()
            return
        }

        // At or below the forced version code the update is mandatory
        val canIgnore = AppUtils.getAppVersionCode() > version.forcedCode
        // Example: installed code 119 with forcedCode 120 gives false, so back and outside taps
        // can't close it; installed code 121 gives true.
        dialog?.setCancelable(canIgnore)
        if (!canIgnore) {
            mBinding.ivClose.invisible()
        }
        if (!canIgnore) {
            mBinding.llBackUp.visible()
            mBinding.tvSecondary.text = getString(R.string.back_up)
            // In mandatory mode the secondary button opens wallet management for a backup and
            // leaves the dialog open.
            mBinding.tvSecondary.setOnClickListener {
                ManageWalletActivity.start(requireContext())
            }
        } else {
            mBinding.llBackUp.gone()
            mBinding.tvSecondary.text = getString(R.string.ignore_this_version)
            mBinding.tvSecondary.setOnClickListener {
                UserStore.setIgnoreVersion(version.targetVersionCode)
                dismissAllowingStateLoss()
            }
        }

        mBinding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        val versionCode = version.versionCode.toString().toInt()
        val versionName = version.versionName
        mBinding.tvVersion.text = "$versionName ($versionCode)"
        // Uri.parse takes any scheme (a deep link too) without throwing, so the update button
        // always gets its listener.
        val url = Uri.parse(version.url)

        loadContent()

        mBinding.tvUpdate.setOnClickListener {
            try {
                val deep = url.toString()
                // Only http and https URLs are opened directly; any other scheme, such as a deep
                // link, falls back to a fixed store listing page.
                if (deep.startsWith("https://") || deep.startsWith("http://")) {
                    val intent = Intent(Intent.ACTION_VIEW, url)
                    startActivity(intent)
                } else {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.wallet"))
                    startActivity(intent)
                }
                // A mandatory prompt stays open after launching the browser or store, so returning
                // to the app still shows it.
                if (canIgnore) {
                    dismissAllowingStateLoss()
                }
                FirebaseLogger.logEvent("action_update_app")
            } catch (ex: Exception) {
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal for every close path, including the immediate dismiss when
        // there is no version.
        onDismissListener?.invoke()
    }

    fun loadContent() {
        if (version == null) {
            dismiss()
            return
        }
        adapter.register(String::class, UpgradeContentItemBinder())
        mBinding.rvContent.adapter = adapter

        val lang = LanguageManager.getLanguage(Utils.getApp())
        val json = if (lang == AppLanguage.CHINESE) {
            version.upgradeContentCn
        } else {
            version.upgradeContentEn
        }
        // The chosen field holds a JSON array of strings, one row per element; for example ["Fix
        // A","Add B"] gives two rows.
        val list = GsonUtils.fromJson<List<String>>(json, GsonUtils.getListType(String::class.java))
        adapter.items = list
        adapter.notifyDataSetChanged()
    }
}
