/*
 * List row for a party playlist that shows its sound count and toggles its section when tapped.
 * setSection supplies the CollapsibleSectionAdapter. Each tap calls toggleExpanded on it and then
 * redraws the arrow and title colour from isExpanded. Equality and hashing go through values,
 * which holds only the playlist id, so two items with the same id are equal even when other
 * playlist fields differ. The same id is also passed to BindingItem's constructor.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import com.lorrevik.android.model.PartyPlaylist
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.ItemExpandablePlaylistBinding

class ExpandablePlaylistItem(private val playlist: PartyPlaylist) :
    BindingItem<ItemExpandablePlaylistBinding>(playlist.id.toLong()), ValueHolder, ExpandableChild {
    /**
     * Assigned through setSection(); bind() must not run before that, or reading this lateinit
     * property throws.
     */
    private lateinit var expandableGroup: CollapsibleSectionAdapter

    override fun bind(binding: ItemExpandablePlaylistBinding, position: Int) {
        binding.playlist = playlist
        binding.txtSoundCount.text =
            binding.root.resources.getString(R.string.lbl_playlist_song_count, playlist.soundCount.toString())
        binding.itemLayoutContainer.setOnClickListener {
            expandableGroup.toggleExpanded()
            updateExpandedState(binding)
        }
        // Runs on every bind, so a recycled view matches the section's current state without a
        // tap.
        updateExpandedState(binding)
    }

    override fun initializeViewBinding(view: View): ItemExpandablePlaylistBinding {
        return ItemExpandablePlaylistBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_expandable_playlist
    }

    override val values: Array<Any> get() {
        return arrayOf(playlist.id.toLong())
    }

    override fun setSection(onToggleListener: CollapsibleSectionAdapter) {
        expandableGroup = onToggleListener
    }

    override fun equals(other: Any?): Boolean {
        return valuesEquals(other)
    }

    override fun hashCode(): Int {
        return valuesHashCode()
    }

    private fun updateExpandedState(binding: ItemExpandablePlaylistBinding) {
        if (expandableGroup.isExpanded()) {
            // Arrow already points to the expanded state
            if (binding.iconArrow.rotation == 180f) {
                return
            }

            binding.txtPlaylistTitle.setTextColor(ContextCompat.getColor(binding.txtPlaylistTitle.context, R.color.red_dd316e))
            // Turns the arrow from 0 to 180 over 700 ms; a deceleration factor of 5 puts most of
            // the turn near the start.
            val animator = ObjectAnimator.ofFloat(binding.iconArrow, "rotation", 0f, 180f)
            animator.interpolator = DecelerateInterpolator(5f)
            animator.duration = 700
            animator.start()
        } else {
            // Arrow already points to the collapsed state
            if (binding.iconArrow.rotation == 0f) {
                return
            }
            binding.txtPlaylistTitle.setTextColor(ContextCompat.getColor(binding.txtPlaylistTitle.context, R.color.black_de000000))

            val animator = ObjectAnimator.ofFloat(binding.iconArrow, "rotation", 180f, 0f)
            animator.interpolator = DecelerateInterpolator(5f)
            animator.duration = 700
            animator.start()
        }
    }
}
