/*
 * Inflates a progress bar with a percentage label and updates both together; setProgress ignores
 * values outside 0 to 100, so 57 shows 57% while 150 or -1 leaves the previous display unchanged.
 */
package io.selnorio.iopay.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import io.selnorio.iopay.R

class LoadingProgress(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val progressText: TextView
    private val progressBar: ProgressBar


    init {
        View.inflate(context, R.layout.widget_loading_progress, this)
        progressText = findViewById(R.id.mTvProgress)
        progressBar = findViewById(R.id.mPbLoading)
    }

    fun setProgress(progress: Int) {
        // 0 - 100
        if (progress in 0..100) {
            this.progressBar.progress = progress
            this.progressText.text = "$progress%"
        }
    }

}
