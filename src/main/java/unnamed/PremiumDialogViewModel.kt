package unnamed

import android.view.View
import androidx.databinding.ObservableBoolean
import com.lorrevik.android.model.BillingEventType

/**
 * The premium invitation laid over a list screen: a title, a subtitle and a register button that
 * carries the trial message. While it is shown, its background takes every tap so the list under
 * it cannot be used.
 */
class PremiumDialogViewModel(
    val dialogTitle: String,
    val dialogSubtitle: String,
    val registerPremiumDescription: String?,
    private val listener: Listener,
    isVisible: Boolean,
    private val eventType: BillingEventType
) {
    val isVisibleDialogView = ObservableBoolean(isVisible)

    val isImageVisible: Boolean = true

    /** The register row shows only when there is a trial message to put on it. */
    val isRegisterPremiumVisible: Boolean = !registerPremiumDescription.isNullOrEmpty()

    fun onButtonClick(@Suppress("UNUSED_PARAMETER") view: View) {
        listener.onRegisterPremiumButtonClick(eventType)
    }

    /** Taken so the tap does not reach the list under the dialog. */
    fun onBackgroundClick(@Suppress("UNUSED_PARAMETER") view: View) {
    }

    interface Listener {
        fun onRegisterPremiumButtonClick(eventType: BillingEventType)
    }
}
