/*
 * Shows a loading dialog that plays an animated GIF, built through a small builder that sets its
 * cancel behaviour. Builder collects two flags, and build creates the dialog with the default
 * theme and applies them. The layout and GIF are set up in onCreate, when the dialog is first
 * shown.
 */
package io.selnorio.iopay.wallet.dialog

import android.content.Context
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatDialog
import com.bumptech.glide.Glide
import io.selnorio.iopay.R

class ScanLoadingDialog(context: Context, themeResId: Int = R.style.LoadingDialog) :
    AppCompatDialog(context, themeResId) {

    class Builder(private val mContext: Context) {

        private var mCancelable = true
        private var mCancelOutside = true

        fun setCancelable(isCancelable: Boolean): Builder {
            mCancelable = isCancelable
            return this
        }

        fun setCancelOutside(isCancelOutside: Boolean): Builder {
            mCancelOutside = isCancelOutside
            return this
        }

        fun build(): ScanLoadingDialog {
            val loadingDialog = ScanLoadingDialog(mContext)
            loadingDialog.setCancelable(mCancelable)
            loadingDialog.setCanceledOnTouchOutside(mCancelOutside)
            return loadingDialog
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_scan_loading)

        val view = findViewById<ImageView>(R.id.iv_load)
        // Glide loads the drawable as a GIF; if the layout has no iv_load view, no animation is
        // loaded.
        view?.let {
            Glide.with(it)
                .asGif()
                .load(R.drawable.dialog_loading)
                .into(it)
        }

    }

}
