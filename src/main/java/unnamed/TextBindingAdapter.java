/*
 * Puts a TextWatcher on the bound TextView so that the layout's TextCallback gets the whole text
 * after each edit; the before and during hooks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

/** Binding adapter that reports an input's text to a {@link TextCallback} after each change. */
public final class TextBindingAdapter {

    private TextBindingAdapter() {
    }

    @BindingAdapter("textAttrChanged")
    public static void setTextAttrChanged(TextView view, @Nullable final TextCallback callback) {
        // A null callback binds nothing, so no watcher is added.
        if (callback == null) {
            return;
        }
        view.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // toString copies the Editable into a String, and this also runs after setText
                // calls made from code.
                callback.onChanged(s.toString());
            }
        });
    }
}
