package io.selnorio.base.example

import android.widget.Toast
import io.selnorio.base.R
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.base.databinding.ActivityExampleBinding

class ExampleActivity : BaseBindActivity<ExampleVM, ActivityExampleBinding>(R.layout.activity_example) {
    override fun initView() {
        // Adds the fragment into R.id.frame when the frame holds no fragment yet.
        if (supportFragmentManager.findFragmentById(R.id.frame) == null) {
            supportFragmentManager.beginTransaction().add(R.id.frame, ExampleFragment.create()).commit()
        }
        mBinding.button.setOnClickListener{
            Toast.makeText(this,"Click",Toast.LENGTH_SHORT).show()
        }
    }

    override fun initData() {
        showLoading()
        // The observer is bound to this activity, and the loading view goes and the button text
        // updates once ExampleVM posts a value in onResume.
        mViewModel.text.observe(this){
            hideLoading()
            mBinding.button.text = it
        }
    }

}
