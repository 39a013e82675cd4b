package unnamed

import com.lorrevik.android.data.source.datasource.TakeDataSource
import com.lorrevik.android.data.source.local.db.TakeEntity
import io.reactivex.Completable

/** Stores the take in the take table when subscribed (the database refuses the main thread). */
class SoundControlUseCaseImpl(private val takeDataSource: TakeDataSource) : SoundControlUseCase {

    override fun saveSoundSettings(fileName: String, filePath: String, duration: Float, timestamp: String): Completable =
        Completable.fromAction {
            if (takeDataSource.insertTake(TakeEntity(0, fileName, filePath, duration, timestamp)) <= 0) {
                throw IllegalStateException("Failed to save new take")
            }
        }
}
