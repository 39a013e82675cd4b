/*
 * Shows an empty-state placeholder with a call-to-action button. setViewType applies the same
 * background, icon, message and spacer handling as the plain empty view. It then styles the button
 * from the entry's ActionButtonType and routes the button's clicks to the caller's listener. Each
 * call replaces the previous styling and listener.
 */
package com.lorrevik.android.common.custom

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.lorrevik.android.common.R
import com.lorrevik.android.common.databinding.ViewEmptyWithButtonBinding

class EmptyViewWithButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle) {

    /**
     * Unassigned in the layout editor, where inflation is skipped, so setViewType must run only at
     * run time.
     */
    private lateinit var binding: ViewEmptyWithButtonBinding

    init {
        init()
    }

    private fun init() {
        if (isInEditMode) {
            return
        }

        binding = ViewEmptyWithButtonBinding.inflate(LayoutInflater.from(context), this, true)
        isFillViewport = true
    }

    fun setViewType(viewType: EmptyViewWithButtonType, listener: OnActionClickListener) {
        binding.rootView.setBackgroundColor(ContextCompat.getColor(context, viewType.backgroundColorId))
        binding.emptyIcon.setImageResource(viewType.imageResId)
        binding.emptyMessage.text = resources.getText(viewType.messageId)

        if (viewType.isShowBottomPadding) {
            binding.bottomPaddingView.visibility = View.VISIBLE
        } else {
            binding.bottomPaddingView.visibility = View.GONE
        }

        // The background is set before the padding because assigning a background drawable can
        // replace the view's padding with the drawable's own. Setting the padding afterwards keeps
        // the 44dp sides.
        binding.actionButton.setBackgroundResource(viewType.actionButtonType.backgroundResId)
        binding.actionButton.text = resources.getText(viewType.actionButtonType.textId)
        // AppCompatResources also resolves vector drawables on older platforms. The icon goes at
        // the left with its intrinsic size, and the other three sides stay empty.
        binding.actionButton.setCompoundDrawablesWithIntrinsicBounds(
            AppCompatResources.getDrawable(context, viewType.actionButtonType.imageResId),
            null,
            null,
            null
        )
        val padding = resources.getDimensionPixelSize(R.dimen.space_44dp)
        // Top and bottom padding are forced to 0, dropping any vertical padding the background
        // drawable brought.
        binding.actionButton.setPadding(padding, 0, padding, 0)
        // Each call installs a new click listener that replaces the previous one and passes the
        // clicked view through.
        binding.actionButton.setOnClickListener { listener.onActionClick(it) }
    }

    /**
     * Each case picks a look plus one of the three button styles. The two friend-search entries
     * differ only in icon, message and button.
     */
    enum class EmptyViewWithButtonType(
        val backgroundColorId: Int,
        val imageResId: Int,
        val messageId: Int,
        val isShowBottomPadding: Boolean,
        val actionButtonType: ActionButtonType
    ) {
        FRIEND_FEED_NO_FRIEND(
            R.color.grey_f1f1f1,
            R.drawable.ic_friendsearch,
            R.string.lbl_empty_view_friend_feed_no_friend,
            true,
            ActionButtonType.FRIEND
        ),
        FRIEND_SEARCH_NO_CONNECT_TWITTER(
            R.color.grey_f0f0f0,
            R.drawable.ic_twitter_70,
            R.string.lbl_empty_view_friend_search_no_connect_twitter,
            true,
            ActionButtonType.TWITTER
        ),
        FRIEND_SEARCH_NO_CONNECT_FACEBOOK(
            R.color.grey_f0f0f0,
            R.drawable.ic_facebook_70,
            R.string.lbl_empty_view_friend_search_no_connect_facebook,
            true,
            ActionButtonType.FACEBOOK
        )
    }

    /**
     * Background, left icon and label of the action button, applied together in setViewType.
     */
    enum class ActionButtonType(
        val backgroundResId: Int,
        val imageResId: Int,
        val textId: Int
    ) {
        FRIEND(
            R.drawable.oval_button_pink,
            R.drawable.ic_search_friend_mini_18,
            R.string.lbl_empty_view_button_friend
        ),
        TWITTER(
            R.drawable.oval_button_tw,
            R.drawable.ic_twitter_mini_18,
            R.string.lbl_empty_view_button_twitter
        ),
        FACEBOOK(
            R.drawable.oval_button_fb,
            R.drawable.ic_facebook_mini_18,
            R.string.lbl_empty_view_button_facebook
        )
    }

    interface OnActionClickListener {
        fun onActionClick(view: View)
    }
}
