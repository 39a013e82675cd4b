/*
 * Glide-based ImageView loaders. Each public function first checks context.isTablet() and does
 * nothing when it is false; otherwise it builds a Glide request for its model and loads it into
 * this view. The variants add a circular crop with an optional border and a callback, a cache
 * signature, a blur, brightness and color chain, a size override, or a placeholder. An empty url
 * or a zero resource id clears the view instead of loading. The private addBorder helper serves
 * only the circle loader.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.gpu.BrightnessFilterTransformation

public fun ImageView.clearImage() {
    if (!context.isTablet()) return
    Glide.with(this).clear(this)
}

public fun <T> ImageView.loadCircleImage(
    model: T,
    borderWidth: Float = 0f,
    @ColorInt
    borderColor: Int = Color.WHITE,
    onLoaded: (() -> Unit)? = null,
    @DrawableRes
    errorResId: Int? = null
) {
    if (!context.isTablet()) return
    val view = this

    Glide.with(context)
        .asBitmap()
        .load(model)
        .apply(RequestOptions.circleCropTransform())
        .run {
            // error() is applied only when an error drawable id is given; otherwise the request
            // passes on unchanged.
            errorResId?.let { error(it) } ?: this
        }
        .into(object : BitmapImageViewTarget(this) {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                // Glide has already circle-cropped the bitmap. The circular drawable clips again
                // to the outer edge of the bordered bitmap, so the border appears as a ring
                // borderWidth pixels wide.
                val circularBitmapDrawable =
                    RoundedBitmapDrawableFactory.create(
                        view.resources,
                        if (borderWidth > 0f) resource.addBorder(borderWidth, borderColor) else resource
                    ).apply {
                        isCircular = true
                    }

                view.setImageDrawable(circularBitmapDrawable)

                // onLoaded is called only from onResourceReady, so it never runs when the load
                // fails.
                onLoaded?.invoke()
            }
        })
}


/**
 * By default the signature is the current time, so each call without obj gets a fresh cache key
 * and does not reuse earlier cached results for the same url.
 */
public fun ImageView.loadImageWithSignature(url: String, obj: Any = System.currentTimeMillis().toString()) {
    if (!context.isTablet()) return
    Glide.with(this)
        .asBitmap()
        .load(url)
        .signature(ObjectKey(obj))
        .into(this)
}

public fun ImageView.loadImage(url: String) {
    if (!context.isTablet()) return
    Glide.with(this).load(url).into(this)
}

/** Loads the url as a still bitmap (an animated image shows its first frame). */
public fun ImageView.loadBitmapImage(url: String) {
    if (!context.isTablet()) return
    Glide.with(this).asBitmap().load(url).into(this)
}

public fun <T> ImageView.loadBlurredImage(
    model: T,
    blurRadius: Int = 5,
    blurSampling: Int = 5,
    brightness: Float = 0.1f,
    color: Int = 0x00
) {
    if (!context.isTablet()) return

    Glide.with(this)
        .load(model)
        .transform(
            BlurTransformation(blurRadius, blurSampling),
            BrightnessFilterTransformation(brightness),
            ColorFilterTransformation(color)
        )
        .into(this)
}

public fun ImageView.loadResizedImage(url: String, width: Int, height: Int) {
    if (!context.isTablet()) return

    // An empty url clears the view instead of issuing a request.
    if (url.isEmpty()) {
        clearImage()
    } else {
        Glide.with(this).load(url).override(width, height).into(this)
    }
}

public fun ImageView.loadImageResource(@DrawableRes resourceId: Int) {
    if (!context.isTablet()) return

    // Zero is not a valid resource id, so it clears the view instead of loading.
    if (resourceId == 0) {
        clearImage()
    } else {
        Glide.with(this).load(resourceId).into(this)
    }
}

public fun ImageView.loadPlaceholder(url: String?, @DrawableRes placeholderResId: Int) {
    if (!context.isTablet()) return
    Glide.with(this).load(url).placeholder(placeholderResId).into(this)
}

/** A copy of this bitmap framed by borderWidth pixels of borderColor on every side. */
private fun Bitmap.addBorder(borderWidth: Float, @ColorInt borderColor: Int): Bitmap {
    val border = borderWidth.toInt()
    // The fractional part of borderWidth is dropped. For example, a 100x100 bitmap with
    // borderWidth 4.7 uses 4 and yields 108x108. The config falls back to ARGB_8888 when the
    // source config is null.
    val framed = Bitmap.createBitmap(width + border * 2, height + border * 2, config ?: Bitmap.Config.ARGB_8888)
    val canvas = android.graphics.Canvas(framed)
    // The whole canvas is filled with the border color, and the source is drawn offset over it.
    // Only the outer frame, plus any transparent pixels of the source, keeps the border color.
    canvas.drawColor(borderColor)
    canvas.drawBitmap(this, border.toFloat(), border.toFloat(), null)
    return framed
}
