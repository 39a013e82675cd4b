/*
 * A list row for one sound reservation feed: bind fills the binding with title, artist, info text,
 * part icon and the last-row flag, then wires two clicks, the row opening a Post built from the
 * feed and the button passing its post id and sound URL. Identity and equality rest on postId
 * alone.
 */
package unnamed

import android.view.View
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.Sound
import com.lorrevik.android.model.SoundReservationViewData
import com.lorrevik.android.model.live.Post
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.ItemSoundReservationViewBinding

class SoundReservationItem(
    private val feed: Feed,
    private val isLastIndex: Boolean,
    private val onClick: (Long, String) -> Unit,
    private val onRootClick: (Post) -> Unit
) : BindingItem<ItemSoundReservationViewBinding>(
    feed.postId
), ValueHolder {

    override fun getLayout() = R.layout.item_sound_reservation_view

    override fun bind(binding: ItemSoundReservationViewBinding, position: Int) {
        val res = binding.root.context.resources
        val title = feed.title
        val artist = feed.artist
        val infoText = InfoTextBuilder.build(res, feed)
        val trianglePartIcon = Sound.Part.getTriangleForPartyPartIcon(feed.partId)
        binding.data =
            SoundReservationViewData(
                title,
                artist,
                infoText,
                trianglePartIcon,
                isLastIndex
            )

        // setOnClickListener replaces any listener from an earlier bind, so a recycled view calls
        // only this item's callbacks; the Post is built when clicked.
        binding.itemLayoutContainer.setOnClickListener {
            onRootClick.invoke(PostMapper.toPost(res, feed))
        }

        binding.buttonReservation.setOnClickListener {
            onClick.invoke(feed.postId, feed.soundUrl)
        }
    }

    override fun initializeViewBinding(view: View): ItemSoundReservationViewBinding {
        return ItemSoundReservationViewBinding.bind(view)
    }

    /**
     * Only postId is compared, so items that differ in title or isLastIndex still count as equal.
     */
    override val values: Array<Any> get() {
        return arrayOf(feed.postId)
    }

    override fun equals(other: Any?): Boolean {
        return valuesEquals(other)
    }

    /**
     * Uses the same values as equals, so equal items hash alike.
     */
    override fun hashCode(): Int {
        return valuesHashCode()
    }
}
