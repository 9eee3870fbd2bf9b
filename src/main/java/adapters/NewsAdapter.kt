/*
 * Binds NewsMediaEntry items to news rows with an optional image, a description, a formatted date
 * and an @author line. Tapping a row opens the article's link in XAppsActivity.
 */
package adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.util.DateUtils
import app.utils.ViewUtils
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.data.db.NewsMediaEntry
import io.selnorio.iopay.databinding.ItemNewsMediaBinding
import io.selnorio.iopay.xapp.XAppsActivity

class NewsAdapter : ItemViewBinder<NewsMediaEntry, BaseBindVH<ItemNewsMediaBinding>>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemNewsMediaBinding> {
        val binding = ItemNewsMediaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindVH(binding)
    }

    override fun onBindViewHolder(holder: BaseBindVH<ItemNewsMediaBinding>, item: NewsMediaEntry) {
        item.let { news ->
            holder.bind.apply {
                // An empty imgUrl hides the image and skips loading. Visibility is set on every
                // bind, so a recycled row does not keep the previous row's state.
                ivImage.isVisible = news.imgUrl.isNotEmpty()
                if(news.imgUrl.isNotEmpty()){
                    ViewUtils.loadImage(ivImage,news.imgUrl)
                }
                desc.text = news.description
                time.text = DateUtils.formatDateTime(news.date)
                // The author is shown with a leading @, so an author value of news becomes @news.
                author.text = "@${news.author}"
                root.setOnClickListener {
                    openNews(holder, news, it)
                }
            }
        }
    }

    companion object {

        private fun openNews(
            vh: BaseBindVH<ItemNewsMediaBinding>,
            news: NewsMediaEntry,
            it: View
        ) {
            // The link goes in BROWSER_URL. The title is sent twice, as both BROWSER_DAPP_NAME and
            // X_APP_TITLE, for the activity to read.
            val intent = Intent(vh.bind.root.context, XAppsActivity::class.java)
            intent.putExtra("BROWSER_URL", news.link)
            intent.putExtra("BROWSER_DAPP_NAME",news.title)
            intent.putExtra("X_APP_TITLE",news.title)
            vh.bind.root.context.startActivity(intent)
        }

    }

}
