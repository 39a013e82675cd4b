/*
 * View helpers for hiding the keyboard, debounced click listeners, snackbar observers and
 * visibility and focus switching. setSafeClickListener disables the clicked view, re-enables it
 * after a delay through a posted Runnable, and runs the listener at once. The snackbar observers
 * skip null events and show either a string resource or a ready string. setFocusable drives
 * setClickListenerEnabled and setLongClickListenerEnabled, so focus and clickability change
 * together.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.model.SnackbarRequest

/**
 * Delay in milliseconds used by setSafeClickListenerDefault.
 */
private const val DEFAULT_ON_CLICK_DELAY_TIME = 200L

/** ソフトキーボードを非表示 */
fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * 連打対策済み OnClick リスナー
 * クリック後 delayTime の間、クリックされた View を無効化する
 */
fun <T : View> T.setSafeClickListener(
    delayTime: Long,
    listener: ((T) -> Unit)?
) {
    if (listener == null) {
        // setOnClickListener makes a view clickable even when given null, so isClickable is reset
        // afterwards to leave the view inert.
        setOnClickListener(null as View.OnClickListener?)
        isClickable = false
    } else {
        val onClickListener =
            View.OnClickListener { v -> onSafeClick(this, delayTime, listener, v) }
        setOnClickListener(onClickListener)
    }
}

/**
 * 連打対策済みOnClickリスナー
 * @param listener nullの場合ClickListenerを消します。
 */
fun <T : View> T.setSafeClickListenerDefault(
    listener: ((T) -> Unit)?
) {
    setSafeClickListener(DEFAULT_ON_CLICK_DELAY_TIME, listener)
}

@Suppress("UNCHECKED_CAST")
private fun <T : View> onSafeClick(
    view: T,
    delayTime: Long,
    listener: (T) -> Unit,
    clickedView: View?
) {
    clickedView ?: return
    // With the default 200 ms, a second tap within that window hits a disabled view and is
    // dropped; only the view that was clicked is disabled.
    clickedView.isEnabled = false
    view.postDelayed(object : Runnable {
        override fun run() {
            enableView(clickedView)
        }
    }, delayTime)
    // The cast holds because the listener is attached to this view of type T, which is the view
    // Android passes back on click.
    listener(clickedView as T)
}

private fun enableView(clickedView: View) {
    clickedView.isEnabled = true
}

/**
 * リソース経由で String を呼び出す
 */
fun View.observeSnackbar(
    lifecycleOwner: LifecycleOwner,
    snackbarMessageLiveEvent: SingleLiveEvent<out SnackbarRequest?>
) {
    snackbarMessageLiveEvent
        .observe(lifecycleOwner) { request ->
            showSnackbarRequest(this, request)
        }
}

/**
 * 動的文字列を表示するときに使用する
 */
fun View.observeSnackbarText(
    lifecycleOwner: LifecycleOwner,
    snackbarMessageLiveEvent: SingleLiveEvent<out String?>,
    duration: Int
) {
    snackbarMessageLiveEvent
        .observe(lifecycleOwner) { snackText ->
            showSnackbarText(this, duration, snackText)
        }
}

private fun showSnackbarRequest(
    view: View,
    request: SnackbarRequest?
) {
    if (request != null) {
        // messageRes is resolved in the view's context, so the text follows that context's locale
        // and configuration.
        val message = view.context.getString(request.messageRes)
        view.showSnackbar(message, request.duration)
    }
}

private fun showSnackbarText(
    view: View,
    duration: Int,
    snackText: String?
) {
    if (snackText != null) {
        view.showSnackbar(snackText, duration)
    }
}

fun View.showSnackbar(
    snackbarText: String,
    duration: Int
) {
    Snackbar.make(this, snackbarText, duration)
        .show()
}

/**
 * このビューを非表示にします。このビューは表示されず、レイアウトはこのビューの存在を無視します。
 */
fun View.hideView() {
    visibility = View.GONE
}

fun View.makeInvisible() {
    visibility = View.INVISIBLE
}

/**
 * ビューを表示します。
 */
fun View.showView() {
    visibility = View.VISIBLE
}

/**
 * Viewのリスナーの有効化・無効化(Disableの場合はnullにする)
 * @param clickListener 有効にした場合に設定するリスナー
 */
fun View.setClickListenerEnabled(
    enabled: Boolean,
    clickListener: View.OnClickListener? = null
) {

    if (enabled) {
        // With the default null listener, enabling clears any existing click listener yet still
        // leaves the view clickable.
        setOnClickListener(clickListener)
    } else {
        setOnClickListener(null)
        // Needed because setOnClickListener(null) itself makes the view clickable.
        isClickable = false
    }
}

/**
 * フォーカス可能に設定
 */
fun View.setFocusable(
    focusable: Boolean,
    updateFocus: Boolean
) {
    isFocusable = focusable
    isFocusableInTouchMode = focusable
    // Because no listeners are passed, both calls set null listeners, so this also removes any
    // click and long-click listeners already on the view.
    setClickListenerEnabled(focusable)
    setLongClickListenerEnabled(focusable)

    // フォーカスの更新をする場合
    if (updateFocus) {
        if (focusable) {
            requestFocus()
        } else {
            clearFocus()
        }
    } else {
        // Without a focus update the view still loses focus, whatever the value of focusable.
        clearFocus()
    }
}

fun View.setLongClickListenerEnabled(
    enabled: Boolean,
    longClickListener: View.OnLongClickListener? = null
) {
    if (enabled) {
        setOnLongClickListener(longClickListener)
    } else {
        setOnLongClickListener(null)
        // setOnLongClickListener marks the view long-clickable even for null, so the flag is
        // cleared after it.
        isLongClickable = false
    }
}
