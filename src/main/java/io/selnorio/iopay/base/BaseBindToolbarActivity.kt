/*
 * Wraps a subclass's data-bound layout in a shared toolbar layout and lets the subclass set the
 * toolbar's back button, title and right-hand action. In onCreate the subclass's root view is
 * added to the toolbar layout's container before the superclass runs. The toolbar layout then
 * becomes the content view, and the default back handler is wired. That handler calls finish()
 * unless setToolbarBackClick has stored a replacement.
 */
package io.selnorio.iopay.base

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import app.utils.ViewUtils
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindActivity
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ActivityBaseToolbarBinding

/**
 * data binding Toolbar页面基类
 */
abstract class BaseBindToolbarActivity<T : BaseViewModel, K : ViewDataBinding>(layoutId: Int) :
        BaseBindActivity<T, K>(layoutId) {

    /**
     * Inflated on first access; onCreate and every toolbar setter share this one instance.
     */
    private val mBindingRoot: ActivityBaseToolbarBinding by lazy {
        ActivityBaseToolbarBinding.inflate(layoutInflater)
    }

    /**
     * Toolbar设置
     */
    private fun toolBar() {
        mBindingRoot.ivToolbarBack.setOnClickListener {
            // back is read at click time, so a handler stored later still takes effect; null falls
            // through to finish().
            back?.let {
                it.invoke()
            } ?: run {
                finish()
            }
        }
    }

    private var back: (() -> Unit)? = null

    fun hideToolbarBack() {
        ViewUtils.hide(mBindingRoot.ivToolbarBack)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        mBindingRoot.lifecycleOwner = this

        //这里不好设置了 为了Toolbar加上去的
        mBinding.root.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // The MATCH_PARENT params set just above make the subclass view fill the container under
        // the toolbar.
        mBindingRoot.container.addView(mBinding.root)

        super.onCreate(savedInstanceState)

        setContentView(mBindingRoot.root)
        // Reinstalling the default listener here keeps any handler stored earlier by
        // setToolbarBackClick, because the listener checks back.
        toolBar()
    }

    /**
     * 返回键
     */
    fun setToolbarBackClick(back: () -> Unit) {
        this.back = back
        // The listener is replaced directly as well as stored in back, so both paths run the same
        // handler.
        mBindingRoot.ivToolbarBack.setOnClickListener {
            back.invoke()
        }
    }

    /**
     * 右侧按钮显示隐藏
     */
    fun setToolbarSubmit(isVisible: Boolean) {
        // GONE removes the button from layout instead of leaving empty space.
        mBindingRoot.flToolbarSubmit.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * 右侧按钮点击事件
     */
    fun setToolbarSubmitClick(action: () -> Unit) {
        mBindingRoot.flToolbarSubmit.setOnClickListener {
            action.invoke()
        }
    }

    /**
     * 右侧按钮图标
     */
    fun setToolbarSubmitImage(@DrawableRes resId: Int) {
        mBindingRoot.ivToolbarSubmit.setImageResource(resId)
    }

    /**
     * 右侧按钮文字
     */
    fun setToolbarSubmitText(text: String) {
        mBindingRoot.tvToolbarSubmit.text = text
    }

    /**
     * 右侧按钮主题颜色
     */
    fun setToolbarSubmitThemeColor() {
        val colorStateList = ColorStateList.valueOf(ContextCompat.getColor(this, R.color.color_title))
        mBindingRoot.ivToolbarSubmit.imageTintList = colorStateList
    }

    /**
     * 标题内容
     */
    fun setToolbarTitle(title: String) {
        mBindingRoot.tvToolbarTitle.text = title
    }
}
