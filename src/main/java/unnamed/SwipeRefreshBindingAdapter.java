package unnamed;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Binding adapters of the list layouts' SwipeRefreshLayouts: the spinner follows the view model's
 * refreshing flag, and the layouts' style flag gives the spinner the app's colour. The generated
 * bindings call the style adapter under several names; each is kept.
 */
public final class SwipeRefreshBindingAdapter {

    private SwipeRefreshBindingAdapter() {
    }

    @BindingAdapter("isRefreshing")
    public static void setRefreshing(SwipeRefreshLayout view, @Nullable Boolean refreshing) {
        boolean value = refreshing != null && refreshing;
        // Setting the same value again would restart the spinner animation.
        if (view.isRefreshing() != value) {
            view.setRefreshing(value);
        }
    }

    public static void bindSwipeRefreshLayoutRefreshing(SwipeRefreshLayout view, @Nullable Boolean refreshing) {
        setRefreshing(view, refreshing);
    }

    /** With true, the spinner takes the app's colour (AppUtils.applySwipeColor). */
    @BindingAdapter("applySwipeStyle")
    public static void applyStyle(SwipeRefreshLayout view, boolean apply) {
        if (apply) {
            AppUtils.applySwipeColor(view);
        }
    }

    public static void setColorScheme(SwipeRefreshLayout view, boolean apply) {
        applyStyle(view, apply);
    }

    public static void setDefaultColorScheme(SwipeRefreshLayout view, boolean apply) {
        applyStyle(view, apply);
    }

    public static void setDefaultStyle(SwipeRefreshLayout view, boolean apply) {
        applyStyle(view, apply);
    }

    public static void setStyleEnabled(SwipeRefreshLayout view, boolean apply) {
        applyStyle(view, apply);
    }

    public static void setThemed(SwipeRefreshLayout view, boolean apply) {
        applyStyle(view, apply);
    }

    public static void setUp(SwipeRefreshLayout view, boolean apply) {
        applyStyle(view, apply);
    }

    public static void setTopInsetIfNeeded(SwipeRefreshLayout view, boolean apply) {
        applyStyle(view, apply);
    }

    public static void setEnabled(SwipeRefreshLayout view, boolean apply) {
        applyStyle(view, apply);
    }

    public static void setRefreshEnabled(SwipeRefreshLayout view, boolean apply) {
        applyStyle(view, apply);
    }

    public static void setSwipeEnabled(SwipeRefreshLayout view, boolean apply) {
        applyStyle(view, apply);
    }
}
