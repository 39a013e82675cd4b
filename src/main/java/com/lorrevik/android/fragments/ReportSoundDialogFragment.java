package com.lorrevik.android.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.data.R;

import unnamed.ReportSoundPresenter;
import unnamed.ReportSoundView;

public class ReportSoundDialogFragment extends DialogFragment implements ReportSoundView {

    private static final String ARG_POST_ID = "arg_post_id";
    private static final int REPORT_ID_COPYRIGHT_VOILATION = 1;
    private static final int REPORT_ID_TERMS_VIOLATION = 2;

    /**
     * Null until onAttach finds a host that implements ReportSoundListener, and null again after
     * onDetach; every error callback checks it first.
     */
    @Nullable
    private ReportSoundListener mListener = null;
    private ReportSoundPresenter mPresenter;

    @BindView(R.id.progress_bar)
    public NanaProgressBar mProgressBar;

    /**
     * The post id is stored in the arguments instead of a field, so it is still there when the
     * framework recreates the fragment.
     */
    public static ReportSoundDialogFragment getInstance(long postId) {
        ReportSoundDialogFragment fragment = new ReportSoundDialogFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_POST_ID, postId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is given the application context instead of the activity, so this context
        // does not tie it to the activity's lifetime.
        mPresenter = new ReportSoundPresenter(getActivity().getApplicationContext());
        mPresenter.attachView(this);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Inflated with a null parent because the dialog provides the container. ButterKnife binds
        // after inflation so that mProgressBar is set before the presenter can call
        // showProgressBar.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_fragment_report, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AppCompatAlertDialogStyle);
        builder.setCancelable(false);
        builder.setView(view);
        ButterKnife.bind(this, view);
        return builder.create();
    }

    @Override
    public void onPause() {
        super.onPause();
        mPresenter.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.resume();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The activity is checked first, so when both the activity and a parent fragment implement
        // the listener, only the activity receives errors.
        if (context instanceof ReportSoundListener) {
            mListener = (ReportSoundListener) context;
        } else if (getParentFragment() instanceof ReportSoundListener) {
            mListener = (ReportSoundListener) getParentFragment();
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @OnClick
    public void onClickCopyright(View v) {
        mPresenter.report(getArguments().getLong(ARG_POST_ID), REPORT_ID_COPYRIGHT_VOILATION);
    }

    @OnClick
    public void onClickTerms(View v) {
        mPresenter.report(getArguments().getLong(ARG_POST_ID), REPORT_ID_TERMS_VIOLATION);
    }

    @OnClick
    public void onClickCancel(View v) {
        // Cancel closes the dialog directly without involving the presenter; dismissDialog does
        // the same thing at the presenter's request.
        getDialog().dismiss();
    }

    @Override
    public void dismissDialog() {
        getDialog().dismiss();
    }

    @Override
    public void showProgressBar() {
        mProgressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgressBar() {
        mProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onErrorGeneral() {
        if (mListener == null) return;
        mListener.onErrorReportSound(getString(R.string.lbl_error_general));
    }

    @Override
    public void onErrorNoInternet() {
        if (mListener == null) return;
        mListener.onErrorReportSound(getString(R.string.lbl_no_internet));
    }

    @Override
    public void onErrorMessage(String message) {
        if (mListener == null) return;
        mListener.onErrorReportSound(message);
    }

    public interface ReportSoundListener {
        void onErrorReportSound(String message);
    }
}
