package unnamed

import androidx.lifecycle.LiveData
import com.lorrevik.android.common.event.SingleLiveEvent

/**
 * Carries "the live token could not be renewed" from LiveService to the live room screen, which
 * shows an error. One instance must be shared by both (an application-wide singleton).
 */
class LiveRenewTokenFailedManager {

    private val renewTokenFailed = SingleLiveEvent<Unit>()

    /**
     * Reports a failed renewal; safe to call from any thread. Each report reaches one observer
     * once.
     */
    fun showFailure() {
        renewTokenFailed.postValue(Unit)
    }

    fun renewTokenFailedEvent(): LiveData<Unit> = renewTokenFailed
}
