/*
 * Binds a recent post to a list row showing the title, the artist, the user icon and an optional
 * part icon. Tapping the add area passes the post id to onAddClick. Tapping the row maps the feed
 * to a Post and passes it to onRootClick.
 */
package unnamed

import android.content.res.Resources
import android.view.View
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemAddLiveSetListRecentlyPostBinding
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.live.Post

class RecentlyPostItem(val feed: Feed, val onAddClick: (Long) -> Unit, val onRootClick: (Post) -> Unit) : BindingItem<ItemAddLiveSetListRecentlyPostBinding>(feed.postId), ValueHolder {
  override fun getLayout(): Int = R.layout.item_add_live_set_list_recently_post

  override fun initializeViewBinding(view: View): ItemAddLiveSetListRecentlyPostBinding {
    return ItemAddLiveSetListRecentlyPostBinding.bind(view)
  }

  override fun bind(binding: ItemAddLiveSetListRecentlyPostBinding, position: Int) {
    val resources = binding.root.context.resources
    binding.title.text = feed.title
    binding.artist.text = feed.artist
    with(ImageBindingAdapters) { binding.userIcon.setCircleUserImageLarge(InfoTextBuilder.build(resources, feed)) }

    // The part icon and its background show only when the part id is neither unselected nor
    // unknown. Both visibilities are set on every bind, so a previously bound view never keeps
    // stale state.
    val isPartVisible = !Sound.Part.isNotSelected(feed.partId) && !Sound.Part.isUnknown(feed.partId)
    binding.partIcon.visibility = if (isPartVisible) View.VISIBLE else View.GONE
    binding.partIconBg.visibility = if (isPartVisible) View.VISIBLE else View.GONE
    if (isPartVisible) {
      binding.partIcon.setImageResource(Sound.Part.getRoundPartIconForUser(feed.partId))
    }

    binding.addLayout.setOnClickListener { onAddClickHandler() }
    binding.root.setOnClickListener { onRootClickHandler(resources) }
  }

  private fun onAddClickHandler() {
    onAddClick(feed.postId)
  }

  private fun onRootClickHandler(resources: Resources) {
    onRootClick(PostMapper.toPost(resources, feed))
  }

  // Items are compared by their post id.
  override val values: Array<Any> get() = arrayOf(feed.postId)

  /**
   * Equality and hash come from values, so two items with the same post id compare equal whatever
   * their callbacks are.
   */
  override fun equals(other: Any?): Boolean = valuesEquals(other)

  override fun hashCode(): Int = valuesHashCode()
}
