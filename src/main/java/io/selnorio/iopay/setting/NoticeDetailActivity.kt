/*
 * Shows one notice, passed in through a companion field that start sets before it launches the
 * activity. initView reads that field to render the notice's HTML in an embedded web fragment.
 * When share text exists, initView also adds a toolbar share button. Sharing opens the system
 * chooser, with the title as the subject and the share text as the body.
 */
package io.selnorio.iopay.setting

import android.content.Context
import android.content.Intent
import io.selnorio.iopay.R
import io.selnorio.iopay.base.BaseBindToolbarActivity
import io.selnorio.iopay.data.db.NoticeEntry
import io.selnorio.iopay.databinding.ActivityNoticeDetailBinding
import io.selnorio.iopay.xapp.XAppFragment

class NoticeDetailActivity : BaseBindToolbarActivity<NoticeViewModel, ActivityNoticeDetailBinding> (R.layout.activity_notice_detail){

    companion object {
        /**
         * Shared by all instances. When it is null, the page renders empty content and no share
         * button is added.
         */
        private var currentNotice : NoticeEntry? = null

        fun start(context: Context, notice: NoticeEntry) {
            currentNotice = notice
            val intent = Intent(context, NoticeDetailActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun shareNotice() {

        shareText(currentNotice?.shareContent ?: "")
    }

    override fun initView() {
        setToolbarTitle(getString(R.string.notice))
        if (!currentNotice?.shareContent.isNullOrEmpty()) {
            setToolbarSubmitImage(R.drawable.icon_nft_share)
            setToolbarSubmitThemeColor()
            setToolbarSubmitClick { shareNotice() }
        }

        val fragment = XAppFragment()
        // commitNow attaches the fragment synchronously, so its webView can be read on the next
        // line.
        supportFragmentManager.beginTransaction().replace(R.id.flWebView, fragment).commitNow()
        val webView = fragment.webView
        // A null base URL loads the notice's HTML as inline data.
        webView.loadDataWithBaseURL(null, currentNotice?.content ?: "", "text/html", "UTF-8", null);
    }

    fun shareText(textToShare: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, currentNotice?.title)
        shareIntent.putExtra(Intent.EXTRA_TEXT, textToShare)

        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        startActivity(Intent.createChooser(shareIntent, currentNotice?.title))
    }


}
