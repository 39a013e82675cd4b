package unnamed

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.lorrevik.android.common.custom.SlidingTabLayout

/** A tap on any tab, the selected one included, goes to [listener]; null removes it. */
@BindingAdapter("onTabClick")
fun bindTabClickListener(view: SlidingTabLayout, listener: OnTabClick?) {
    view.setTabClickListener(listener?.let { SlidingTabLayout.onTabClickListener { _ -> it.onTabClick() } })
}

/**
 * Colours the selection line of every tab with [indicatorColorRes] (0 keeps the layout's own
 * colour); [dividerColor] is a colour value, and 0 hides the dividers.
 */
@BindingAdapter(value = ["indicatorColor", "dividerColor"], requireAll = false)
fun bindIndicatorColor(view: SlidingTabLayout, @ColorRes indicatorColorRes: Int, dividerColor: Int) {
    if (indicatorColorRes == 0) return
    val indicatorColor = ContextCompat.getColor(view.context, indicatorColorRes)
    view.setCustomTabColorizer(object : SlidingTabLayout.TabColorizer {
        override fun getIndicatorColor(position: Int): Int = indicatorColor

        override fun getDividerColor(position: Int): Int = dividerColor
    })
}
