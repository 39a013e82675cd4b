/*
 * Holds the delete-account view and presenter contracts inside a class rather than an interface.
 * For that reason the nested interfaces are declared public explicitly; as nested interfaces they
 * are static in either case.
 */
package com.lorrevik.android.interfaces;

public class DeleteAccountInterface {
    public interface View {

        void showDeleteConfirmationDialog();

        void showInternetProcessDialog();

        void hideInternetProcessDialog();

        void navigateToSetupActivityWithClearTop();

        void showNoInternetSnackBar();

        void showGeneralErrorSnackBar();
    }

    public interface Presenter {

        void onCreate(View view);

        void onResume();

        void onPause();

        void onDeleteButtonClick();

        void onClickDeleteAccount();
    }
}
