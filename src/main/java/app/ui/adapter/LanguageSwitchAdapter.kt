/*
 * Binds AppLanguage items as selectable rows in a MultiType list. It passes the tapped language to
 * itemClickListener and outlines the row that matches the app's current language.
 */
package app.ui.adapter

import com.drakeet.multitype.ItemViewBinder
import android.view.LayoutInflater
import android.view.ViewGroup
import language.AppLanguage
import language.LanguageManager
import com.blankj.utilcode.util.Utils
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ItemLanguageSwitchBinding

class LanguageSwitchAdapter : ItemViewBinder<AppLanguage, BaseBindVH<ItemLanguageSwitchBinding>>() {
    var itemClickListener: ((item: AppLanguage) -> Unit)? = null

    override fun onBindViewHolder(holder: BaseBindVH<ItemLanguageSwitchBinding>, item: AppLanguage) {
        holder.bind.tvName.text = item.displayName
        // A null itemClickListener makes the tap do nothing.
        holder.bind.rootLayout.setOnClickListener { itemClickListener?.invoke(item) }
        // The current language is looked up on every bind, so rows already on screen keep their
        // old background after a switch until they are bound again.
        val language = LanguageManager.getCurrentLanguage(Utils.getApp())
        if (language == item) {
            holder.bind.rootLayout.setBackgroundResource(R.drawable.shape_card_back_stroke_gradient)
        } else {
            holder.bind.rootLayout.setBackgroundResource(R.drawable.shape_card_back)
        }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindVH<ItemLanguageSwitchBinding> {
        val binding = ItemLanguageSwitchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseBindVH(binding)
    }
}
