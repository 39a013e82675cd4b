package unnamed

import com.lorrevik.android.model.TakeList
import io.reactivex.Flowable

interface TakeListUseCase {
    /**
     * Unlike the suspend use cases, this one returns a Flowable.
     */
    fun execute(): Flowable<TakeList>
}
