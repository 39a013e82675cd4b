/*
 * Data binding adapters for EndlessScrollRecyclerView. One forwards load-more events to the bound
 * listener, and the other two reset or update the view's scroll tracking whenever their attribute
 * is bound.
 */
@file:JvmName("EndlessScrollBindingsKt")

package unnamed

import androidx.databinding.BindingAdapter
import com.lorrevik.android.common.custom.EndlessScrollRecyclerView

@BindingAdapter("onScrollLoadMore")
fun EndlessScrollRecyclerView.bindScrollLoadMore(onLoadMoreListener: OnLoadMoreListener) {
    // Installs a new listener object that passes each onLoadMore call on to the bound one.
    setListener(object : OnLoadMoreListener {
        override fun onLoadMore() {
            onLoadMoreListener.onLoadMore()
        }
    })
}

@BindingAdapter("onResetScrollListener")
fun EndlessScrollRecyclerView.bindResetScrollListener(request: EndlessScrollRecyclerView.ResetScrollListener) {
    reset()
}

@BindingAdapter("onUpdateScrollListener")
fun EndlessScrollRecyclerView.bindUpdateScrollListener(request: EndlessScrollRecyclerView.UpdateScrollListener) {
    update(request)
}
