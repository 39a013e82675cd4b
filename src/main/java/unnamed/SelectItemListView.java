package unnamed;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.lorrevik.android.model.Sound;

/** The part selection list. */
public interface SelectItemListView {

    void setTitle(@StringRes int titleResId);

    void initialize(PartSelection selection);

    /** Null when "not selected" was chosen. */
    void finishForPart(@Nullable Sound.Part part);

    void showProgressDialog();

    void hideProgressDialog();
}
