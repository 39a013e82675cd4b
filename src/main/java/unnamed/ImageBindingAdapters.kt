/*
 * Binds image URLs and drawable resources to ImageViews through data-binding attributes, loading
 * remote images with Glide. Most adapters return early on a null or empty URL and do nothing
 * unless TabletHelper.isTablet reports a tablet. Each size variant reads a dimension, decodes the
 * image to that square size, then crops it to fill or to a circle. The toggle adapters add
 * clearing: on a null or empty input they cancel the view's Glide request, otherwise they call the
 * matching setter. The collab adapters set two caller-owned ObservableBooleans to true once the
 * bitmap is ready.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.bumptech.glide.load.engine.GlideException
import com.lorrevik.android.common.R
import com.lorrevik.android.model.PlayListThumbnailUser
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition

object ImageBindingAdapters {
    @BindingAdapter("srcUrlCircleUserImageLarge")
    @JvmStatic
    fun ImageView.setCircleUserImageLarge(srcUrl: String?) {
        if (srcUrl == null) return
        if (!TabletHelper.isTablet(context)) return
        // getDimensionPixelSize rounds the dimension to whole pixels; override makes Glide decode
        // a px-by-px bitmap, centerCrop fills that square and circleCrop then cuts the circle,
        // with the placeholder shown until the load finishes.
        val px = context.resources.getDimensionPixelSize(R.dimen.glide_large_icon_width_dp)
        Glide.with(this)
            .asBitmap()
            .load(srcUrl)
            .override(px, px)
            .centerCrop()
            .circleCrop()
            .placeholder(R.drawable.default_user_icon_circle)
            .into(this)
    }

    @BindingAdapter("srcUrlCircleUserImageSmall")
    @JvmStatic
    fun ImageView.setCircleUserImageSmall(srcUrl: String?) {
        if (srcUrl == null) return
        if (!TabletHelper.isTablet(context)) return
        val px = context.resources.getDimensionPixelSize(R.dimen.glide_small_icon_width_dp)
        Glide.with(this)
            .asBitmap()
            .load(srcUrl)
            .override(px, px)
            .centerCrop()
            .circleCrop()
            .placeholder(R.drawable.default_user_icon_circle)
            .into(this)
    }

    /**
     * The binding runs only when all three attributes are set on the view. Two of the names are
     * shared with setCollabImageWithFrame and toggleSetCollabImage, so the same ObservableBooleans
     * can be passed to any of them.
     */
    @BindingAdapter(
        "srcCollabImage",
        "userImageVisible",
        "partImageVisible"
    )
    @JvmStatic
    fun ImageView.setCollabImage(
        srcUrl: ObservableField<String>,
        isUserImageVisible: ObservableBoolean,
        isPartImageVisible: ObservableBoolean
    ) {
        // The field is read again for load, so a value changed between the two reads is what Glide
        // receives.
        if (srcUrl.get() == null) return
        if (!TabletHelper.isTablet(context)) return
        val px = resources.getDimensionPixelSize(R.dimen.glide_small_icon_width_dp)
        Glide.with(this)
            .asBitmap()
            .load(srcUrl.get())
            .override(px, px)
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
                    // Both flags are set only after a successful decode, so views bound to them
                    // stay in their current state while loading and after a failure.
                    isUserImageVisible.set(true)
                    isPartImageVisible.set(true)
                    return false // false を返して画像の表示は Glide に任せる
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide pass the failure on to the target; no error
                    // drawable is set, so the flags and the view are left as they were.
                    return false
                }
            })
            .into(this)
    }

    @BindingAdapter(
        "srcCollabImageWithFrame",
        "userImageVisible",
        "partImageVisible"
    )
    @JvmStatic
    fun ImageView.setCollabImageWithFrame(
        srcUrl: ObservableField<String>,
        isUserImageVisible: ObservableBoolean,
        isPartImageVisible: ObservableBoolean
    ) {
        if (srcUrl.get() == null) return
        if (!TabletHelper.isTablet(context)) return
        // The URL, a border width in pixels from resources, Color.WHITE and the callback that sets
        // both flags are handed to loadCircleImage.
        loadCircleImage(
            srcUrl.get(),
            borderWidth = resources.getDimension(R.dimen.feed_collab_icon_frame_width),
            borderColor = Color.WHITE,
            onLoaded = {
                isUserImageVisible.set(true)
                isPartImageVisible.set(true)
            }
        )
    }

    @BindingAdapter("srcUrl")
    @JvmStatic
    fun ImageView.loadUrl(url: String?) {
        if (url == null) return
        if (!TabletHelper.isTablet(context)) return
        // No override or transformation is given, so Glide picks the size and crop from the
        // ImageView's own layout and scale type.
        Glide.with(this)
            .load(url)
            .into(this)
    }

    @BindingAdapter("srcCompat")
    @JvmStatic
    fun ImageView.setSrcCompat(@DrawableRes resId: Int) {
        // Unlike the URL adapters, this one applies on every device with no tablet check.
        setImageResource(resId)
    }

    @BindingAdapter("setOfficialAdBannerImageResource")
    @JvmStatic
    fun ImageView.setOfficialAdBannerImage(srcUrl: String?) {
        if (srcUrl == null) return
        if (!TabletHelper.isTablet(context)) return
        Glide.with(this)
            .asBitmap()
            .load(srcUrl)
            .centerCrop()
            .placeholder(R.drawable.loading_banner_image)
            .override(Target.SIZE_ORIGINAL)
            .into(object : BitmapImageViewTarget(this) {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val imageViewWidth =
                        this@setOfficialAdBannerImage.context.resources.getDimensionPixelSize(R.dimen.glide_official_ads_width)
                    // Both widths are Int, so the ratio is truncated. With a view width of 600, a
                    // 1500-wide image gives ratio 2 and is scaled to 750 wide; a 1100-wide image
                    // gives ratio 1 and is shown unscaled, and a narrower one gives 0 and is also
                    // shown as it is.
                    val ratio = resource.width / imageViewWidth
                    if (ratio <= 1f) {
                        this@setOfficialAdBannerImage.setImageBitmap(resource)
                    } else {
                        val width = resource.width / ratio
                        // Height is divided by the same integer ratio, so the aspect ratio is kept
                        // up to integer rounding.
                        val height = resource.height / ratio
                        this@setOfficialAdBannerImage.setImageBitmap(Bitmap.createScaledBitmap(resource, width, height, true))
                    }
                }
            })
    }

    @BindingAdapter("setUserImageResourceLarge")
    @JvmStatic
    fun ImageView.setUserImageResourceLarge(srcUrl: String?) {
        if (srcUrl == null) return
        if (!TabletHelper.isTablet(context)) return
        val px = context.resources.getDimensionPixelSize(R.dimen.glide_large_icon_width_dp)
        Glide.with(this)
            .asBitmap()
            .load(srcUrl)
            .override(px, px)
            .centerCrop()
            .placeholder(R.drawable.ic_feed_placeholder)
            .into(this)
    }

    @BindingAdapter("srcUrlUserImageSmall")
    @JvmStatic
    fun ImageView.setUserImageResourceSmall(srcUrl: String?) {
        if (srcUrl == null) return
        if (!TabletHelper.isTablet(context)) return
        val px = context.resources.getDimensionPixelSize(R.dimen.glide_small_icon_width_dp)
        Glide.with(this)
            .asBitmap()
            .load(srcUrl)
            .override(px, px)
            .centerCrop()
            .placeholder(R.drawable.ic_feed_placeholder)
            .into(this)
    }

    @BindingAdapter("srcUrlFirstRunUserImage")
    @JvmStatic
    fun ImageView.loadFirstRunUserImage(srcUrl: String?) {
        // There is no null check here; a null URL goes to Glide, which fails the request and shows
        // the error drawable because no fallback is set.
        if (!TabletHelper.isTablet(context)) return
        val px = resources.getDimensionPixelSize(R.dimen.space_80dp)
        Glide.with(context)
            .asBitmap()
            .load(srcUrl)
            .override(px, px)
            .circleCrop()
            .error(R.drawable.ic_firstrun_profile_person)
            .into(this)
    }

    @BindingAdapter("srcUrlPartyGiftImage")
    @JvmStatic
    fun ImageView.setPartyGiftImage(srcUrl: String?) {
        // isNullOrEmpty skips empty strings as well as null, unlike the adapters that only check
        // for null.
        if (srcUrl.isNullOrEmpty()) return
        if (!TabletHelper.isTablet(context)) return
        val px = context.resources.getDimensionPixelSize(R.dimen.glide_small_icon_width_dp)
        Glide.with(this)
            .asBitmap()
            .load(srcUrl)
            .override(px, px)
            .centerCrop()
            .into(this)
    }

    @BindingAdapter("srcUrlUserImageFabPlayer")
    @JvmStatic
    fun ImageView.setUserImageForFabPlayer(srcUrl: String?) {
        if (srcUrl.isNullOrEmpty()) return
        if (!TabletHelper.isTablet(context)) return
        val px = resources.getDimensionPixelSize(R.dimen.fab_player_size)
        // This request only decodes the local placeholder at the same size and circle crop; passed
        // to thumbnail, it is shown until the main image arrives.
        val placeholderRequest = Glide.with(context)
            .asBitmap()
            .override(px, px)
            .circleCrop()
            .load(R.drawable.ic_feed_placeholder)

        Glide.with(context)
            .asBitmap()
            .load(srcUrl)
            .override(px, px)
            .circleCrop()
            .thumbnail(placeholderRequest)
            .into(this)
    }

    @BindingAdapter("toggleSrcUrlCircleUserImageLarge")
    @JvmStatic
    fun ImageView.toggleSetCircleUserImageLarge(srcUrl: String?) {
        if (!TabletHelper.isTablet(context)) return
        if (srcUrl.isNullOrEmpty()) {
            // Clearing cancels any pending load and drops the shown image, so a reused view does
            // not keep the previous user's picture.
            Glide.with(this).clear(this)
        } else {
            setCircleUserImageLarge(srcUrl)
        }
    }

    @BindingAdapter("toggleSrcUrlCircleUserImageSmall")
    @JvmStatic
    fun ImageView.toggleSetCircleUserImageSmall(srcUrl: String?) {
        if (!TabletHelper.isTablet(context)) return
        if (srcUrl.isNullOrEmpty()) {
            Glide.with(this).clear(this)
        } else {
            setCircleUserImageSmall(srcUrl)
        }
    }

    /**
     * All four attributes are required. shouldShowFrame is read once at bind time to pick the
     * framed or plain loader.
     */
    @BindingAdapter(value = [
        "toggleSrcCollabImage",
        "userImageVisible",
        "partImageVisible",
        "shouldShowFrame"
    ])
    @JvmStatic
    fun ImageView.toggleSetCollabImage(
        srcUrl: ObservableField<String>,
        isUserImageVisible: ObservableBoolean,
        isPartImageVisible: ObservableBoolean,
        shouldShowFrame: ObservableBoolean
    ) {
        if (!TabletHelper.isTablet(context)) return
        if (srcUrl.get().isNullOrEmpty()) {
            Glide.with(this).clear(this)
        } else {
            if (shouldShowFrame.get()) {
                setCollabImageWithFrame(
                    srcUrl = srcUrl,
                    isUserImageVisible = isUserImageVisible,
                    isPartImageVisible = isPartImageVisible
                )
            } else {
                setCollabImage(
                    srcUrl = srcUrl,
                    isUserImageVisible = isUserImageVisible,
                    isPartImageVisible = isPartImageVisible
                )
            }
        }
    }

    @BindingAdapter("toggleOfficialAdBannerImageResource")
    @JvmStatic
    fun ImageView.toggleSetOfficialAdBannerImage(srcUrl: String?) {
        if (!TabletHelper.isTablet(context)) return
        if (srcUrl.isNullOrEmpty()) {
            Glide.with(this).clear(this)
        } else {
            setOfficialAdBannerImage(srcUrl)
        }
    }

    @BindingAdapter("toggleSrcThumbnailImage")
    @JvmStatic
    fun ImageView.toggleSetThumbnailImage(user: PlayListThumbnailUser?) {
        // A null user is handled before the tablet check, so on every device the view is cleared
        // and shows the placeholder.
        if (user == null) {
            Glide.with(this).clear(this)
            setImageResource(R.drawable.ic_feed_placeholder)
        } else {
            if (!TabletHelper.isTablet(context)) return
            val px = resources.getDimensionPixelSize(R.dimen.glide_large_icon_width_dp)
            Glide.with(this)
                .asBitmap()
                .load(InfoTextBuilder.build(resources, user))
                .override(px, px)
                .centerCrop()
                .placeholder(R.drawable.ic_feed_placeholder)
                .into(this)
        }
    }

    @BindingAdapter("toggleUserImageResourceLarge")
    @JvmStatic
    fun ImageView.toggleSetUserImageResourceLarge(srcUrl: String?) {
        if (!TabletHelper.isTablet(context)) return
        if (srcUrl.isNullOrEmpty()) {
            Glide.with(this).clear(this)
        } else {
            setUserImageResourceLarge(srcUrl)
        }
    }
}
