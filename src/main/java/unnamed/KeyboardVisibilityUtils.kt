package unnamed

import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window

/**
 * Watches a window's visible area and reports when the soft keyboard opens (with its height) and
 * closes. The keyboard counts as open once it covers more than a sixth of the window.
 */
class KeyboardVisibilityUtils(
    private val window: Window,
    private val onShowKeyboard: (keyboardHeight: Int) -> Unit,
    private val onHideKeyboard: () -> Unit
) {
    private val visibleFrame = Rect()
    private var isKeyboardShown = false

    private val layoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val rootView = window.decorView
        rootView.getWindowVisibleDisplayFrame(visibleFrame)
        val keyboardHeight = rootView.height - visibleFrame.bottom
        val shown = keyboardHeight > rootView.height / 6
        if (shown == isKeyboardShown) return@OnGlobalLayoutListener
        isKeyboardShown = shown
        if (shown) onShowKeyboard(keyboardHeight) else onHideKeyboard()
    }

    init {
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    fun detachKeyboardListeners() {
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
