/*
 * A list row for a playlist that sits inside a collapsible section. It shows the playlist and its
 * sound count, and a rotating arrow reflects whether the section is open. The section must be
 * supplied through setSection before bind runs, because the row click toggles it and the arrow
 * logic reads its state. A separate add-all area passes the playlist to the callback given at
 * construction.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemAddLiveSetListPlayListExpandableBinding
import com.lorrevik.android.model.PartyPlaylist

class AddLiveSetPlaylistItem(
    val playlist: PartyPlaylist,
    private val onAddAllClickListener: (PartyPlaylist) -> Unit
) : BindingItem<ItemAddLiveSetListPlayListExpandableBinding>(
    playlist.id
), ValueHolder, ExpandableChild {
    /**
     * Set only by setSection; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var expandableGroup: CollapsibleSectionAdapter
    override fun bind(binding: ItemAddLiveSetListPlayListExpandableBinding, position: Int) {
        binding.playlist = playlist
        binding.soundCount.setText(
            binding.root.getResources().getString(
                R.string.lbl_live_add_set_list_play_list_count_format,
                playlist.soundCount
            )
        )
        binding.root.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The toggle must run first so that updateArrowRotation reads the new expanded
                // state.
                expandableGroup.toggleExpanded()
                updateArrowRotation(binding)
            }
        })
        binding.addAllLayout.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                onAddAllClickListener.invoke(playlist)
            }
        })
        // On rebind this aligns the arrow with the current state; if the arrow is already at its
        // target angle, nothing animates.
        updateArrowRotation(binding)
    }

    override fun initializeViewBinding(view: View): ItemAddLiveSetListPlayListExpandableBinding {
        return ItemAddLiveSetListPlayListExpandableBinding.bind(view)
    }

    override fun getLayout(): Int {
        return R.layout.item_add_live_set_list_play_list_expandable
    }

    override fun setSection(onToggleListener: CollapsibleSectionAdapter) {
        expandableGroup = onToggleListener
    }

    // Equality and hash code are based on the playlist id
    override val values: Array<Any> get() {
        return arrayOf(playlist.id.toLong())
    }

    override fun equals(other: Any?): Boolean {
        return valuesEquals(other)
    }

    override fun hashCode(): Int {
        return valuesHashCode()
    }

    /**
     * Expanded maps to 180 degrees and collapsed to 0. The early returns stop repeated binds from
     * replaying the animation. Each animation starts from the fixed opposite angle, not from the
     * current one.
     */
    private fun updateArrowRotation(binding: ItemAddLiveSetListPlayListExpandableBinding) {
        if (this.expandableGroup.isExpanded()) {
            if (binding.iconArrow.getRotation() == 180f) {
                return
            }

            val rotation = ObjectAnimator.ofFloat(
                binding.iconArrow,
                "rotation", *floatArrayOf(0f, 180f)
            )
            // A factor of 5 makes the 700 ms turn slow sharply near its end.
            rotation.interpolator = DecelerateInterpolator(5.0f)
            rotation.duration = 700
            rotation.start()
        } else {
            if (binding.iconArrow.getRotation() == 0f) {
                return
            }
            val rotation = ObjectAnimator.ofFloat(
                binding.iconArrow,
                "rotation", 180f, 0f
            )
            rotation.interpolator = DecelerateInterpolator(5.0f)
            rotation.duration = 700
            rotation.start()
        }
    }

    companion object
}
