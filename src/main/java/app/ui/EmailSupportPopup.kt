/*
 * A popup window that lists two support email rows and reports the full address of the tapped row
 * to a listener. The caller sets the shared email name with setEmail, which can be chained, and
 * registers the callback with setListener. Each row's address is built from its email text plus
 * its suffix text.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.databinding.DataBindingUtil

import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.PopupEmailSupportedBinding

class EmailSupportPopup(
    context: Context,
    val contentWidth: Int
) : PopupWindow(context) {

    /**
     * The binding is inflated with no parent and not attached, because setupPopup makes its root
     * the popup content.
     */
    private val binding: PopupEmailSupportedBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.popup_email_supported,
            null,
            false
        )
    private var listener: ((String)-> Unit)? = null

    /**
     * This block runs after the binding initializer above, so the binding is ready when setupPopup
     * and the click wiring use it.
     */
    init {
        setupPopup()

        binding.layoutPrimary.setOnClickListener(::onPrimaryClick)
        binding.layoutSecondary.setOnClickListener(::onSecondaryClick)
    }

    /**
     * The row's email and suffix texts are joined into one string; taps do nothing while no
     * listener is set.
     */
    private fun onPrimaryClick(view: View) {
        listener?.invoke(binding.run {
            "${tvPrimaryEmail.text}${tvPrimarySuffix.text}"
        })
    }

    private fun onSecondaryClick(view: View) {
        listener?.invoke(binding.run {
            "${tvSecondaryEmail.text}${tvSecondarySuffix.text}"
        })
    }

    fun setListener(l: ((String)-> Unit)?) {
        this.listener = l
    }

    private fun setupPopup() {
        contentView = binding.root

        // Width is the width passed to the constructor; height follows the content.
        width = contentWidth
        height = ViewGroup.LayoutParams.WRAP_CONTENT

        setBackgroundDrawable(
            ColorDrawable(Color.TRANSPARENT),
        )
    }

    /**
     * Both rows get the same email text and differ only by their suffix views; returns this for
     * chaining.
     */
    fun setEmail(email: String): EmailSupportPopup {
        binding.tvPrimaryEmail.text = email
        binding.tvSecondaryEmail.text = email
        return this
    }
}
