/*
 * Binding adapter that sets a bottom sheet's state and, if the assignment throws, retries once
 * later.
 */
package unnamed

import android.os.Handler
import android.view.View
import androidx.databinding.BindingAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior

@BindingAdapter("behaviorState")
fun View.setBehaviorState(state: Int) {
    val behavior = BottomSheetBehavior.from(this) ?: return
    try {
        behavior.state = state
    } catch (e: RuntimeException) {
        // 失敗した場合は次のメッセージで再度設定する
        Handler().post {
            setStateSafely(
                behavior,
                state
            )
        }
    }
}

fun setStateSafely(behavior: BottomSheetBehavior<*>, state: Int) {
    try {
        behavior.state = state
    } catch (e: RuntimeException) {
        // 再度失敗した場合は何もしない
    }
}
