package unnamed

import com.lorrevik.android.model.GiftStatusType

/** The gift status option "only the target user" sees the gift. */
class FollowerStatusItem(selectedType: GiftStatusType, onClick: (GiftStatusType) -> Unit) :
    GiftStatusItem(GiftStatusType.ONLY_TARGET_USER, selectedType, onClick)
