/*
 * Draws one sortable column header whose tap cycles a three-state status: 0 unsorted, 1 up, 2
 * down, then back to 0. Each tap repaints the label color and both arrow icons from status, passes
 * the new value to onStatusChange, and logs an analytics event tagged with the header's type. bind
 * must run before taps do anything; resetStatus returns the header to unsorted and repaints it.
 */
package io.selnorio.iopay.home.widget

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import rc.Analytics as FirebaseLogger
import io.selnorio.iopay.R
import io.selnorio.iopay.databinding.ViewTokenSortBinding

class TokenSortView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    private val binding: ViewTokenSortBinding

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_token_sort, this, true)
    }

    /**
     * Any value other than 0 or 1 draws as down and steps to 0 on the next tap. Setting status
     * directly does not repaint until refreshViews runs.
     */
    var status = 0 // 0, 1 -> up, 2 -> down
    var onStatusChange:((status:Int)->Unit)? = null

    fun refreshViews() {
        // State 0 mutes the label and both arrows; states 1 and 2 brighten the label and light
        // only their own arrow.
        when (status) {
            0 -> {
                binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.color_title_sub))
                binding.changeUpIcon.setImageResource(R.drawable.icon_market_up_unselect)
                binding.changeDownIcon.setImageResource(R.drawable.icon_market_down_unselect)
            }
            1 -> {
                binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.color_title))
                binding.changeUpIcon.setImageResource(R.drawable.icon_market_up_select)
                binding.changeDownIcon.setImageResource(R.drawable.icon_market_down_unselect)
            }
            else -> {
                binding.nameText.setTextColor(ContextCompat.getColor(context, R.color.color_title))
                binding.changeUpIcon.setImageResource(R.drawable.icon_market_up_unselect)
                binding.changeDownIcon.setImageResource(R.drawable.icon_market_down_select)
            }
        }
    }

    fun resetStatus() {
        status = 0
        refreshViews()
    }

    /**
     * Each call replaces the click listener, so taps log the type from the latest bind.
     */
    fun bind(type: String, name: String) {
        binding.nameText.text = name
        binding.rootLayout.setOnClickListener {
            // For example, the status goes 0 to 1 (up), 1 to 2 (down) and 2 to 0.
            status = when (status) {
                0 -> 1
                1 -> 2
                else -> 0
            }
            refreshViews()
            // The listener gets the new status after the views are repainted and before the event
            // is logged.
            onStatusChange?.invoke(status)
            // The sort parameter carries the type passed to bind, not the status, so the event
            // records which header was tapped but not its direction.
            FirebaseLogger.instance.logEventWithParams("action_market_sort", Bundle().also {
                it.putString("sort", type)
            })
        }
    }
}
