package unnamed

import com.lorrevik.android.model.GiftStatusType

/** The last gift status option, "non public"; as the bottom row it draws no border. */
class BottomStatusItem(selectedType: GiftStatusType, onClick: (GiftStatusType) -> Unit) :
    GiftStatusItem(GiftStatusType.NON_PUBLIC, selectedType, onClick) {
    override val showsBorder: Boolean = false
}
