package unnamed

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorrevik.android.model.Collabration
import com.lorrevik.android.model.Sound

class CollabrationViewModel {
    val userName = ObservableField<String>()
    val roundIcon = ObservableInt(
            Sound.Part.Unknown.getIconRoundForUserResId())
    val isCollaborator = ObservableBoolean(false)
    val isOwner = ObservableBoolean(false)

    val isHighlighted = ObservableBoolean(false)

    /**
     * Restores the same defaults as construction, so a reused instance shows nothing from an
     * earlier bind.
     */
    fun reset() {
        userName.set(null)
        roundIcon.set(Sound.Part.Unknown.getIconRoundForUserResId())
        isCollaborator.set(false)
        isOwner.set(false)
        isHighlighted.set(false)
    }

    /**
     * isOwner and isCollaborator are left unchanged here; call reset first to clear them.
     */
    fun bind(resources: Resources, collabration: Collabration, isHighlighted: Boolean) {
        collabration.user.let { user ->
            userName.set(InfoTextBuilder.build(resources, user))
            // notifyChange signals bound views even when set received an equal value, which set
            // alone would not.
            userName.notifyChange()

            roundIcon.set(Sound.Part.getRoundPartIconForUser(collabration.partId))
            roundIcon.notifyChange()

            this.isHighlighted.set(isHighlighted)
            this.isHighlighted.notifyChange()
        }
    }
}
