package unnamed;

import android.widget.TextView;

/** {@link TextBindingAdapter} under the names the point-exchange and reset-password bindings call. */
public final class EditTextBindingAdapters {

    private EditTextBindingAdapters() {
    }

    public static void setTextWatcher(TextView view, TextCallback callback) {
        TextBindingAdapter.setTextAttrChanged(view, callback);
    }

    public static void setOnAfterTextChanged(TextView view, TextCallback callback) {
        TextBindingAdapter.setTextAttrChanged(view, callback);
    }
}
