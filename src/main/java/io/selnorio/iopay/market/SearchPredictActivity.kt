/*
 * Predict search screen that follows the same flow as the token search screen, but with
 * SearchPredictBean rows, PredictViewModel and its own history key in UserStore. Edits are handed
 * to the view model, and the searchText observer either shows the history panel or shows a spinner
 * and calls searchMarket. Results fill the list or show the empty state. Selecting a row saves the
 * typed query into a comma-joined history, and tapping a history tag puts the query back into the
 * box, which searches again.
 */
package io.selnorio.iopay.market

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import rc.Analytics as FirebaseLogger
import app.utils.hide
import app.utils.show
import com.blankj.utilcode.util.KeyboardUtils
import com.drakeet.multitype.MultiTypeAdapter
import com.google.android.flexbox.FlexboxLayout
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.UserStore
import io.selnorio.iopay.data.bean.SearchPredictBean
import io.selnorio.iopay.databinding.ActivitySearchPredictBinding
import market.adapter.SearchPredictAdapter

class SearchPredictActivity : BaseBindToolbarActivity<PredictViewModel, ActivitySearchPredictBinding>(
    R.layout.activity_search_predict
) {

    /**
     * Receives the full result list on each searchResults emission; only SearchPredictBean rows
     * are registered.
     */
    private val adapter = MultiTypeAdapter()

    override fun initView() {
        setToolbarTitle(getString(R.string.predict))
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter
        val predictAdapter = SearchPredictAdapter().apply {
            setItemClickListener { bean ->
                onPredictSelected(bean)
            }
        }
        adapter.register(SearchPredictBean::class.java, predictAdapter)

        mBinding.mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Text goes to searchPredictText; the searchText observer below reacts to the value
            // the view model exposes there. Programmatic setText calls also land here.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                mViewModel.searchPredictText(text)
                mBinding.mIvDelete.isVisible = text.isNotEmpty()
            }
        })
        mBinding.mIvDelete.setOnClickListener { clearInput() }
        // Request focus and show keyboard automatically
        mBinding.mEtSearch.requestFocus()
        KeyboardUtils.showSoftInput(mBinding.mEtSearch)
    }

    override fun initData() {
        mBinding.ivDeleteHistory.setOnClickListener { clearHistoryClick() }
        refreshHistory()

        mViewModel.searchResults.observe(this) { results ->
            adapter.items = results
            adapter.notifyDataSetChanged()
            mBinding.progressBar.hide()
            if (results.isEmpty()) {
                mBinding.llEmpty.show()
                mBinding.recyclerView.hide()
                // Uses the same event name and key as the token search screen, so the two screens'
                // empty searches share one event.
                FirebaseLogger.logEventWithParams(
                    "action_market_search_empty_word",
                    Bundle().apply { putString("word", mViewModel.searchText.value ?: "") })
            } else {
                mBinding.llEmpty.hide()
                mBinding.recyclerView.show()
            }
        }

        mViewModel.searchText.observe(this) { input ->
            if (input.isEmpty()) {
                mBinding.llSuggest.show()
                mBinding.progressBar.hide()
                mBinding.recyclerView.hide()
                mBinding.llEmpty.hide()
                return@observe
            }
            mBinding.llSuggest.hide()
            mBinding.progressBar.show()
            mBinding.recyclerView.hide()
            // The list stays hidden until the next result emission decides between it and the
            // empty view.
            mBinding.llEmpty.hide()
            mViewModel.searchMarket(input)
        }
    }

    private fun onPredictSelected(bean: SearchPredictBean) {
        val history = UserStore.predictSearchHistory
        val value = mViewModel.searchText.value.orEmpty()
        // Stores the query only when it is non-empty and new, e.g. history "a,b" plus query "c"
        // gives "a,b,c", while "b" changes nothing; an empty history splits to one blank entry, so
        // the first query is stored without a comma.
        if (value.isNotEmpty() && !history.split(",").contains(value)) {
            if (history.isEmpty()) UserStore.predictSearchHistory = value
            else UserStore.predictSearchHistory = history + "," + value
            refreshHistory()
        }

        // Sent on every selection, whether or not the history changed.
        FirebaseLogger.logEventWithParams(
            "action_market_predict_search",
            Bundle().apply { putString("search", value) })
    }

    private fun clearInput() {
        // The watcher turns this into an empty search, which restores the history panel.
        mBinding.mEtSearch.setText("")
    }

    private fun clearHistoryClick() {
        UserStore.predictSearchHistory = ""
        refreshHistory()
    }

    private fun refreshHistory() {
        val history = UserStore.predictSearchHistory
        mBinding.llNoHistory.isVisible = history.isEmpty()

        // Rebuilt fully each call; an empty history splits to a single blank item that the loop
        // skips, leaving llNoHistory as the only content.
        mBinding.flexboxLayout.removeAllViews()
        // Add each history item as a TextView to the flexbox layout
        history.split(",").forEach { historyItem ->
            if (historyItem.isEmpty()) {
                return@forEach
            }
            val tagView = TextView(this).apply {
                text = historyItem
                // Padding and margins are pixels; textSize is scaled pixels.
                setPadding(30, 12, 30, 12)
                setBackgroundResource(R.drawable.shape_card_back_r20)
                setTextColor(ContextCompat.getColor(context, R.color.color_title))
                textSize = 16f

                val layoutParams = FlexboxLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                layoutParams.setMargins(8, 8, 8, 8)
                this.layoutParams = layoutParams

                setOnClickListener {
                    fillSearchText(historyItem)
                }
            }
            mBinding.flexboxLayout.addView(tagView)
        }
    }

    private fun fillSearchText(text: String) {
        mBinding.mEtSearch.setText(text)
        // Places the cursor at the end; the search was already started by the watcher during
        // setText.
        mBinding.mEtSearch.setSelection(text.length)
    }
}
