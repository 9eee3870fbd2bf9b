package app.utils

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

// View helpers called as ViewUtils.x(view, ...).
object ViewUtils {
    fun show(v: View) { v.visibility = View.VISIBLE }
    fun visible(v: View) = show(v)
    fun setVisible(v: View) = show(v)

    fun hide(v: View) { v.visibility = View.GONE }
    fun gone(v: View) = hide(v)
    fun setGone(v: View) = hide(v)
    fun hideGone(v: View) = hide(v)

    fun invisible(v: View) { v.visibility = View.INVISIBLE }
    fun setInvisible(v: View) = invisible(v)
    fun hideInvisible(v: View) = invisible(v)

    // Flips between VISIBLE and GONE.
    fun toggleVisibility(v: View) {
        v.visibility = if (v.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    // Loads a url, file or resource id; the placeholder also shows on error.
    fun loadImage(iv: ImageView, model: Any?, placeholder: Int? = null) {
        var request = Glide.with(iv).load(model)
        if (placeholder != null && placeholder != 0) {
            request = request.placeholder(placeholder).error(placeholder)
        }
        request.into(iv)
    }
    fun loadImageWithPlaceholder(iv: ImageView, model: Any?, placeholder: Int?) = loadImage(iv, model, placeholder)
    fun loadImageWithDefault(iv: ImageView, model: Any?, placeholder: Int?) = loadImage(iv, model, placeholder)
    fun loadAvatar(iv: ImageView, model: Any?, placeholder: Int?) = loadImage(iv, model, placeholder)
    // No SVG decoder is on the class path, so an SVG url goes through the plain loader.
    fun loadSvg(iv: ImageView, model: Any?, placeholder: Int?) = loadImage(iv, model, placeholder)

    fun loadCircleImage(iv: ImageView, model: Any?, placeholder: Int) {
        Glide.with(iv).load(model).apply(RequestOptions.circleCropTransform())
            .placeholder(placeholder).error(placeholder).into(iv)
    }

    fun loadImageRes(iv: ImageView, res: Int) = iv.setImageResource(res)
    fun setImage(iv: ImageView, res: Int) = iv.setImageResource(res)
    fun setImageRes(iv: ImageView, res: Int) = iv.setImageResource(res)
    fun setBackgroundRes(v: View, res: Int) = v.setBackgroundResource(res)

    // The view's bounds on screen, or null before it is laid out.
    fun getViewRect(v: View?): Rect? {
        if (v == null || v.width == 0 && v.height == 0) return null
        val loc = IntArray(2)
        v.getLocationOnScreen(loc)
        return Rect(loc[0], loc[1], loc[0] + v.width, loc[1] + v.height)
    }

    // Draws the view as it is laid out now.
    fun toBitmap(v: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(v.width, 1), maxOf(v.height, 1), Bitmap.Config.ARGB_8888)
        v.draw(Canvas(bitmap))
        return bitmap
    }
    fun captureBitmap(v: View): Bitmap = toBitmap(v)
}
