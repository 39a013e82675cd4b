/*
 * Shows a non-cancelable alert saying an app update is recommended or required, chosen by the
 * update-type ordinal in the arguments. The positive button reports the choice to the host
 * activity if the activity implements ServiceUpdateListener. For a recommended update it also
 * offers a later button and a checkbox whose state is saved through the presenter. The listener is
 * taken in onAttach and dropped in onDetach; the presenter is created and given this view in
 * onCreate.
 */
package com.lorrevik.android.fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.ServiceEntity;

import unnamed.ServiceUpdatePresenter;
import unnamed.ServiceUpdatePresenterImpl;
import unnamed.ServiceUpdateView;

/**
 * Service update dialog class.
 */
public class ServiceUpdateDialogFragment extends DialogFragment implements ServiceUpdateView {

    /**
     * Holds a type ordinal read with no fallback, so missing arguments decode ordinal 0.
     */
    private static final String ARG_UPDATE_TYPE = "ARG_UPDATE_TYPE";

    /**
     * Service update fragment listener.
     */
    public interface ServiceUpdateListener {

        /**
         * Called on OK for version update recommend
         */
        void onClickOKWithRecommendServiceUpdate();

        /**
         * Called on OK for version update mandatory
         */
        void onClickOKWithRequireServiceUpdate();
    }

    /**
     * Created in onCreate; only the checkbox handler uses it afterwards.
     */
    private ServiceUpdatePresenter mPresenter;

    /**
     * Null when the host does not implement the interface or after onDetach; the click handler
     * checks for that.
     */
    @Nullable
    private ServiceUpdateListener mListener = null;

    /**
     * Create new instance of service update dialog
     * @param type of service update
     * @return Instance of service update dialog
     */
    public static ServiceUpdateDialogFragment getInstance(ServiceEntity.Update.Type type) {
        ServiceUpdateDialogFragment fragment = new ServiceUpdateDialogFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_UPDATE_TYPE, type.ordinal());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only hosts that implement the interface get callbacks; otherwise the buttons just close
        // the dialog.
        if (context instanceof ServiceUpdateListener) {
            mListener = (ServiceUpdateListener) context;
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mPresenter = new ServiceUpdatePresenterImpl();
        mPresenter.attachView(this);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Back and outside taps cannot close the dialog, so the user has to press a button.
        this.setCancelable(false);

        // True only for REQUIRE; every other type is shown as a recommended update.
        final boolean isRequire = (ServiceEntity.Update.Type.forOrdinal(getArguments().getInt(ARG_UPDATE_TYPE)) == ServiceEntity.Update.Type.REQUIRE);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),  R.style.V70_AlertDialog);
        builder.setTitle(getResources().getString(R.string.lbl_version_up_title));
        String message;
        if (isRequire) {
            message = getString(R.string.lbl_version_up_message_mandatory);
        } else {
            message = getString(R.string.lbl_version_up_message);
        }
        builder.setMessage(message);
        builder.setPositiveButton(R.string.lbl_version_up_update, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Without a listener the click only dismisses the dialog.
                if (mListener == null) {
                    return;
                }
                if (isRequire) {
                    mListener.onClickOKWithRequireServiceUpdate();
                } else {
                    mListener.onClickOKWithRecommendServiceUpdate();
                }
            }
        });
        // A mandatory update gets no later button and no checkbox, leaving update as the only
        // choice.
        if (!isRequire) {
            // A null listener means the button just dismisses the dialog.
            builder.setNegativeButton(getResources().getString(R.string.lbl_version_up_later), null);
            // Create and set update checkbox
            View checkboxView      = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_checkbox, null);
            builder.setView(checkboxView);
            CheckBox checkbox = checkboxView.findViewById(R.id.checkbox_dialog);
            checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Saves each toggle immediately, so the state is kept even if the user then
                    // presses later.
                    mPresenter.saveCheckState(getContext(), isChecked);
                }
            });
        }

        return builder.create();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so a button press after detaching cannot call back into the departed activity.
        mListener = null;
    }
}
