/*
 * Kotlin extensions for view visibility, Glide image loads and a coroutine scope per view. Several
 * names are aliases that end in the same visibility setter or in ViewUtils.
 */
package app.utils

import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import java.util.WeakHashMap

fun View.show() { visibility = View.VISIBLE }
fun View.visible() = show()
fun View.setVisible() = show()
fun View.showLayout() = show()

fun View.hide() { visibility = View.GONE }
fun View.gone() = hide()
fun View.setGone() = hide()

fun View.invisible() { visibility = View.INVISIBLE }

// Flips between VISIBLE and GONE.
fun View.toggleVisible() = ViewUtils.toggleVisibility(this)

fun ImageView.loadImage(model: Any?, placeholder: Int? = null) = ViewUtils.loadImage(this, model, placeholder)

/**
 * The placeholder shows both while the GIF loads and when loading fails.
 */
fun ImageView.loadGif(model: Any?, placeholder: Int) {
    Glide.with(this).asGif().load(model).placeholder(placeholder).error(placeholder).into(this)
}

// A drawable resource that may be an animated GIF.
fun ImageView.setImageResource(res: Int, placeholder: Int) {
    Glide.with(this).load(res).placeholder(placeholder).error(placeholder).into(this)
}

// A scope that lives while the view is attached; it is cancelled when the view is detached.
private val viewScopes = WeakHashMap<View, CoroutineScope>()

/**
 * Repeat calls for the same view return the same scope from the weak map, so the map does not keep
 * a dropped view alive.
 */
fun View.viewScope(): CoroutineScope {
    viewScopes[this]?.let { return it }
    // SupervisorJob keeps one failed child from cancelling the others, and Dispatchers.Main runs
    // the work on the UI thread.
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    viewScopes[this] = scope
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {}
        // The listener, the map entry and the scope all go together, so the first call after the
        // view is attached again builds a new scope.
        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            viewScopes.remove(v)
            scope.cancel()
        }
    })
    return scope
}
