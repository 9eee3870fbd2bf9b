/*
 * Shows a URL passed in by the companion launcher inside an XAppFragment placed in flWeb, and sets
 * the toolbar title from the titles that fragment reports back.
 */
package io.selnorio.iopay.xapp

import android.content.Context
import android.content.Intent

import com.blankj.utilcode.util.LogUtils

import io.selnorio.base.BaseViewModel
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.databinding.ActivityWebBinding

class WebActivity : BaseBindToolbarActivity<BaseViewModel, ActivityWebBinding>(R.layout.activity_web) {

    companion object{
        fun startActivity(context: Context, url:String){
            val intent = Intent(context,WebActivity::class.java)
            intent.putExtra("url",url)
            context.startActivity(intent)
        }
    }
    val url:String by lazy {
        // A missing extra becomes an empty string, so url is never null.
        intent.getStringExtra("url")?:""
    }

    override fun initView() {
        LogUtils.d(url)
        // Reuses any fragment already in flWeb, such as one the fragment manager restored, instead
        // of adding a second copy.
        val fragment = supportFragmentManager.findFragmentById(R.id.flWeb) as? XAppFragment
            ?: XAppFragment.newInstance(url,"","").also {
                supportFragmentManager.beginTransaction().add(R.id.flWeb,it).commit()
            }

        // The hosted page reports its title back to the toolbar
        fragment.titleBack = {
            setToolbarTitle(it)
        }


    }
}
