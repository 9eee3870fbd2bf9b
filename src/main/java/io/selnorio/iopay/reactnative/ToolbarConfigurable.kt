package io.selnorio.iopay.reactnative

import androidx.appcompat.widget.Toolbar

// A React container that takes the toolbar a navigation header builds; implementors override either form.
interface ToolbarConfigurable {
    fun configureToolbar(toolbar: Toolbar) {}
    fun setupToolbar(toolbar: Toolbar) = configureToolbar(toolbar)
}
