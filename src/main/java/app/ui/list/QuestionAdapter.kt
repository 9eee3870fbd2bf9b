/*
 * Binds plain question strings into list rows for a multitype list. Each row shows its text, and a
 * tap passes that same string to the optional onItemClick callback.
 */
package app.ui.list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.base.bindbase.BaseBindVH
import io.selnorio.iopay.databinding.ItemBinoQuestionBinding

class QuestionAdapter : ItemViewBinder<String, BaseBindVH<ItemBinoQuestionBinding>>() {

    var onItemClick: ((String) -> Unit)? = null

    override fun onBindViewHolder(
        holder: BaseBindVH<ItemBinoQuestionBinding>,
        item: String
    ) {
        holder.bind.tvQuestion.text = item

        // The listener is reset on every bind, so a recycled row reports the item it now shows.
        holder.bind.root.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindVH<ItemBinoQuestionBinding> {
        val binding = ItemBinoQuestionBinding.inflate(inflater, parent, false)
        return BaseBindVH(binding)
    }
}
