package unnamed

import androidx.lifecycle.LiveData
import com.lorrevik.android.model.live.SetList
import com.lorrevik.android.model.util.Event

interface SetListController : ViewModelBase {
    fun getSetListItems(): LiveData<List<SetList.Item>>
    fun getCurrentItem(): LiveData<SetList.Item?>

    /**
     * Loading and playing are plain snapshots, while refreshing state is observable.
     */
    fun isLoading(): Boolean
    fun isPlaying(): Boolean
    fun isRefreshing(): LiveData<Boolean>

    fun selectItem(itemId: String)
    /**
     * Nullable, so callers must handle no next item.
     */
    fun getNextItem(): SetList.Item?
    fun isEditing(): LiveData<Boolean>

    fun reset()
    fun clear()

    fun getNavigationEvent():LiveData<Event<lq7>>

    fun getUiState(): LiveData<UiState>
}
