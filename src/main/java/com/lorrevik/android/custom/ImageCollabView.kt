/*
 * Shows a player background: a single collab image from a URL, or, when a Feed has no full-HD
 * image URL, a blurred, colour-tinted copy of the user's picture behind a rounded user icon. Each
 * public entry point goes through private helpers that call switchImageVisibility first, so only
 * one of the two layouts is visible at a time. The binding is inflated once in init and used by
 * every method, except in edit mode where inflation is skipped. clear() empties all three image
 * views and hides them while keeping their layout space.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.lorrevik.android.databinding.ViewImageCollabBinding
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.Sound
import unnamed.clearImage
import unnamed.loadBitmapImage
import unnamed.loadBlurredImage
import unnamed.loadCircleImage
import unnamed.loadImage

class ImageCollabView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewImageCollabBinding

    init {
        prepare()
    }

    private fun prepare() {
        if (isInEditMode) {
            return
        }
        // Inflates with attachToParent true, so the layout's views become children of this
        // ConstraintLayout.
        binding = ViewImageCollabBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun applyForPlayer(feed: Feed) {
        applyBackground(feed)
    }

    fun applyForPlayer(imageUrl: String) {
        applyBackground(imageUrl)
    }

    fun applyForPlayerAsBitmap(imageUrl: String) {
        applyBackgroundAsBitmap(imageUrl)
    }

    private fun applyBackgroundAsBitmap(imageUrl: String) {
        applyCollabImageAsBitmap(imageUrl)
    }

    private fun applyBackground(feed: Feed) {
        // let returns a non-null Unit, so the elvis branch runs only when imageUrlFhd is null. It
        // then falls back to the user's picture.
        feed.imageUrlFhd?.let {
            applyCollabImage(it)
        } ?: applyNoImageBackground(feed)
    }

    private fun applyBackground(imageUrl: String) {
        applyCollabImage(imageUrl)
    }

    private fun applyNoImageBackground(feed: Feed) {
        switchImageVisibility(isCollabImageVisible = false)
        applyBlurUserBackgroundImage(feed)
        applyUserCircleIcon(feed)
    }

    private fun applyBlurUserBackgroundImage(feed: Feed) {
        // The tint colour comes from the feed's partId through Sound.Part, so feeds with different
        // parts get different tints.
        val backgroundColor = ContextCompat.getColor(
            context, Sound.Part.getColorResId(feed.partId)
        )
        // Keeps the RGB of the part colour but fixes the alpha at 178 of 255, so the blurred
        // picture shows through the tint.
        val alphaBackground = Color.argb(
            178,
            Color.red(backgroundColor),
            Color.green(backgroundColor),
            Color.blue(backgroundColor)
        )
        binding.userIconBackgroundImage.loadBlurredImage(
            feed.feedUser.picUrlMedium, color = alphaBackground
        )
    }

    private fun applyCollabImage(imageUrl: String) {
        // Visibility is switched before loading, so the fallback views are hidden even if this
        // image is still loading.
        switchImageVisibility(isCollabImageVisible = true)
        binding.collabImage.loadImage(imageUrl)
    }

    private fun applyCollabImageAsBitmap(imageUrl: String) {
        switchImageVisibility(isCollabImageVisible = true)
        binding.collabImage.loadBitmapImage(imageUrl)
    }

    // Apply circle icon once layout has given the icon its width
    private fun applyUserCircleIcon(feed: Feed) {
        // Before layout the icon's width is 0, so the radius would be 0. The listener removes
        // itself first so it runs once, and each call adds a fresh listener.
        binding.userIconImage.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    binding.userIconImage.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    // For example, a width of 200 px gives a radius of about 7.08 px.
                    val radius = binding.userIconImage.width * 0.03539823f
                    binding.userIconImage.loadCircleImage(feed.feedUser.picUrlMedium, radius, -1)
                }
            }
        )
    }

    /**
     * true shows only the collab image; false shows the blurred background and the user icon
     * instead.
     */
    private fun switchImageVisibility(isCollabImageVisible: Boolean) {
        binding.run {
            collabImage.isVisible = isCollabImageVisible
            userIconBackgroundImage.isVisible = !isCollabImageVisible
            userIconImage.isVisible = !isCollabImageVisible
        }
    }

    fun clear() {
        binding.run {
            collabImage.clearImage()
            userIconBackgroundImage.clearImage()
            userIconImage.clearImage()
            // isInvisible keeps the views' space in the layout. The next apply call makes them
            // visible again through switchImageVisibility.
            collabImage.isInvisible = true
            userIconBackgroundImage.isInvisible = true
            userIconImage.isInvisible = true
        }
    }
}
