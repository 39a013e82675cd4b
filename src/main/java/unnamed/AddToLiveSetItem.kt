/*
 * Shows one feed entry as a list row with its title, artist, user icon and an optional part icon,
 * and sends taps to two callbacks. Each call to bind fills the views and attaches new click
 * listeners. A tap on the whole row builds a Post from the feed and passes it to onRootClick. A
 * tap on the add area passes only the post id to onAddClick.
 */
package unnamed

import android.view.View
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemAddLiveSetListPlayListBinding
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.live.Post

/**
 * Items are identified by feed.postId, which is passed to BindingItem and also returned by
 * values.
 */
internal class AddToLiveSetItem(
    val feed: Feed,
    val onAddClick: (Long) -> Unit,
    val onRootClick: (Post) -> Unit
) : BindingItem<ItemAddLiveSetListPlayListBinding>(feed.postId), ValueHolder {

    override fun getLayout(): Int = R.layout.item_add_live_set_list_play_list

    override fun initializeViewBinding(view: View): ItemAddLiveSetListPlayListBinding =
        ItemAddLiveSetListPlayListBinding.bind(view)

    override fun bind(binding: ItemAddLiveSetListPlayListBinding, position: Int) {
        val resources = binding.root.context.resources
        binding.title.text = feed.title
        binding.artist.text = feed.artist
        // The user icon gets whatever InfoTextBuilder.build returns for this feed, through the
        // ImageBindingAdapters extension.
        with(ImageBindingAdapters) { binding.userIcon.setCircleUserImageLarge(InfoTextBuilder.build(resources, feed)) }

        // The part icon and its background show only when partId is neither not-selected nor
        // unknown; otherwise both are GONE.
        val showPart = !Sound.Part.isNotSelected(feed.partId) && !Sound.Part.isUnknown(feed.partId)
        binding.partIcon.visibility = if (showPart) View.VISIBLE else View.GONE
        binding.partIconBg.visibility = if (showPart) View.VISIBLE else View.GONE
        // When the icon is hidden it keeps its old image, but it is not visible.
        if (showPart) {
            binding.partIcon.setImageResource(Sound.Part.getRoundPartIconForUser(feed.partId))
        }

        // The Post is mapped when the row is tapped, not when it is bound.
        binding.root.setOnClickListener { onRootClick(PostMapper.toPost(resources, feed)) }
        binding.addLayout.setOnClickListener { onAddClick(feed.postId) }
    }

    // Items are compared by the post id returned from values
    override val values: Array<Any> get() = arrayOf(feed.postId)

    /**
     * equals and hashCode both come from values, so they agree with each other.
     */
    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()
}
