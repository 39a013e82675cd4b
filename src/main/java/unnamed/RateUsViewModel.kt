package unnamed

import android.view.View
import androidx.lifecycle.LiveData
import com.lorrevik.android.common.event.SingleLiveEvent

/**
 * View model of the "rate this app" dialog: the positive button asks to rate now, the negative
 * one to be asked later. Each tap is delivered once.
 */
class RateUsViewModel {

    private val rate = SingleLiveEvent<Unit>()
    private val later = SingleLiveEvent<Unit>()

    fun rateEvent(): LiveData<Unit> = rate

    fun laterEvent(): LiveData<Unit> = later

    @Suppress("UNUSED_PARAMETER")
    fun onPositiveButtonClick(view: View) {
        rate.value = Unit
    }

    @Suppress("UNUSED_PARAMETER")
    fun onNegativeButtonClick(view: View) {
        later.value = Unit
    }
}
