/*
 * Presenter contract for a service update dialog: creation plus a do-not-show-again checkbox
 * change.
 */
package com.lorrevik.android.interfaces;

public class ServiceUpdateDialogInterface {

    public interface Presenter {

        void onCreate(View view);

        void onCheckedChangeDoNotShowAgain(boolean isDoNotShownAgainChecked);
    }

    public interface View {
    }
}
