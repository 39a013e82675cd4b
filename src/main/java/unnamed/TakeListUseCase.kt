package unnamed

import com.lorrevik.android.model.TakeList

interface TakeListUseCase {
    /**
     * Unlike the suspend use cases, this one returns a po2 value.
     */
    fun execute(): po2<TakeList>
}
