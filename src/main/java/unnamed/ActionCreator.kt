package unnamed

import com.lorrevik.android.model.TagId

/**
 * Sends actions through [dispatcher], each stamped with this creator's [tagId].
 */
interface ActionCreator {
    val dispatcher: Dispatcher
    val tagId: TagId

    /** Suspends until the stores have received the action. */
    suspend fun dispatch(action: Action) = dispatcher.dispatch(action.also { it.tagId = tagId })

    /** Returns at once; the action goes out later on the main dispatcher. */
    fun launchAndDispatch(action: Action) = dispatcher.launchAndDispatch(action.also { it.tagId = tagId })
}
