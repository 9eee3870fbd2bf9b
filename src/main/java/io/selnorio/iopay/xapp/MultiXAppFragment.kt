/*
 * Shows the open web tabs as a grid, with a URL field and done, add and clear buttons. It does no
 * tab work itself: every user action goes out through the nullable callback properties, which the
 * host assigns. One adapter feeds a two-column portrait grid and a four-column landscape grid, and
 * setOrientation chooses which view set is visible. setUrl can be called before the fragment is
 * resumed, because onResume reapplies the stored URL. setNewData replaces the grid contents.
 */
package io.selnorio.iopay.xapp

import android.content.res.Configuration
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.recyclerview.widget.GridLayoutManager

import com.drakeet.multitype.MultiTypeAdapter

import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.FragmentMultiXappBinding
import io.selnorio.iopay.xapp.entity.MultiWebData
import io.selnorio.iopay.xapp.item.MultiWebViewBinder

import java.util.concurrent.CopyOnWriteArrayList

import app.utils.ViewUtils

class MultiXAppFragment : BaseBindFragment<BaseViewModel, FragmentMultiXappBinding>(R.layout.fragment_multi_xapp) {
    /**
     * Both grids share this adapter, so the same tab list shows in either orientation without
     * rebinding.
     */
    private val mAdapter: MultiTypeAdapter = MultiTypeAdapter()
    /**
     * Holds the last value from setUrl. onResume writes it to the URL field, and setUrl writes it
     * at once only while the fragment is resumed.
     */
    public var currentUrl: String = ""

    companion object {
        fun newInstance(): MultiXAppFragment {
            val args = Bundle()
            val fragment = MultiXAppFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView() {
        // Each action has a portrait button and a landscape button wired to the same callback.
        // While a callback is null, a click does nothing.
        mBinding.tvDone.setOnClickListener { done?.invoke() }
        mBinding.tvDoneLand.setOnClickListener { done?.invoke() }
        mBinding.ivAdd.setOnClickListener { add?.invoke() }
        mBinding.ivAddLand.setOnClickListener { add?.invoke() }
        mBinding.tvClear.setOnClickListener { clear?.invoke() }
        mBinding.tvClearLand.setOnClickListener { clear?.invoke() }
        // An empty listener still makes the root clickable, so taps on blank areas are consumed
        // here instead of reaching views behind the fragment.
        mBinding.llRoot.setOnClickListener { }
        // Only the Done action forwards the field to the host. Returning false marks the action as
        // not consumed, so the keyboard's default handling still runs.
        mBinding.etUrl.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                etUrl?.invoke(mBinding.etUrl)
            }
            return@setOnEditorActionListener false
        }
        // Close clicks pass only an Int to close. Item clicks pass both the position and the tab
        // data to item.
        mAdapter.register(MultiWebData::class.java, MultiWebViewBinder().apply {
            setCloseClick {
                close?.invoke(it)
            }
            setItemClick { position, multiWebData ->
                item?.invoke(position, multiWebData)
            }
        })
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireActivity(), 2)
        mBinding.recyclerView.adapter = mAdapter
        mBinding.recyclerViewLand.layoutManager = GridLayoutManager(requireActivity(), 4)
        mBinding.recyclerViewLand.adapter = mAdapter

    }

    override fun onResume() {
        super.onResume()
        mBinding.etUrl.setText(currentUrl)
        if (currentUrl.startsWith("https")) {
            mBinding.ivWebSafe.setImageResource(R.drawable.web_safe_https)
        } else {
            mBinding.ivWebSafe.setImageResource(R.drawable.web_safe_http)
        }
    }

    /**
     * Only the landscape and portrait constants are handled, so any other value leaves the views
     * as they are. This reads mBinding, so it needs the view to exist.
     */
    fun setOrientation(orientation: Int) {
        when (orientation) {
            Configuration.ORIENTATION_LANDSCAPE -> {
                ViewUtils.show(mBinding.recyclerViewLand)
                ViewUtils.hide(mBinding.recyclerView)

                ViewUtils.show(mBinding.llLand)
                ViewUtils.hide(mBinding.llVertical)

                ViewUtils.hide(mBinding.btnClose)
            }

            Configuration.ORIENTATION_PORTRAIT -> {
                ViewUtils.hide(mBinding.recyclerViewLand)
                ViewUtils.show(mBinding.recyclerView)
                ViewUtils.show(mBinding.llVertical)
                ViewUtils.hide(mBinding.llLand)

                ViewUtils.show(mBinding.btnClose)
            }
        }
    }

    fun setUrl(url: String) {
        currentUrl = url
        // Before resume, the value is only stored. onResume applies it later.
        if (isResumed) {
            mBinding.etUrl.setText(currentUrl)
            if (url.startsWith("https")) {
                mBinding.ivWebSafe.setImageResource(R.drawable.web_safe_https)
            } else {
                mBinding.ivWebSafe.setImageResource(R.drawable.web_safe_http)
            }
        }

    }

    /**
     * The whole list is swapped and redrawn with notifyDataSetChanged. Nothing is diffed, so each
     * call rebinds every cell in both grids.
     */
    fun setNewData(data:  CopyOnWriteArrayList<MultiWebData>) {
        mAdapter.items = data
        mAdapter.notifyDataSetChanged()
    }

    /**
     * These are optional hooks set by the host. Each one is read at click time, so reassigning it
     * takes effect on the next click.
     */
    public var done: (() -> Unit)? = null
    public var add: (() -> Unit)? = null
    public var close: ((Int) -> Unit)? = null
    public var etUrl: ((EditText) -> Unit)? = null
    public var item: ((Int, MultiWebData) -> Unit)? = null
    public var clear: (() -> Unit)? = null

}
