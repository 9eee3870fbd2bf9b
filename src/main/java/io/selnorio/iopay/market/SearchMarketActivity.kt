/*
 * Token search screen: each edit of the search box goes to the view model, and the searchText
 * observer either shows the saved-history panel (empty input) or shows a spinner and starts a
 * token search. The searchResults observer then fills the list or shows the empty state. Tapping a
 * result saves the current query, not the token, into a comma-joined history string in UserStore.
 * Tapping a history tag writes that query back into the box, which reruns the search through the
 * same text watcher.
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
import io.selnorio.iopay.data.bean.MarketToken
import io.selnorio.iopay.databinding.ActivitySearchMarketBinding
import market.adapter.MarketTokenBinder

class SearchMarketActivity : BaseBindToolbarActivity<MarketViewModel, ActivitySearchMarketBinding>(
    R.layout.activity_search_market
) {
    /**
     * Single adapter for the screen; it gets MarketToken rows registered in initView and takes the
     * whole result list on each emission.
     */
    private val adapter = MultiTypeAdapter()
    override fun initView() {
        setToolbarTitle(getString(R.string.spot))

        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = adapter

        val tokenBinder = MarketTokenBinder(true).apply {
            setItemClickListener { token ->
                onTokenSelected(token)
            }
        }

        adapter.register(
            MarketToken::class.java, tokenBinder
        )

        mBinding.mEtSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Runs on every edit, including the setText calls in clearInput and fillSearchText, so
            // those also reset the screen or start a search.
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                mViewModel.setSearchText(text)
                mBinding.mIvDelete.isVisible = text.isNotEmpty()
            }
        })
        mBinding.mIvDelete.setOnClickListener { clearInput() }
        // Request focus and show keyboard automatically
        mBinding.mEtSearch.requestFocus()
        KeyboardUtils.showSoftInput(mBinding.mEtSearch)
    }

    override fun initData() {
        mBinding.actionIcon.setOnClickListener { clearHistoryClick() }
        refreshHistory()

        mViewModel.searchResults.observe(this) { results ->
            adapter.items = results
            adapter.notifyDataSetChanged()
            mBinding.progressBar.hide()
            if (results.isEmpty()) {
                mBinding.llEmpty.show()
                mBinding.recyclerView.hide()
                // The logged word is whatever searchText holds when the results arrive.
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
            mBinding.llEmpty.hide()
            mViewModel.searchMarketTokens(input)
        }
    }

    private fun onTokenSelected(token: MarketToken) {
        val history = UserStore.tokenSearchHistory
        val value = mViewModel.searchText.value.orEmpty()
        // Saves the query only if it is non-empty and not already an entry, e.g. history "btc,eth"
        // plus query "sol" becomes "btc,eth,sol", while "eth" leaves it unchanged; an empty
        // history splits to one blank entry, so the first query is stored with no leading comma.
        if (value.isNotEmpty() && !history.split(",").contains(value)) {
            if (history.isEmpty()) UserStore.tokenSearchHistory = value
            else UserStore.tokenSearchHistory = history + "," + value
            refreshHistory()
        }

        // Logged on every selection, even when the query was already in history.
        FirebaseLogger.logEventWithParams(
            "action_market_search_word",
            Bundle().apply { putString("word", value) })
    }

    private fun clearInput() {
        // Goes through the text watcher, which clears searchText and hides the delete icon.
        mBinding.mEtSearch.setText("")
    }

    private fun clearHistoryClick() {
        UserStore.tokenSearchHistory = ""
        refreshHistory()
    }

    fun refreshHistory() {
        val history = UserStore.tokenSearchHistory
        mBinding.llNoHistory.isVisible = history.isEmpty()

        // Tags are rebuilt from scratch each time so cleared entries disappear; an empty history
        // yields one blank item that the loop skips.
        mBinding.tagsFlexbox.removeAllViews()
        // Add each history item as a TextView to the flexbox layout
        history.split(",").forEach { historyItem ->
            if (historyItem.isEmpty()) {
                return@forEach
            }
            val tagView = TextView(this).apply {
                text = historyItem
                // Padding and margins are raw pixels, while textSize is in scaled pixels.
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
            mBinding.tagsFlexbox.addView(tagView)
        }
    }

    private fun fillSearchText(text: String) {
        mBinding.mEtSearch.setText(text)
        // Moves the cursor after the inserted query; setText has already fired the watcher.
        mBinding.mEtSearch.setSelection(text.length)
    }
}
