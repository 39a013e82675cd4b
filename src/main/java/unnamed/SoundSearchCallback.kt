/*
 * Callback for a sound search that reports the first load and supplies the Sound.Part to search.
 */
package unnamed

import com.lorrevik.android.model.Sound

interface SoundSearchCallback {
    fun onFirstLoaded()
    fun getSearchPart(): Sound.Part
}
