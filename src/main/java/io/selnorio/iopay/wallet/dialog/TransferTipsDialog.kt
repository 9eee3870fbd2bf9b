/*
 * Shows a one-time notice before transfers, with part of its text highlighted, and that part leads
 * to an in-app browser page. Pressing OK logs an event and stores a preference flag, so the caller
 * can skip the notice later.
 */
package io.selnorio.iopay.wallet.dialog

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import rc.Analytics as FirebaseLogger
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPUtils
import language.AppLanguage
import language.LanguageManager
import io.selnorio.iopay.R
import io.selnorio.iopay.fragment.base.BaseDialogFragment
import io.selnorio.iopay.xapp.XAppsActivity

open class TransferTipsDialog : BaseDialogFragment() {

    override val layoutRes: Int get() {
        return R.layout.dialog_transfer_tips
    }

    override fun setupView(view: View, savedInstanceState: Bundle?) {
        val text = getString(R.string.transfer_tips_content2)
        val spannableString = SpannableString(text)

        val colorSpan = ForegroundColorSpan(
            ColorUtils.getColor(R.color.colorPrimary)
        )

        // Create UnderlineSpan
        val underlineSpan = UnderlineSpan()

        // Offsets of the highlighted part differ per language
        val start: Int
        val end: Int
        // The highlight is located by counting back from the end of the translated string. Chinese
        // colours 4 characters, from 7 to 3 before the end; other languages colour 10, from 21 to
        // 11 before the end. For a 50-character English text, that is indices 29 to 39. Editing a
        // translation shifts the range, and a text shorter than the offsets makes `setSpan` throw.
        if (LanguageManager.getCurrentLanguage(requireContext()) == AppLanguage.CHINESE){
            start = text.length - 7
            end = text.length - 3
        } else {
            start = text.length - 21
            end = text.length - 11
        }

        // Apply colorSpan and underlineSpan to the specified range
        spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        // The styled text is appended after whatever text the view already holds. The click
        // listener is on the whole view, not just the highlighted span.
        view.findViewById<TextView>(R.id.tv_here).append(spannableString)
        view.findViewById<TextView>(R.id.tv_here).setOnClickListener {
            val intent = Intent(activity, XAppsActivity::class.java)
            intent.putExtra("BROWSER_URL", "https://wallet.example/exchange-support")
            startActivity(intent)
        }

        view.findViewById<AppCompatButton>(R.id.btn_ok).setOnClickListener {
            FirebaseLogger.logEvent("action_selnorio_alert_page_click_verify")
            // The flag is written only from the OK button, so closing the notice any other way
            // does not record it as seen.
            SPUtils.getInstance().put("transfer_tips_dialog", true)
            dismissAllowingStateLoss()
        }
    }
}
