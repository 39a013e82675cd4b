package unnamed;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.BindingAdapter;

/**
 * Binding adapter that hands a layout's navigation (back) click listener to its Toolbar. The
 * generated bindings reach it under several class and method names; ToolbarBindingAdapter,
 * ToolbarBindingAdapters and ToolbarBinder are this class under those names.
 */
public class ToolbarBindings {

    protected ToolbarBindings() {
    }

    @BindingAdapter("navigationOnClick")
    public static void setNavigationOnClickListener(Toolbar toolbar, @Nullable View.OnClickListener listener) {
        toolbar.setNavigationOnClickListener(listener);
    }

    public static void setNavigationOnClick(Toolbar toolbar, @Nullable View.OnClickListener listener) {
        setNavigationOnClickListener(toolbar, listener);
    }

    public static void bindNavigationOnClick(Toolbar toolbar, @Nullable View.OnClickListener listener) {
        setNavigationOnClickListener(toolbar, listener);
    }

    public static void onNavigationClick(Toolbar toolbar, @Nullable View.OnClickListener listener) {
        setNavigationOnClickListener(toolbar, listener);
    }

    public static void bindNavigationClick(Toolbar toolbar, @Nullable View.OnClickListener listener) {
        setNavigationOnClickListener(toolbar, listener);
    }
}
