package unnamed

import com.lorrevik.android.model.PartyGiftType

/**
 * GiftAnimationCallback displays gift animations
 */
interface GiftAnimationCallback {
    /**
     * Called with the gift type whose animation should be shown.
     */
    fun showAnimation(giftTypeId: PartyGiftType)
}
