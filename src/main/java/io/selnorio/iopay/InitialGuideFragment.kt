/*
 * Fills one guide page with the image, tip and sub-tip of the GlobalState.guideItems entry at its
 * stored index.
 */
package io.selnorio.iopay

import android.os.Bundle
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.iopay.databinding.FragmentInitialGuideBinding
import app.util.GlobalState

class InitialGuideFragment : BaseBindFragment<BaseViewModel, FragmentInitialGuideBinding>(
    R.layout.fragment_initial_guide
) {

    companion object {
        fun newInstance(position: Int): InitialGuideFragment =
            InitialGuideFragment().apply {
                arguments = Bundle().apply {
                    putInt("guide_page_index", position)
                }
            }
    }

    override fun initView() {
        val index = arguments?.getInt("guide_page_index", 0) ?: 0
        // An out-of-range index, such as 3 when only three items exist, leaves the layout's
        // default views untouched.
        if (index >= 0 && index < GlobalState.guideItems.size) {
            val item = GlobalState.guideItems[index]
            mBinding.initialGuideImg.setImageResource(item.imageRes)
            mBinding.initialGuideTip.text = getString(item.tipRes)
            mBinding.initialGuideSubTip.text = getString(item.subTipRes)
        }
    }
}
