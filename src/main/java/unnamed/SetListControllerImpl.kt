/*
 * Database set-list events come in through dataListener, are posted to the main thread and replace
 * items. The host then drives a single MediaPlayer through play, playOrPause, goNext and goPrev,
 * while a listener only tracks the item that the database marks as not stopped. setState carries
 * every play-state change and also publishes the speaker list, and updateNavigation recomputes the
 * previous and next flags from the current key's index. create must come before play can do
 * anything, because play needs its context; start turns events on, and release turns them off and
 * drops the context.
 */
package unnamed

import android.content.Context
import android.media.AudioAttributes
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrevik.android.data.source.datasource.live.LiveSetListDatabaseDataSource
import com.lorrevik.android.data.source.repository.live.LiveSetListDatabaseRepository
import com.lorrevik.android.model.live.AudioVolumeInfo
import com.lorrevik.android.model.live.LivePlayingState
import com.lorrevik.android.model.live.SetList
import com.lorrevik.android.model.util.Event

/**
 * The live room's set list player. The host plays the room's set list (the sounds in the room's
 * realtime-database set list, in their order) on this device at the RTC engine's sound volume,
 * and moves on to the next sound when one ends; listeners follow the list as the database shows
 * it. The current item and the play state are what the live service reports to the server.
 */
