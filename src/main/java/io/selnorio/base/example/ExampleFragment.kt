/*
 * Minimal fragment on BaseBindFragment using the plain BaseViewModel and frag_example; create
 * builds an instance with an empty arguments Bundle, so arguments is non-null when the fragment
 * reads it.
 */
package io.selnorio.base.example

import android.os.Bundle
import io.selnorio.base.BaseViewModel
import io.selnorio.base.R
import io.selnorio.base.bindbase.BaseBindFragment
import io.selnorio.base.databinding.FragExampleBinding

class ExampleFragment : BaseBindFragment<BaseViewModel, FragExampleBinding>(R.layout.frag_example){

    override fun initView() {

    }

    override fun initData() {

    }

    companion object {
        fun create(): ExampleFragment {
            val bundle = Bundle()
            val fragment = ExampleFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
