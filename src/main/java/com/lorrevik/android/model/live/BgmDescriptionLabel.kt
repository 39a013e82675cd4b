/*
 * Builds a styled label once, in the constructor, from three string resources, so callers only
 * read label afterwards.
 */
package com.lorrevik.android.model.live

import android.content.res.Resources
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import com.lorrevik.android.model.R

/**
 * initialize with Resources, then use `label` property for views
 */

class BgmDescriptionLabel(resources: Resources) {

    private val boldStyleSpan = StyleSpan(Typeface.BOLD)

    val label: SpannableStringBuilder

    init {
        val builder = SpannableStringBuilder()
        builder.append(resources.getString(R.string.lbl_you_are_singing_first))
        // Marks where the bold part begins, so only the next appended text gets the bold span.
        var start = builder.length
        builder.append(" " + resources.getString(R.string.lbl_you))
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge from turning bold, so
        // the closing sentence stays plain.
        builder.setSpan(boldStyleSpan, start, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        builder.append(" " + resources.getString(R.string.lbl_you_are_singing_second))

        this.label = builder
    }
}
