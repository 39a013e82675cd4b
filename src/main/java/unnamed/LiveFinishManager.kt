/*
 * Exposes a loading flag as LiveData; show sets it true and hide sets it false.
 */
package unnamed

import androidx.lifecycle.MutableLiveData

class LiveFinishManager {
    val loading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    fun show() {
        loading.value = true
    }

    fun hide() {
        loading.value = false
    }
}