class SetListControllerImpl(
    private val liveSetListDatabaseDataSource: LiveSetListDatabaseDataSource,
    private val rtcEngineWrapper: RtcEngineWrapper
) : SetListController {

    /**
     * Database callbacks are posted here because LiveData values may only be set on the main
     * thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private val _setListItems = MutableLiveData<List<SetList.Item>>(emptyList())
    override val setListItems: LiveData<List<SetList.Item>> = _setListItems

    private val _currentItem = MutableLiveData<SetList.Item>()
    override val currentItem: LiveData<SetList.Item> = _currentItem

    private val _hasPrev = MutableLiveData(false)
    /**
     * True only when this device is host and an item comes before the current one; only
     * updateNavigation writes it.
     */
    override val isRefreshing: LiveData<Boolean> = _hasPrev

    private val _hasNext = MutableLiveData(false)
    /**
     * True only when this device is host and an item follows the current one; only
     * updateNavigation writes it.
     */
    override val isEditing: LiveData<Boolean> = _hasNext

    private val _navigationEvent = MutableLiveData<Event<Unit>>()
    override val navigationEvent: LiveData<Event<Unit>> = _navigationEvent

    // No state until the first play, so observers are not told of a stop that never happened.
    private val _uiState = MutableLiveData<UiState>()
    override val uiState: LiveData<UiState> = _uiState

    private val _tokenRenewEvent = MutableLiveData<Event<Unit>>()
    override val tokenRenewEvent: LiveData<Event<Unit>> = _tokenRenewEvent

    /**
     * Exposed through setListEvent; setState and a listener's onItems fill it.
     */
    private val speakers = MutableLiveData<Event<List<AudioVolumeInfo>>>()

    private var context: Context? = null
    private var player: MediaPlayer? = null
    /**
     * True from play until the player is prepared or released; while it is true, pause and start
     * are not called on the player.
     */
    private var preparing = false
    private var isHost = false
    private var token = ""
    private var key = ""
    private var userId = 0
    private var items: List<SetList.Item> = emptyList()
    /**
     * Items are matched by this key, so a new list keeps the current item as long as its key is
     * still in it; null means nothing is current.
     */
    private var currentKey: String? = null
    private var started = false

    private val dataListener = object : LiveSetListDatabaseRepository.EventListener {
        override fun onDataChanged(data: List<SetList.Item>) {
            // The started check drops events that run before start or after release.
            mainHandler.post { if (started) onItems(data) }
        }

        override fun onCancelled() {
            mainHandler.post { if (started) _navigationEvent.value = Event(Unit) }
        }
    }

    override fun create(context: Context) {
        this.context = context.applicationContext
    }

    override fun start(isHost: Boolean, token: String, key: String, userId: Int) {
        this.isHost = isHost
        this.token = token
        this.key = key
        this.userId = userId
        started = true
        liveSetListDatabaseDataSource.setOnDataChangedListener(dataListener)
        // A list that arrived before this listener was set is taken from the last event.
        (liveSetListDatabaseDataSource.observeSetListEvent().value?.peekContent() as? SetList.Data)?.let { onItems(it.values) }
    }

    override fun setToken(token: String) {
        this.token = token
    }

    override fun setHostMode(isHost: Boolean) {
        // Losing host mode stops the sound and releases the player before the flag changes;
        // navigation is then recomputed, because both flags depend on isHost.
        if (this.isHost && !isHost) reset()
        this.isHost = isHost
        updateNavigation()
    }

    override fun setListEvent(): LiveData<Event<List<AudioVolumeInfo>>> = speakers

    override fun isLoading(): Boolean = preparing

    /**
     * This reads the UI state, so it is already true while the sound is still preparing.
     */
    override fun isPlaying(): Boolean = _uiState.value == UiState.PLAYING

    override fun selectItem(itemId: String) = setCurrent(itemId)

    override fun setCurrent(key: String) {
        items.find { it.key == key }?.let { play(it) }
    }

    /**
     * With no current item currentIndex is -1, so this gives the first item; at the last item it
     * gives null.
     */
    override fun getNextItem(): SetList.Item? = items.getOrNull(currentIndex() + 1)

    override fun goNext() {
        val next = getNextItem()
        if (next != null) play(next) else stop()
    }

    override fun goPrev() {
        items.getOrNull(currentIndex() - 1)?.let { play(it) }
    }

    override fun playOrPause() {
        val player = player
        // A null or STOPPED state plays the current item again, or the first item when none is
        // current.
        when (_uiState.value) {
            UiState.PLAYING -> {
                // Pausing is skipped while preparing; the PAUSED state then keeps onPrepared from
                // starting the sound.
                player?.takeIf { !preparing }?.pause()
                setState(UiState.PAUSED)
            }
            UiState.PAUSED -> {
                val item = currentItem() ?: return
                // Without a player the item is loaded anew; with a player still preparing, setting
                // PLAYING lets onPrepared start it.
                if (player == null) {
                    play(item)
                } else {
                    if (!preparing) player.start()
                    _currentItem.value = item
                    setState(UiState.PLAYING)
                }
            }
            else -> (currentItem() ?: items.firstOrNull())?.let { play(it) }
        }
    }

    override fun reset() {
        releasePlayer()
        currentKey = null
        // STOPPED is set only after a first play and never twice in a row, so observers see no
        // stop before anything has played.
        if (_uiState.value != null && _uiState.value != UiState.STOPPED) setState(UiState.STOPPED)
        updateNavigation()
    }

    override fun clear() {
        reset()
        items = emptyList()
        _setListItems.value = items
        updateNavigation()
    }

    override fun release() {
        // Cleared first so that database events already posted are dropped; clearing the context
        // afterwards keeps play from starting again.
        started = false
        clear()
        context = null
    }

    private fun onItems(data: List<SetList.Item>) {
        items = data
        _setListItems.value = data
        if (isHost) {
            // The playing sound was deleted from the set list.
            if (currentKey != null && currentItem() == null) reset()
        } else {
            // A listener follows the first item that the database does not mark as STOP; the key
            // is null when every item is stopped.
            currentKey = data.find { it.playingState != LivePlayingState.STOP }?.key
            // Listeners play nothing on this device, so the speaker list is emptied.
            speakers.value = Event(emptyList())
        }
        updateNavigation()
    }

    private fun play(item: SetList.Item) {
        // Listeners never play, and neither does a controller without a context, that is, before
        // create or after release.
        if (!isHost) return
        val context = context ?: return
        // Only one player exists at a time; the previous one is released before the new key is
        // set.
        releasePlayer()
        currentKey = item.key
        preparing = true
        player = MediaPlayer().apply {
            setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_MEDIA)
                    .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                    .build()
            )
            // Scaled by 1/100 for MediaPlayer's volume, so an RTC volume of 80 gives 0.8f.
            val volume = rtcEngineWrapper.getSoundVolume() / 100f
            setVolume(volume, volume)
            setOnPreparedListener {
                preparing = false
                // The sound starts only if the state is still PLAYING, so a pause made during
                // preparation holds.
                if (_uiState.value == UiState.PLAYING) it.start()
            }
            // Plays the next item, or stops after the last one.
            setOnCompletionListener { goNext() }
            setOnErrorListener { _, _, _ ->
                releasePlayer()
                setState(UiState.STOPPED)
                _navigationEvent.value = Event(Unit)
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener and skip to the next item.
                true
            }
        }
        _currentItem.value = item
        // The state is PLAYING before prepareAsync runs, so that onPrepared finds it and starts
        // the sound.
        setState(UiState.PLAYING)
        updateNavigation()
        runCatching {
            player?.setDataSource(context, android.net.Uri.parse(item.post.soundUrl))
            player?.prepareAsync()
        }.onFailure {
            ErrorLogger.log(it)
            releasePlayer()
            setState(UiState.STOPPED)
            _navigationEvent.value = Event(Unit)
        }
    }

    private fun stop() {
        releasePlayer()
        setState(UiState.STOPPED)
        updateNavigation()
    }

    private fun setState(state: UiState) {
        _uiState.value = state
        // While the host plays a sound, the host's own voice slot (user 0) is the one heard.
        speakers.value = Event(
            if (state == UiState.PLAYING) listOf(AudioVolumeInfo(0, rtcEngineWrapper.getSoundVolume()))
            else emptyList()
        )
    }

    private fun releasePlayer() {
        // Cleared so that isLoading is false once no player exists.
        preparing = false
        player?.release()
        player = null
    }

    private fun currentItem(): SetList.Item? = items.find { it.key == currentKey }

    /**
     * Gives -1 when nothing is current or the current key is no longer in the list.
     */
    private fun currentIndex(): Int = items.indexOfFirst { it.key == currentKey }

    private fun updateNavigation() {
        val index = currentIndex()
        // With 3 items and the current one at index 2, prev is true and next is false, since 3 < 3
        // fails. With no current item the index is -1, so prev is false and next is true for any
        // non-empty list; listeners always get false for both.
        _hasPrev.value = isHost && index > 0
        _hasNext.value = isHost && index + 1 < items.size
    }
}
