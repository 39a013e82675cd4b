/*
 * Shows a list whose first row is a header with the descendant count and whose later rows each
 * show one Feed from adapterItems. getItemViewType picks the header type for position 0 and the
 * feed type for every other position. onCreateViewHolder inflates the matching data-binding layout
 * and sets a click handler that looks up the row position through the RecyclerView saved when the
 * adapter was attached. onBindViewHolder then builds a small view model for each row.
 * updateCollaboratorList swaps in a new list and notifies the adapter, and clicks are passed to
 * the OnCollaboratorClickListener.
 */
package com.lorrevik.android.collaborator

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.CollaborationListBinding
import com.lorrevik.android.databinding.CollaborationListHeaderBinding
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.Sound
import java.util.Date
import java.util.Locale
import unnamed.DateTimeUtils
import unnamed.InfoTextBuilder

class CollaboratorAdapter(
    private val listener: OnCollaboratorClickListener,
    private val descendantCount: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Saved so click handlers can turn a clicked view into its adapter position; while it is null,
     * clicks resolve to -1 and are ignored.
     */
    private var recyclerView: RecyclerView? = null
    /**
     * The header takes adapter position 0, so adapter position n shows adapterItems[n - 1].
     */
    private var adapterItems: ArrayList<Feed> = arrayListOf()

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            ((viewHolder as? HeaderViewHolder)?.binding as? CollaborationListHeaderBinding)?.let { binding ->
                binding.apply {
                    val context = root.context
                    // The header is enabled only when descendantCount is not zero.
                    val isEnabled = descendantCount != 0
                    val resources = context.resources
                    // With descendantCount 3 this gives the localized label followed by " (3)".
                    val text = String.format(
                        Locale.getDefault(),
                        "%s (%d)",
                        resources.getString(R.string.lbl_title_see_more_collaborations),
                        descendantCount
                    )
                    viewmodel = HeaderViewModel(
                        enabled = isEnabled,
                        headerTitle = text
                    )
                }
            }
        } else {
            ((viewHolder as? CollaboratorViewHolder)?.binding as? CollaborationListBinding)?.let { binding ->
                binding.apply {
                    val context = root.context
                    val resources = context.resources

                    // Adapter position 1 reads index 0 of the list.
                    val feed = adapterItems[position - 1]
                    // The pattern matches a literal backslash followed by n, and the escaped
                    // replacement becomes a real newline, so stored "\n" sequences in the caption
                    // display as line breaks.
                    val title = feed.caption.replace("\\\\n".toRegex(), "\\\n")
                    // The age is measured against the current time, taken when the row is bound,
                    // so it is recomputed every time a row is rebound.
                    val timeAgo = DateTimeUtils.getTimeAgo(
                        resources,
                        feed.createdAt,
                        DateTimeUtils.formatIso(Date())
                    )
                    val userName = feed.feedUser.screenName
                    val profileUrl = InfoTextBuilder.build(resources, feed)
                    val partIdRes = Sound.Part.getRoundPartIconForUser(feed.partId)
                    viewmodel = CollaboratorViewModel(title, timeAgo, userName, profileUrl, partIdRes)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ViewType.HEADER.ordinal) {
            val binding = DataBindingUtil.inflate<CollaborationListHeaderBinding>(
                LayoutInflater.from(parent.context),
                R.layout.collaboration_list_header,
                parent,
                false
            )
            binding.apply {
                root.setOnClickListener {
                    // -1 stands for no position, which happens when the adapter is not attached or
                    // the view has no current position.
                    val y = recyclerView?.getChildAdapterPosition(it) ?: -1
                    if (y != -1) {
                        listener.onClickTextHeader()
                    }
                }
            }
            return HeaderViewHolder(binding)
        }

        val binding = DataBindingUtil.inflate<CollaborationListBinding>(
            LayoutInflater.from(parent.context),
            R.layout.collaboration_list,
            parent,
            false
        )
        binding.apply {
            root.setOnClickListener {
                val y = recyclerView?.getChildAdapterPosition(it) ?: -1
                if (y != -1) {
                    // Subtracting 1 skips the header row, so the click maps back to the same Feed
                    // that onBindViewHolder showed.
                    listener.onClickFeed(adapterItems[y - 1])
                }
            }
        }
        return CollaboratorViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // The extra row is the header, so an empty list still shows one row.
        return adapterItems.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // View types are enum ordinals, and onCreateViewHolder compares against the same ordinals.
        return if (position == 0) ViewType.HEADER.ordinal else ViewType.FEED.ordinal
    }

    fun updateCollaboratorList(collaboratorList: ArrayList<Feed>) {
        // The diff must be calculated against the old list before adapterItems is replaced.
        val diffResult = DiffUtil.calculateDiff(RecyclerDiffCallback(adapterItems, collaboratorList))
        this.adapterItems = collaboratorList
        diffResult.dispatchUpdatesTo(this)
        notifyDataSetChanged()
    }

    class RecyclerDiffCallback(
        private val old: List<Feed>,
        private val new: List<Feed>
    ) : DiffUtil.Callback() {

        override fun getOldListSize(): Int = old.size

        override fun getNewListSize(): Int = new.size

        /**
         * Items count as the same only when the whole Feed objects are equal, but their contents
         * are compared only by postId.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return old[oldItemPosition] == new[newItemPosition]
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return old[oldItemPosition].postId == new[newItemPosition].postId
        }
    }

    interface OnCollaboratorClickListener {
        fun onClickFeed(feed: Feed)
        fun onClickTextHeader()
    }

    enum class ViewType {
        HEADER,
        FEED
    }

    /**
     * Both holders keep a general binding type, and onBindViewHolder casts it to the concrete
     * binding; a failed cast skips binding that row.
     */
    class HeaderViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)
    class CollaboratorViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Holds the values that the collaboration_list layout binds for one feed row; partIdRes comes
     * from the feed's part icon lookup.
     */
    data class CollaboratorViewModel(
        val title: String,
        val timeline: String,
        val userName: String,
        val profileUrl: String,
        val partIdRes: Int
    )

    /**
     * Holds the header's enabled state and its formatted title text.
     */
    data class HeaderViewModel(
        val enabled: Boolean,
        val headerTitle: String,
    )
}
