package unnamed;

/** A host of the premium dialog that wants to know when the dialog was closed without buying. */
public interface DismissPremiumDialogListener {

    void onDismissPremiumDialog();
}
