package unnamed;

import com.lorrevik.android.common.custom.EmptyView;

/** Binding adapter that sets what an empty view says (its icon, message and background). */
public final class EmptyViewBindingAdapter {

    private EmptyViewBindingAdapter() {
    }

    public static void setViewType(EmptyView view, EmptyView.EmptyViewType type) {
        view.setViewType(type);
    }

    public static void setEmptyViewType(EmptyView view, EmptyView.EmptyViewType type) {
        view.setViewType(type);
    }

    public static void setType(EmptyView view, EmptyView.EmptyViewType type) {
        view.setViewType(type);
    }

    public static void setEmptyType(EmptyView view, EmptyView.EmptyViewType type) {
        view.setViewType(type);
    }
}
