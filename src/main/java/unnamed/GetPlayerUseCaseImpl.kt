/*
 * Exposes the player LiveData of the injected data source; execute reads that property and returns
 * it unmapped.
 */
package unnamed

import androidx.lifecycle.LiveData
import com.google.android.exoplayer2.Player
import com.lorrevik.android.data.source.datasource.PlayerDataSource

class GetPlayerUseCaseImpl(
    private val playerDataSource: PlayerDataSource
) : PlayerLiveDataProvider {
    override fun execute(): LiveData<Player> {
        return playerDataSource.player
    }
}
