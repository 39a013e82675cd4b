/*
 * Base for feed rows that flag whether a text view is cut off. bind stores the feed and has the
 * subclass fill the views. After layout, it checks whether the last line of the subclass's text
 * view is ellipsized, writes that into the feed, and has the subclass bind again. recycle clears
 * the views and unregisters the layout listener.
 */
package com.lorrevik.android.adapters.holder

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.lorrevik.android.model.Feed

abstract class BaseFeedViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var listener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Latest bound feed. Callbacks queued by an earlier bind are compared against it.
     */
    private lateinit var currentFeed: Feed

    fun bind(feed: Feed) {
        currentFeed = feed
        setData(feed)
        checkEllipsizedText(feed)
    }

    fun recycle() {
        clearData()
        removeEllipsizedCheckListener()
    }

    abstract fun setData(feed: Feed)

    abstract fun clearData()

    abstract fun getEllipsizedCheckTextView(): TextView

    private fun adjustEllipsizedText(feed: Feed) {
        // Drops results for a feed this holder no longer shows.
        if (currentFeed.postId != feed.postId) {
            return
        }

        val layout = getEllipsizedCheckTextView().layout
        if (layout != null) {
            val lines = layout.lineCount
            feed.setShouldBeEllipsized(lines > 0 && layout.getEllipsisCount(lines - 1) > 0)
            setData(feed)
        }
    }

    /**
     * グローバルレイアウト時と View の post の両方で省略表示されているかを判定する
     */
    private fun checkEllipsizedText(feed: Feed) {
        val textView = getEllipsizedCheckTextView()
        // Keeps at most one listener registered. The listener removes itself after its first run,
        // while post runs the check once more.
        removeEllipsizedCheckListener()
        listener = ViewTreeObserver.OnGlobalLayoutListener {
            adjustEllipsizedText(feed)
            removeEllipsizedCheckListener()
        }
        textView.viewTreeObserver.addOnGlobalLayoutListener(listener)

        textView.post {
            adjustEllipsizedText(feed)
        }
    }

    private fun removeEllipsizedCheckListener() {
        getEllipsizedCheckTextView().viewTreeObserver.removeOnGlobalLayoutListener(listener)
    }
}
