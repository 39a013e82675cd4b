package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.model.PremiumDialogViewType;

/**
 * A host of the premium dialog: told which dialog's button was pressed.
 */
public interface PremiumDialogListener {

    void onClickPremiumDialogButton(@NonNull PremiumDialogViewType viewType);
}
