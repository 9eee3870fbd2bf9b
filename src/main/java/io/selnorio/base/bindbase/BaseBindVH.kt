/*
 * Holder keeping the ViewBinding it was built from, read via bind, with its root as itemView.
 */
package io.selnorio.base.bindbase

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

class BaseBindVH<T : ViewBinding>(viewBinding: T) : RecyclerView.ViewHolder(viewBinding.root) {

    private var binding: T? = null

    init {
        this.binding = viewBinding
    }

    val bind: T
        get() = binding!!
}
