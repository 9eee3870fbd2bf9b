/*
 * Shows a bottom-anchored list of router options for a swap and reports the one the user taps. The
 * constructor connects RouterAdapter's selection callback to handlePick. handlePick closes the
 * dialog first and then passes the chosen OptionEntry to the listener given through setOnSelected.
 * If no listener was set, a tap only closes the dialog. initView fills the list according to
 * chainId, and onStart stretches the window to full width at the bottom of the screen.
 */
package io.selnorio.iopay.home.dialog

import adapters.RouterAdapter
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.drakeet.multitype.MultiTypeAdapter
import io.selnorio.base.BaseViewModel
import io.selnorio.base.bindbase.BaseBindDialog
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.DialogSmartRouterBinding
import app.wallet.data.OptionEntry

class SmartRouterDialog(oldRouter: String, val chainId: Int) :
    BaseBindDialog<BaseViewModel, DialogSmartRouterBinding>(R.layout.dialog_smart_router) {
    val adapter = MultiTypeAdapter()
    /**
     * Receives the previously chosen router. Its onRouterSelected callback is the only path in
     * this class that reaches handlePick.
     */
    val routerPicker = RouterAdapter(oldRouter)

    init {
        routerPicker.onRouterSelected = {
            handlePick(it)
        }
    }

    private var onSelected: ((OptionEntry) -> Unit)? = null

    fun setOnSelected(f: (OptionEntry) -> Unit) {
        onSelected = f
    }

    private fun handlePick(router: OptionEntry) {
        dismiss()
        onSelected?.invoke(router)
    }

    private fun closeOnClick(view: View) {
        dismiss()
    }

    override fun initView() {
        mBinding.closeIcon.setOnClickListener(::closeOnClick)

        mBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())

        // Only chain 4689 offers every router option
        if (chainId == 4689) {
            adapter.items = listOf(
                OptionEntry("Best Trade", "v2,v3,mixed"),
                OptionEntry("Universal Router", "v2,v3,mixed"),
                OptionEntry("Only v2", "v2"),
                OptionEntry("Only v3", "v3"),
            )
        }else {
            adapter.items = listOf(OptionEntry("Universal Router", "v2,v3,mixed"))
        }
        // The delegate is registered for OptionEntry, so every entry in both item lists is bound
        // by routerPicker, which also carries the selection callback.
        adapter.register(OptionEntry::class.java, routerPicker)
        mBinding.recyclerView.adapter = adapter
    }

    override fun onStart() {
        super.onStart()
        // let runs even when there is no window. Every access uses ?., so a missing dialog or
        // window leaves the layout unchanged.
        dialog?.window.let {
            val layoutParams = it?.attributes
            it?.setGravity(Gravity.BOTTOM)
            layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT

            it?.attributes = layoutParams
        }
    }
}
