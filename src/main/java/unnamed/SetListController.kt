/*
 * Contract for a live set list. It exposes the items, the current item, refreshing, editing and UI
 * state as LiveData, plus one-shot Event streams for navigation, token renewal and audio volumes.
 * Playback starts with host mode, token, key and user ID and is then controlled through select,
 * next, previous and play/pause.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.lorrevik.android.model.live.AudioVolumeInfo
import com.lorrevik.android.model.live.SetList
import com.lorrevik.android.model.util.Event

interface SetListController : ViewModelBase {
    val setListItems: LiveData<List<SetList.Item>>
    val currentItem: LiveData<SetList.Item>

    fun isLoading(): Boolean
    fun isPlaying(): Boolean
    val isRefreshing: LiveData<Boolean>

    fun selectItem(itemId: String)
    fun getNextItem(): SetList.Item?
    val isEditing: LiveData<Boolean>

    fun reset()
    fun clear()

    val navigationEvent: LiveData<Event<Unit>>

    val uiState: LiveData<UiState>

    val tokenRenewEvent: LiveData<Event<Unit>>

    fun start(isHost: Boolean, token: String, key: String, userId: Int)
    fun setToken(token: String)
    fun setHostMode(isHost: Boolean)
    fun setListEvent(): LiveData<Event<List<AudioVolumeInfo>>>
    fun setCurrent(key: String)
    fun goNext()
    fun goPrev()
    fun playOrPause()
}
