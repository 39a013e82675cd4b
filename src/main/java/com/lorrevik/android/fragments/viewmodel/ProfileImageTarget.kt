/*
 * Glide target that turns a downloaded profile picture into a local file for
 * FirstRunFragmentViewModel. It saves the bitmap through BitmapFileUtils and passes the name and
 * path to navigateToProfileFragment, or passes the name with an empty path if loading fails.
 */
package com.lorrevik.android.fragments.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.lorrevik.android.model.FirstRunProfileUserData
import unnamed.BitmapFileUtils
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.request.target.CustomTarget

class ProfileImageTarget(
        private val context: Context,
        private val model: FirstRunFragmentViewModel,
        private val data: FirstRunProfileUserData
) : CustomTarget<Bitmap>() {

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        val filePath = BitmapFileUtils.saveToFile(resource, context)
        model.navigateToProfileFragment(FirstRunProfileUserData(data.name, filePath))
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        model.navigateToProfileFragment(FirstRunProfileUserData(data.name, ""))
    }

    /**
     * Nothing to release here, since the bitmap is not kept after onResourceReady.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }
}
