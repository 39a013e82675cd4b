/*
 * Holds bindable state for one collaboration row: profile text, a round part icon resource, two
 * image-visibility flags and a highlight frame flag. reset puts every field back to its default,
 * which is the Unknown part's icon with all flags false. bind fills the text, icon and frame from
 * a Collabration and its highlight state.
 */
package unnamed

import android.content.res.Resources
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.lorrevik.android.model.Collabration
import com.lorrevik.android.model.Sound

class CollabrationViewModel {
    val profileUrl = ObservableField<String>()
    /**
     * Starts on the Unknown part's icon, the same value reset restores.
     */
    val partIdRes = ObservableInt(
            Sound.Part.Unknown.getIconRoundForUserResId())
    @get:JvmName("getIsCollabUserImageVisible")
    val isCollabUserImageVisible = ObservableBoolean(false)
    @get:JvmName("getIsCollabPartImageVisible")
    val isCollabPartImageVisible = ObservableBoolean(false)

    val shouldShowFrame = ObservableBoolean(false)

    fun reset() {
        profileUrl.set(null)
        partIdRes.set(Sound.Part.Unknown.getIconRoundForUserResId())
        isCollabUserImageVisible.set(false)
        isCollabPartImageVisible.set(false)
        shouldShowFrame.set(false)
    }

    /**
     * The two image-visible flags are left unchanged here (the image loader sets them); call
     * reset first to clear them.
     */
    fun bind(resources: Resources, collabration: Collabration, isHighlighted: Boolean) {
        // let only names the user; all three updates below always run.
        collabration.user.let { user ->
            profileUrl.set(InfoTextBuilder.build(resources, user))
            // set notifies only when the value changes, so notifyChange makes observers refresh
            // even when the same value is bound again.
            profileUrl.notifyChange()

            partIdRes.set(Sound.Part.getRoundPartIconForUser(collabration.partId))
            partIdRes.notifyChange()

            shouldShowFrame.set(isHighlighted)
            shouldShowFrame.notifyChange()
        }
    }
}
