/*
 * Shows a feed owner's round avatar with a small part icon that becomes visible only once the
 * avatar has loaded. The binding is inflated at construction, except in edit mode. bindFeed takes
 * the owner's picture URL and the part id and passes them to loadOwnerImages. That method sets the
 * part icon while hidden, loads the picture with Glide and reveals the icon in the success
 * callback. hideOwnerImages clears and hides both images.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.bumptech.glide.load.engine.GlideException
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.ViewPlayerCollabOwnerBinding
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.Sound
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.RequestListener

/**
 * View for Player use small icons
 */
class PlayerCollabOwnerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * binding is assigned here although declared below; lateinit has no initializer, so its later
     * declaration does not reset it.
     */
    init {
        inflateBinding()
    }

    private lateinit var binding: ViewPlayerCollabOwnerBinding

    /**
     * INVISIBLE keeps both images' space in the layout while they are cleared.
     */
    fun hideOwnerImages() {
        with(binding.ownerPartImage) {
            setImageDrawable(null)
            visibility = View.INVISIBLE
        }

        with(binding.ownerUserImg) {
            setImageDrawable(null)
            visibility = View.INVISIBLE
        }
    }

    fun inflateBinding() {
        // In layout preview binding stays unset, so the other methods would throw there.
        if (isInEditMode) return
        binding = ViewPlayerCollabOwnerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }

    fun bindFeed(feed: Feed) {
        val ownerPicUrl = feed.feedUser.picUrl
        loadOwnerImages(ownerPicUrl, feed.partId)
    }

    fun loadOwnerImages(picUrl: String, partId: Int) {
        val sizeName = resources.getDimensionPixelSize(R.dimen.glide_small_icon_width_dp)

        // The avatar shows at once, while the part icon waits hidden until the avatar loads.
        binding.ownerUserImg.visibility = View.VISIBLE
        with(binding.ownerPartImage) {
            visibility = View.INVISIBLE
            setImageResource(Sound.Part.getRoundPartIconForUser(partId))
        }
        Glide.with(context).asBitmap().load(picUrl)
            .override(sizeName, sizeName)
            .centerCrop()
            .circleCrop()
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide still put the bitmap into ownerUserImg; this only
                    // adds the reveal of the part icon.
                    binding.ownerPartImage.visibility = View.VISIBLE
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the part icon stays invisible, and false leaves error handling to
                    // Glide.
                    return false
                }
            })
            .into(binding.ownerUserImg)
    }
}
