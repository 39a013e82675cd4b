package com.lorrevik.android.common.databinding

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.viewpager.widget.ViewPager
import com.lorrevik.android.common.custom.SlidingTabLayout
import unnamed.OnPageScrollStateChangedListener
import unnamed.OnPageScrolledListener
import unnamed.OnPageSelectedListener
import java.util.WeakHashMap

@BindingAdapter("offscreenPageLimit")
fun ViewPager.bindOffscreenPageLimit(limit: Int) {
    offscreenPageLimit = limit
}

/** The listener that bindPageChangeListeners put on each ViewPager, so that a rebind replaces it. */
private val pageChangeListeners = WeakHashMap<ViewPager, ViewPager.OnPageChangeListener>()

/**
 * Any subset of the four attributes may be bound; the unbound ones arrive as null.
 */
@BindingAdapter(
        "onPageScrolled",
        "onPageSelected",
        "onPageScrollStateChanged",
        "currentPageAttrChanged",
        requireAll = false
)
fun View.bindPageChangeListeners(
        onScrolled: OnPageScrolledListener?,
        onSelected: OnPageSelectedListener?,
        onScrollStateChanged: OnPageScrollStateChangedListener?,
        attrChanged: InverseBindingListener?
) {
    // A rebind first drops the listener that the last bind registered.
    when (this) {
        is ViewPager ->
            pageChangeListeners.remove(this)?.let { removeOnPageChangeListener(it) }
        is SlidingTabLayout ->
            setOnPageChangeListener(null)
    }
    // With nothing bound, no listener is registered.
    if (onScrolled == null && onSelected == null && onScrollStateChanged == null && attrChanged == null) {
        return
    }
    val listener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            onScrolled?.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            onSelected?.onPageSelected(position)
            // Tells two-way binding of currentPage that the selected page changed.
            attrChanged?.onChange()
        }

        override fun onPageScrollStateChanged(state: Int) {
            onScrollStateChanged?.onPageScrollStateChanged(state)
        }
    }
    // Other view types are ignored. ViewPager keeps this listener alongside any others that were
    // added elsewhere; SlidingTabLayout takes it through its single setter.
    when (this) {
        is ViewPager -> {
            pageChangeListeners[this] = listener
            addOnPageChangeListener(listener)
        }
        is SlidingTabLayout ->
            setOnPageChangeListener(listener)
    }
}
