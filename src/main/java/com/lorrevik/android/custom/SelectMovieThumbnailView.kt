/*
 * Shows one thumbnail candidate with a selection border and remembers its source, a Bitmap or a
 * Uri, so that saveImage can write it to a file. setImage with a Bitmap or a Uri records the
 * source, while setImage with a resource id only shows an image, and hasContent depends only on
 * the recorded source.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.ViewSelectMovieThumbnailBinding
import unnamed.BitmapUtils
import unnamed.FileUtils
import com.bumptech.glide.Glide
import unnamed.isTablet

class SelectMovieThumbnailView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var bmp = null as Bitmap?
    private var uri = null as Uri?
    private lateinit var binding: ViewSelectMovieThumbnailBinding

    init {
        if (!isInEditMode) {
            binding = ViewSelectMovieThumbnailBinding.inflate(LayoutInflater.from(context), this, true)

        }
    }

    fun setImage(bmp: Bitmap) {
        this.bmp = bmp
        binding.thumbnailImage.setImageBitmap(bmp)
        binding.thumbnailImage.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
    }

    fun setImage(resId: Int) {
        binding.thumbnailImage.setImageResource(resId)
    }

    fun setImage(uri: Uri) {
        this.uri = uri
        // On non-tablets the Uri is recorded but never loaded into the view.
        if (context.isTablet()) {
            Glide.with(this).asBitmap().load(uri).into(binding.thumbnailImage)
        }
        binding.thumbnailImage.setBackgroundColor(ContextCompat.getColor(context, R.color.black))
    }

    fun release() {
        binding.thumbnailImage.setImageDrawable(null)
        // The bitmap is recycled, so the caller must not reuse it after release; the Uri is kept,
        // so hasContent can still return true.
        bmp?.recycle()
        bmp = null
    }

    fun changeSelected(select: Boolean) {
        binding.selectedBorderView.visibility = if (select) View.VISIBLE else View.GONE
    }

    fun hasContent() = bmp != null || uri != null

    /**
     * Reports the border state set by changeSelected, not View's own selected flag.
     */
    override fun isSelected(): Boolean {
        return binding.selectedBorderView.visibility == View.VISIBLE
    }

    fun saveImage() {
        val path = FileUtils.createFilePath(context, "movie_thumbnail_file") ?: return
        // When both sources are set the bitmap is saved; a null path makes this a no-op.
        if (bmp != null) {
            BitmapUtils.saveBitmap(bmp!!, path)
        } else if (uri != null) {
            FileUtils.copyUriToFile(context, uri!!, path)
        }
    }
}
