/*
 * Restyles a tab's custom title TextView (R.id.title) whenever the selection changes: the selected
 * tab turns red and bold, the unselected one grey and regular. Reselecting a tab changes nothing,
 * and tabs without such a title view are left as they are.
 */
package com.lorrevik.android.party.ui.caption.dialog

import android.graphics.Typeface
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.material.tabs.TabLayout
import com.lorrevik.android.party.R

class TabColorListener : TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab?) {
        // no op
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val textView = tab.customView?.findViewById<TextView>(R.id.title)
        textView?.apply {
            // This inner textView shadows the outer one but refers to the same view.
            val textView = this
            setTextColor(
                ContextCompat.getColor(textView.context, R.color.grey_89000000)
            )
            typeface = Typeface.DEFAULT
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val textView = tab.customView?.findViewById<TextView>(R.id.title)
        textView?.apply {
            val textView = this
            setTextColor(
                ContextCompat.getColor(textView.context, R.color.red_dd316e)
            )
            typeface = Typeface.DEFAULT_BOLD
        }
    }
}
