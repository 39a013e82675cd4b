package unnamed;

import androidx.databinding.BindingAdapter;

import com.lorrevik.android.common.custom.NetworkErrorView;

/**
 * Binding adapter that hands a layout's retry listener to its NetworkErrorView.
 */
public final class NetworkErrorViewBinder {

    private NetworkErrorViewBinder() {
    }

    @BindingAdapter("retryListener")
    public static void setRetryListener(NetworkErrorView view, NetworkErrorView.RetryListener listener) {
        view.setListener(listener);
    }
}
