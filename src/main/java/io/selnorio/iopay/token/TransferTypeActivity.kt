/*
 * Shows a searchable token picker. Text typed in the input is trimmed and passed to
 * TransferTypeViewModel.searchToken, whose tokens LiveData then shows either the list or the empty
 * view. Tapping a token returns its address to the caller under KEY_SELECTED_ADDRESS with
 * RESULT_OK and closes the screen.
 */
package io.selnorio.iopay.token

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.list.TransferTypeAdapter
import com.drakeet.multitype.MultiTypeAdapter
import app.utils.hide
import app.utils.show
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.TokenEntry
import io.selnorio.iopay.databinding.ActivityTransferTypeBinding

class TransferTypeActivity :
    BaseBindToolbarActivity<TransferTypeViewModel, ActivityTransferTypeBinding>(
        R.layout.activity_transfer_type
    ) {

    val adapter = MultiTypeAdapter()


    override fun initData() {
        // Starts with an unfiltered query. Observing after that call still works, because LiveData
        // hands its latest value to a new observer.
        mViewModel.searchToken("")
        mViewModel.tokens.observe(this, ::onTokensChanged)
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.choose_token))
        mBinding.typeInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    val content = s.toString().trim()
                    // Blank input hides the clear icon and reloads the full list, so the search
                    // never receives a string of spaces.
                    if (!content.isBlank()) {
                        mBinding.ivDelete.show()
                        mViewModel.searchToken(content)
                    }else{
                        mBinding.ivDelete.hide()
                        mViewModel.searchToken("")
                    }
                }
            }

        })
        mBinding.typeRecyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.typeRecyclerView.adapter = adapter
        adapter.register(
            TokenEntry::class.java, TransferTypeAdapter().apply {
                // The caller reads only the chosen token's address from the result intent; no
                // other field is returned.
                onItemClick = {
                    val intent = Intent().apply {
                        putExtra("KEY_SELECTED_ADDRESS", it.address)
                    }
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        )
    }

    private fun onTokensChanged(list: List<TokenEntry>) {
        if (list.isNotEmpty()) {
            mBinding.typeRecyclerView.visibility = View.VISIBLE
            mBinding.typeView.visibility = View.GONE
            // The whole list is replaced and redrawn on every emission, since each search posts a
            // newly built list.
            adapter.items = list
            adapter.notifyDataSetChanged()
        } else {
            // An empty result, including a search with no match, swaps the list for the
            // empty-state view but leaves the adapter's old items in place.
            mBinding.typeRecyclerView.visibility = View.GONE
            mBinding.typeView.visibility = View.VISIBLE
        }
    }
}
