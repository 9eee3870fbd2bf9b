/*
 * A base for clickable frame views that react to selection. The view registers itself as its own
 * click listener. Every setSelected call goes through a change check that forwards real
 * transitions to onSelectionChanged.
 */
package io.selnorio.iopay.ui.widget.selector

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

abstract class Selector @JvmOverloads constructor(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs), View.OnClickListener {

    var groupTag = "default"

    init {
        setOnClickListener(this)
    }

    override fun onClick(v: View) {

    }

    override fun setSelected(selected: Boolean) {
        // This is read before super updates it. For example, selecting an already selected view
        // compares true with true and skips the callback.
        val preSelected = isSelected
        super.setSelected(selected)
        // Subclasses are only notified when the state actually changes
        if (preSelected != selected) {
            onSelectionChanged(selected)
        }
    }

    /**
     * This receives the new state after super.setSelected has already applied it.
     */
    abstract fun onSelectionChanged(isSelect: Boolean)
}
