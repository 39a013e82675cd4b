package unnamed

import androidx.lifecycle.LiveData
import com.google.android.exoplayer2.v
import com.lorrevik.android.data.source.datasource.PlayerDataSource

class GetPlayerUseCaseImpl(
    private val playerDataSource: PlayerDataSource
) : GetPlayerUseCase {
    override fun execute(): LiveData<v> {
        // Returns the data source's LiveData as is, so every observer shares it.
        return playerDataSource.player
    }
}
