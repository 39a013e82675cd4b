package unnamed

import com.lorrevik.android.data.source.datasource.TakeDataSource
import com.lorrevik.android.data.source.local.db.mapper.toTakeList
import com.lorrevik.android.data.source.local.db.mapper.toTakes
import com.lorrevik.android.model.TakeList
import io.reactivex.Flowable

/** The stored takes as a TakeList, newest numbering first, updated whenever the table changes. */
class TakeListUseCaseImpl(private val takeDataSource: TakeDataSource) : TakeListUseCase {

    override fun execute(): Flowable<TakeList> = takeDataSource.getAllTakesWithFlowable().toTakes().toTakeList()
}
