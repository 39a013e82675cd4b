/*
 * Binds one candidate row by loading the user's icon and screen name, then forwarding
 * approve-button taps and whole-row taps to the listener with the user's id. The item id given to
 * BindingItem and the only entry in values both come from the hash of the item's key, not from the
 * user data.
 */
package unnamed

import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ItemLiveCandidateListBinding
import com.lorrevik.android.model.live.Candidate
import android.view.View

class CandidateItemHolder(
    val candidateListItem: Candidate.Item,
    private val listener: CandidateItemHolder.Listener
) : BindingItem<ItemLiveCandidateListBinding>(candidateListItem.key.hashCode().toLong()), ValueHolder {
    override fun getLayout(): Int = R.layout.item_live_candidate_list

    override fun bind(viewBinding: ItemLiveCandidateListBinding, position: Int) {
        viewBinding.apply {
            val res = root.resources
            userIcon.loadCircleImage(candidateListItem.user.picUrl, res.getDimension(R.dimen.space_2dp))
            userName.text = candidateListItem.user.screenName

            approveButtonLayout.setOnClickListener {
                listener.onClickCandidateApprove(candidateListItem.user.id)
            }

            root.setOnClickListener {
                listener.onClickCandidateUser(candidateListItem.user.id)
            }
        }
    }

    override fun initializeViewBinding(view: View): ItemLiveCandidateListBinding {
        return ItemLiveCandidateListBinding.bind(view)
    }

    /**
     * This is the same number passed to BindingItem as the item id.
     */
    override val values: Array<Any> get() = arrayOf(candidateListItem.key.hashCode().toLong())

    override fun equals(other: Any?): Boolean = valuesEquals(other)

    override fun hashCode(): Int = valuesHashCode()

    interface Listener {
        fun onClickCandidateApprove(userId: Int)

        fun onClickCandidateUser(userId: Int)
    }
}
