/*
 * Runs the app search screen. Text typed into field b is debounced and sent to the view model as
 * two queries, and the results come back through two LiveData observers into separate adapters for
 * saved records and discovered entries. Button i acts as Search while the field has text and as
 * cancel while it is empty. Submitting calls search: two exact command strings toggle a stored
 * flag, and any other text is recorded and opened in XAppsActivity. The text subscription is kept
 * as a dispose lambda and released in onDestroy.
 */
package io.selnorio.iopay.xapp

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.drakeet.multitype.MultiTypeAdapter

import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.dapp.viewmodel.SearchDAppViewModel
import io.selnorio.iopay.data.db.DAppRecord
import io.selnorio.iopay.data.db.DiscoverDApps
import io.selnorio.iopay.databinding.ActivitySearchXappsBinding
import io.selnorio.iopay.ui.RemoveWarningDialog

import java.util.concurrent.TimeUnit

import app.dapp.adapter.DAppCategoryAdapter
import app.dapp.adapter.DAppRecordAdapter

import rc.Analytics as FirebaseLogger
import app.util.RxUtil

class SearchXAppsActivity :
    BaseBindActivity<SearchDAppViewModel, ActivitySearchXappsBinding>(R.layout.activity_search_xapps) {
    private val adapterSearch = MultiTypeAdapter()
    private val adapterRecord = MultiTypeAdapter()
    /**
     * Set in initView and invoked then cleared in onDestroy, so the debounced subscriber stops
     * touching views after the screen is destroyed.
     */
    private var disposeTextSubscription: (() -> Unit)? = null

    /**
     * Optional text to prefill, taken from the "content" extra. A missing extra becomes an empty
     * string, which leaves the field blank.
     */
    private val content: String by lazy {
        intent.getStringExtra("content")?: ""
    }
    /**
     * The fade transition applies to every finish, including those triggered by search and by the
     * cancel button.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
    }
    override fun initEvent() {
        // A null result is ignored. While the field is empty, section e is shown and f appears
        // only for an empty list. While the field has text, e is hidden and f is left unchanged.
        mViewModel.dAppRecords.observe(this){
            if (it!=null){
                adapterRecord.items = it
                adapterRecord.notifyDataSetChanged()
                if (mBinding.b.text.isNullOrEmpty()){
                    mBinding.e.visibility = View.VISIBLE
                    if (it.isEmpty()){
                        mBinding.f.visibility = View.VISIBLE
                    }else{
                        mBinding.f.visibility = View.GONE
                    }
                }else{
                    mBinding.e.visibility = View.GONE
                }
            }
        }
        // Section h is visible exactly when the discover result is non-empty.
        mViewModel.discoverDApps.observe(this){
            if (it!=null){
                adapterSearch.items = it
                adapterSearch.notifyDataSetChanged()
                if (it.isEmpty()){
                    mBinding.h.visibility = View.GONE
                }else{
                    mBinding.h.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun initView() {
        adapterSearch.register(DiscoverDApps::class.java, DAppCategoryAdapter(supportFragmentManager))
        mBinding.a.adapter = adapterSearch
        adapterRecord.register(DAppRecord::class.java, DAppRecordAdapter())
        mBinding.g.adapter = adapterRecord

        // The button's current label decides what it does. Any label other than the cancel text
        // searches the trimmed input and logs an event with it as "word". The cancel label just
        // closes the screen.
        mBinding.i.setOnClickListener {
            val text = mBinding.b.text
            val content = text.trim().toString()
            if (mBinding.i.text != getString(R.string.cancel)) {
                KeyboardUtils.hideSoftInput(mBinding.i)
                search(content)
                val bundle = Bundle().apply {
                    putString("word", content)
                }
                FirebaseLogger.instance.logEvent("action_browser_search_page_click_search", bundle)
            } else {
                KeyboardUtils.hideSoftInput(mBinding.i)
                finish()
            }
        }
        if (content.isNotEmpty()){
            mBinding.b.setText(content)
        }
        // Only the keyboard's search action submits. Returning false leaves the default handling
        // in place.
        mBinding.b.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val text =mBinding.b.text
                search(text.trim().toString())
            }
            return@setOnEditorActionListener false
        }
        // A 100 ms debounce means typing "abc" quickly produces a single query for "abc".
        // Emptiness is checked before trimming, so "  " takes the non-empty branch and queries
        // with "".
        val textSubscription = RxUtil.textObservable(mBinding.b)
            .debounce(100, TimeUnit.MILLISECONDS)
            .compose(RxUtil.applySchedulers())
            .subscribe{
                if (!TextUtils.isEmpty(it)){
                    mBinding.c.visibility = View.VISIBLE
                    mBinding.a.visibility = View.VISIBLE
                    mBinding.i.setText(R.string.Search)
                    val t = it.trim().toString()
                    mViewModel.searchDAppRecord(t)
                    mViewModel.searchDApp(t)
                }else{
                    mBinding.c.visibility = View.GONE
                    mBinding.h.visibility = View.GONE
                    mBinding.a.visibility = View.GONE
                    mBinding.i.setText(R.string.cancel)
                    mViewModel.searchAllDAppRecord()
                }
            }
        disposeTextSubscription = { textSubscription.dispose() }
        // Confirming deletes every record in the view model and also clears the local list at
        // once, showing the empty marker f. The time-based tag gives each dialog instance its own
        // tag.
        mBinding.d.setOnClickListener {
            val removeWarningDialog =
                RemoveWarningDialog(getString(R.string.are_you_sure_you_want_to_delete))
            removeWarningDialog.setConfirmAction {
                removeWarningDialog.dismiss()
                mViewModel.deleteAllDAppRecord()
                adapterRecord.items = mutableListOf<Any>()
                adapterRecord.notifyDataSetChanged()
                mBinding.f.visibility = View.VISIBLE
            }
            removeWarningDialog.show(supportFragmentManager, System.currentTimeMillis().toString())
        }
        // Clearing the text makes the debounced subscriber take the empty branch, which hides the
        // results and reloads all records.
        mBinding.c.setOnClickListener {
            mBinding.b.text.clear()
        }
        mBinding.b.requestFocus()
        KeyboardUtils.showSoftInput(mBinding.b)

    }

    /**
     * All records are reloaded on every resume, even while the field holds text. In that case the
     * observer keeps section e hidden.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.searchAllDAppRecord()
    }

    override fun onDestroy() {
        disposeTextSubscription?.invoke()
        disposeTextSubscription = null
        super.onDestroy()
    }

    /**
     * Empty input only shows a toast. The two exact command strings store true or false under
     * "sp_key_w3b_stream_menu_local" and close the screen without recording anything. Any other
     * text is recorded, then passed unvalidated as BROWSER_URL, and this screen finishes.
     */
    fun search(content: String) {
        if (content.isNotEmpty()) {
            KeyboardUtils.hideSoftInput(mBinding.b)
            if (content == "iopay://w3bstream_enable") {
                SPUtils.getInstance().put("sp_key_w3b_stream_menu_local", true)
                ToastUtils.showShort("w3bstream enable")
                finish()
                return
            }

            if (content == "iopay://w3bstream_disable") {
                SPUtils.getInstance().put("sp_key_w3b_stream_menu_local", false)
                ToastUtils.showShort("w3bstream disable")
                finish()
                return
            }
            mViewModel.recordDApp(content)
            Intent(this, XAppsActivity::class.java).apply {
                putExtra("BROWSER_URL", content)
                startActivity(this)
                finish()
            }
        } else {
            Toast.makeText(this, R.string.must_not_empty, Toast.LENGTH_SHORT).show()
        }
    }
}
