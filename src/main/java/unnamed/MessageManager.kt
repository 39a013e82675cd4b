package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.lorrevik.android.model.util.Event

/**
 * App-wide messages for the user: a screen that is about to close leaves its message here, and the
 * main screen shows it. Each message is shown once.
 */
class MessageManager {
    private val messages = MutableLiveData<Event<String>>()

    fun showMessage(message: String) {
        messages.postValue(Event(message))
    }

    fun getMessages(): LiveData<Event<String>> = messages
}
