/*
 * Supplies a LiveData that holds an ExoPlayer Player.
 */
package unnamed

import androidx.lifecycle.LiveData

interface PlayerLiveDataProvider {
    fun execute(): LiveData<com.google.android.exoplayer2.Player>
}
