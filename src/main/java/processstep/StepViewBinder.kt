/*
 * Binds process step rows through plain view lookups. Each row shows its title, a spinner only
 * while the step runs, and a retry link only when it failed. Every retry link calls the same
 * listener.
 */
package processstep

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import io.selnorio.iopay.R

/**
 * Shows a step's title and state. The status codes are the caller's: 0 done, 1 failed (the row
 * offers a retry), 2 running.
 */
class StepViewBinder : ItemViewBinder<StepItem, StepViewBinder.Holder>() {

    /**
     * One listener for all rows; it receives no step, so the caller works out what to retry.
     */
    private var onRetry: (() -> Unit)? = null

    fun setOnRetryListener(listener: () -> Unit) {
        onRetry = listener
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.tv_step_title)
        val progress: ProgressBar = view.findViewById(R.id.pb_step)
        val retry: TextView = view.findViewById(R.id.tv_step_retry)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup) =
        Holder(inflater.inflate(R.layout.item_process_step, parent, false))

    override fun onBindViewHolder(holder: Holder, item: StepItem) {
        holder.title.text = item.title
        // Status 0 (done) hides both the spinner and the retry link, and so does any code other
        // than 1 or 2.
        holder.progress.visibility = if (item.status == 2) View.VISIBLE else View.GONE
        holder.retry.visibility = if (item.status == 1) View.VISIBLE else View.GONE
        holder.retry.setOnClickListener { onRetry?.invoke() }
    }
}
