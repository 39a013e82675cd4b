package unnamed

import com.lorrevik.android.model.GiftStatusType

/** The gift status option "public": everyone sees the gift. */
class PublicStatusItem(selectedType: GiftStatusType, onClick: (GiftStatusType) -> Unit) :
    GiftStatusItem(GiftStatusType.PUBLIC, selectedType, onClick)
