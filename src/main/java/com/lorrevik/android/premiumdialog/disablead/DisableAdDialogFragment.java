/*
 * Shows an untitled dialog with a transparent window, bound to DisableAdDialogViewModel, and turns
 * that view model's two events into dismissal and a host callback. onAttach injects the factory
 * and then creates the lazy view model and registers it as a lifecycle observer. onCreateDialog
 * inflates the binding, subscribes to the events, and builds the window. A register-premium event
 * closes the dialog and then notifies the listener set through setInteractionListener. onDetach
 * clears that listener.
 */
package com.lorrevik.android.premiumdialog.disablead;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.lorrevik.android.databinding.DialogFragmentDisableAdBinding;

import dagger.android.support.AndroidSupportInjection;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

public final class DisableAdDialogFragment extends DialogFragment {

    /** Told when premium was registered from this dialog, after it closes. */
    public interface OnDisableAdDialogInteractionListener {
        void onPremiumRegistered();
    }

    /**
     * Offers a no-argument way to create the fragment; there are no arguments to put in a bundle.
     */
    public static final class Companion {

        public final DisableAdDialogFragment getInstance() {
            return new DisableAdDialogFragment();
        }

        private Companion() {
        }
    }
    public static final Companion companion = new Companion();

    /**
     * AndroidSupportInjection sets this in onAttach, and it must be set before the first
     * getViewModel call, because the lazy initializer passes it to ViewModelProviders.
     */
    @Inject
    public ViewModelProvider.Factory viewModelFactory;

    /**
     * This is cleared in onDetach, so a host that re-attaches the fragment must call
     * setInteractionListener again. Otherwise a premium registration closes the dialog with no
     * callback.
     */
    @Nullable private OnDisableAdDialogInteractionListener listener;
    private DialogFragmentDisableAdBinding binding;

    /**
     * The view model is built on the first getValue and scoped to this fragment through
     * ViewModelProviders.of, so each call after that returns the same instance.
     */
    private final Lazy<DisableAdDialogViewModel> viewModel = LazyKt.lazy(new Function0<DisableAdDialogViewModel>() {
        @Override
        public DisableAdDialogViewModel invoke() {
            return ViewModelProviders.of(DisableAdDialogFragment.this, getViewModelFactory())
                    .get(DisableAdDialogViewModel.class);
        }
    });

    public final ViewModelProvider.Factory getViewModelFactory() {
        return viewModelFactory;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Injection must come before getViewModel on the next line, or the lazy initializer would
        // read a null factory.
        AndroidSupportInjection.inject(this);

        // Registering the view model here ties its ON_START tracking and its ON_PAUSE dismissal to
        // this fragment's lifecycle.
        getLifecycle().addObserver(getViewModel());
    }

    @Override
    public void onDetach() {
        super.onDetach();

        listener = null;
        // The observer is removed so that a later attach, which adds it again, does not leave two
        // registrations.
        getLifecycle().removeObserver(getViewModel());
    }

    public DisableAdDialogFragment() {
    }

    public final void setInteractionListener(@NonNull OnDisableAdDialogInteractionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        binding = DialogFragmentDisableAdBinding.inflate(LayoutInflater.from(getActivity()));
        DisableAdDialogViewModel viewModel = getViewModel();
        // With the fragment as lifecycle owner, delivery stops when the fragment is destroyed.
        viewModel.getDismissEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                dismiss();
            }
        });
        viewModel.getRegisterPremiumEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(@Nullable Void aVoid) {
                // The dialog is dismissed before the host is told, so the host's handler runs
                // after dismissal has been requested.
                dismiss();
                if (listener != null) {
                    listener.onPremiumRegistered();
                }
            }
        });
        binding.setViewModel(getViewModel());

        Dialog dialog = new Dialog(getContext(), com.lorrevik.android.data.R.style.TransparentDialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // setStatusBarColor exists only from API 21, so older devices skip the status bar tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setStatusBarColor(ContextCompat.getColor(getContext(), com.lorrevik.android.data.R.color.black_B3000000));
            }
        }
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the bound layout supply all visible backing
            // behind the content.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.setContentView(binding.getRoot());
        return dialog;

    }

    private DisableAdDialogViewModel getViewModel() {
        return viewModel.getValue();
    }
}
