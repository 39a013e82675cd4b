/*
 * A settings preference that always uses the premium banner layout and shows its join icon only
 * while the joining flag is false. The flag is read only when the row is bound.
 * setIsJoiningPremium just stores it for the next bind, while setIsJoiningPremiumWithNotify also
 * asks for a rebind, and only when the value actually changes.
 */
package com.lorrevik.android.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder

import com.lorrevik.android.data.R

/**
 * The premium banner shown in the settings.
 */
class SettingPreferencePremiumBanner : Preference {

    private var isJoiningPremium = false

    @Suppress("unused")
    constructor(context: Context) : this(context, null)

    @Suppress("unused")
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    @Suppress("MemberVisibilityCanBePrivate")
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs,
            defStyleAttr) {
        // Both shorter constructors chain to this one, so every instance gets the banner layout
        // whichever constructor inflation picks.
        layoutResource = R.layout.preference_premium_banner
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        super.onBindViewHolder(holder)

        val icon = holder.findViewById(R.id.join_premium_icon) as ImageView
        // Hide the join icon for members who already joined premium.
        icon.visibility = if (isJoiningPremium) View.GONE else View.VISIBLE

        holder.setDividerAllowedBelow(false)
    }

    fun setIsJoiningPremium(isJoiningPremium: Boolean) {
        this.isJoiningPremium = isJoiningPremium
    }

    fun setIsJoiningPremiumWithNotify(isJoiningPremium: Boolean) {
        if (this.isJoiningPremium == isJoiningPremium) return

        this.isJoiningPremium = isJoiningPremium
        notifyChanged()
    }
}
