package unnamed

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.lorrevik.android.common.custom.EmptyView
import com.lorrevik.android.common.custom.NetworkErrorView
import com.lorrevik.android.common.custom.RecyclerViewScrollDetectorImpl
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.model.RestoreType
import com.lorrevik.android.model.SnackbarRequest
import com.xwray.groupie.Group
import com.xwray.groupie.GroupAdapter

/*
 * The forms in which the screens call the view helpers of ViewExtensions.kt, ScreenSize.kt,
 * ContextExtensionsKt.kt, AppUtils, SnackbarHelper and ScrollListenerFactory: with the receiver
 * passed as the first argument, as a call instead of a property, or under another name.
 */

fun observeSnackbar(view: View, lifecycleOwner: LifecycleOwner, snackbarMessageLiveEvent: SingleLiveEvent<out SnackbarRequest?>) =
    view.observeSnackbar(lifecycleOwner, snackbarMessageLiveEvent)

fun observeSnackbarText(view: View, lifecycleOwner: LifecycleOwner, snackbarMessageLiveEvent: SingleLiveEvent<out String?>, duration: Int) =
    view.observeSnackbarText(lifecycleOwner, snackbarMessageLiveEvent, duration)

/** Same as [observeSnackbarText]; shows each posted text in a snackbar on this view. */
fun View.setupSnackbar(lifecycleOwner: LifecycleOwner, snackbarMessageLiveEvent: SingleLiveEvent<out String?>, duration: Int) =
    observeSnackbarText(lifecycleOwner, snackbarMessageLiveEvent, duration)

fun showSnackbar(view: View, snackbarText: String, duration: Int) = view.showSnackbar(snackbarText, duration)

/** Through the main activity, which shows one snackbar at a time; nothing without it. */
fun showSnackBar(mainActivityInteraction: AbstractFragment.MainActivityInteraction?, message: String, duration: Int) =
    SnackbarHelper.show(mainActivityInteraction, message, duration)

fun Context.isTablet(): Boolean = isTablet

val Resources.screenWidth: Int
    get() = screenWidth()

/** The width of the display in pixels. */
fun getDisplayWidth(): Int = Resources.getSystem().screenWidth()

/** Converts this many dp to whole pixels for the given resources' density. */
fun Float.dpToPx(resources: Resources): Int =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, resources.displayMetrics).toInt()

/** The y coordinate, on the screen, of this view's bottom edge. */
fun View.getScreenBottom(): Int {
    val location = IntArray(2)
    getLocationOnScreen(location)
    return location[1] + height
}

fun getViewBottomOnScreen(view: View): Int = view.getScreenBottom()

/** [setSafeClickListener] with the default delay. */
fun <T : View> T.setSafeClickListener(listener: ((T) -> Unit)?) = setSafeClickListenerDefault(listener)

fun applySwipeColor(swipeRefreshLayout: SwipeRefreshLayout) = AppUtils.applySwipeColor(swipeRefreshLayout)

@JvmName("applySwipeColorOf")
fun SwipeRefreshLayout.applySwipeColor() = AppUtils.applySwipeColor(this)

fun swipeColor(swipeRefreshLayout: SwipeRefreshLayout) = AppUtils.applySwipeColor(swipeRefreshLayout)

/** Replaces the adapter's groups with [groups], notifying only the changes. */
@JvmName("updateItemsOf")
fun GroupAdapter<*>.updateItems(groups: Collection<Group>) = update(groups)

fun updateItems(groupAdapter: GroupAdapter<*>, groups: Collection<Group>) = groupAdapter.update(groups)

/** Drops all groups and adds [groups], so every row is bound again. */
fun GroupAdapter<*>.refreshAll(groups: Collection<Group>) {
    clear()
    addAll(groups)
}

/** Shows the error view; its retry button calls [retryListener]. */
fun NetworkErrorView.showErrorView(retryListener: NetworkErrorView.RetryListener?) {
    setListener(retryListener)
    visibility = View.VISIBLE
}

fun NetworkErrorView.displayNetworkErrorView(retryListener: NetworkErrorView.RetryListener?) = showErrorView(retryListener)

fun showNetworkError(networkErrorView: NetworkErrorView, retryListener: NetworkErrorView.RetryListener?) =
    networkErrorView.showErrorView(retryListener)

fun NetworkErrorView.hideErrorView() {
    visibility = View.GONE
}

fun NetworkErrorView.hideNetworkErrorView() = hideErrorView()

fun hideNetworkError(networkErrorView: NetworkErrorView) = networkErrorView.hideErrorView()

fun createScrollListener(mainActivityInteraction: AbstractFragment.MainActivityInteraction?): RecyclerViewScrollDetectorImpl =
    ScrollListenerFactory.createScrollListener(mainActivityInteraction)

fun scrollToTop(
    recyclerView: RecyclerView?,
    isViewDestroyed: Boolean,
    isSmoothScroll: Boolean,
    shouldShowFab: Boolean,
    mainActivityInteraction: AbstractFragment.MainActivityInteraction?
) = ScrollListenerFactory.scrollToTop(recyclerView, isViewDestroyed, isSmoothScroll, shouldShowFab, mainActivityInteraction)

/** ViewUtils.resolveRestoreTypeForError: the network error while this view shows, else [restoreType]. */
fun NetworkErrorView.resolveRestoreTypeForError(restoreType: RestoreType): RestoreType =
    ViewUtils.resolveRestoreTypeForError(this, restoreType)

/** ViewUtils.resolveRestoreTypeWithEmpty: the network error or empty view while either shows, else [restoreType]. */
fun resolveRestoreTypeWithEmpty(emptyView: EmptyView, networkErrorView: NetworkErrorView, restoreType: RestoreType): RestoreType =
    ViewUtils.resolveRestoreTypeWithEmpty(emptyView, networkErrorView, restoreType)
