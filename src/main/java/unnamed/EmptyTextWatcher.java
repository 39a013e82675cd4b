/*
 * A TextWatcher whose three callbacks do nothing, so a subclass overrides only the ones it needs;
 * the annotation limits its use to the library group.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class EmptyTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
        /* Do nothing */
    }

    @Override
    public void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
        /* Do nothing */
    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {
        /* Do nothing */
    }
}
