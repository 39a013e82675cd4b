/*
 * Shows an empty-state placeholder whose image, title and subtitle are described by one
 * EmptyView2Type. Unlike the other empty views, the code here only stores the chosen enum in the
 * layout's data-binding variable and sets no views directly.
 */
package com.lorrevik.android.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.ViewEmpty2Binding

class EmptyView2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    private lateinit var binding: ViewEmpty2Binding

    init {
        inflate()
    }

    private fun inflate() {
        if (isInEditMode) {
            return
        }

        // Inflated by layout id through data binding, which generates the viewType setter used
        // below. Skipped in the editor, so binding stays unassigned there.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_empty_2, this, true)
        isFillViewport = true
    }

    fun setViewType(viewType: EmptyView2Type) {
        // Setting a data-binding variable schedules a rebind of the layout rather than updating
        // the views at once.
        binding.viewType = viewType
    }

    /**
     * Each entry carries one image and two strings; there is no colour or spacer option in this
     * variant.
     */
    enum class EmptyView2Type(
        @DrawableRes val imageResId: Int,
        @StringRes val titleId: Int,
        @StringRes val subtitleId: Int
    ) {
        FAVORITE_USER(
            R.drawable.img_empty_account_notifications,
            R.string.empty_favorite_user_title,
            R.string.empty_favorite_user_subtitle
        ),
        MUTE_USER(
            R.drawable.img_empty_mute,
            R.string.empty_mute_user_title,
            R.string.empty_mute_user_subtitle
        ),
        BLOCK_USER(
            R.drawable.img_empty_block,
            R.string.empty_block_user_title,
            R.string.empty_block_user_subtitle
        )
    }
}
