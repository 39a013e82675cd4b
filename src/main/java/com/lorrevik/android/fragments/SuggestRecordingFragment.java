/*
 * Shows a scrollable screen with a record button. Tapping the button asks the main activity to
 * navigate to the record screen with a permission check. The button's enabled state follows the
 * upload progress status from the injected MovieUploadData. initViews runs from onActivityCreated,
 * after onCreateView has bound the views.
 */
package com.lorrevik.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveDataKt;

import com.lorrevik.android.R;
import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.common.fragments.AbstractDaggerFragment;
import com.lorrevik.android.model.AnalyticsScreenNameType;
import com.lorrevik.android.model.MovieUploadData;

import unnamed.FragmentUiHelper;
import kotlin.Unit;

public class SuggestRecordingFragment extends AbstractDaggerFragment {

    @Inject
    public MovieUploadData mMovieUploadData;

    @BindView(R.id.scroll_view)
    public NestedScrollView mScrollView;

    @BindView(R.id.rec_background)
    public ImageView mRecButton;

    public static SuggestRecordingFragment getInstance() {
        return new SuggestRecordingFragment();
    }

    @Override
    public AnalyticsScreenNameType getScreenNameType() {
        return AnalyticsScreenNameType.SUGGEST_RECORDING;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_suggest_recording, container, false);
        setUnbinder(ButterKnife.bind(this, root));
        return root;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViews();
    }

    @OnClick(R.id.rec_background) public void onRecordClick(View v) {
        // The first tap turns on tap prevention before anything else. So a tap is used up even
        // when the activity or its interface turns out to be missing below.
        if (getPreventTap().isPrevented()) {
            return;
        } else {
            getPreventTap().preventTapButtons();
        }

        if (getActivity() == null) {
            return;
        }
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        getMainActivityInteractionInterface().invokeNavigateToRecordScreenWithPermissionCheck();
    }

    public void initViews() {
        // Without the activity interface, neither the scroll detector nor the upload-status
        // observer is set up, so the button's enabled state is never updated.
        if (getMainActivityInteractionInterface() == null) {
            return;
        }
        mScrollView.setOnScrollChangeListener(FragmentUiHelper.createScrollViewScrollDetector(getMainActivityInteractionInterface()));

        // Observing with the view lifecycle owner ties the observer to the view's lifetime, not
        // the fragment's. The Kotlin observe extension takes a function that returns Unit, hence
        // Unit.INSTANCE.
        LiveDataKt.observe(mMovieUploadData.getMovieUploadProgressStatusData(), getViewLifecycleOwner(), status -> {
            mRecButton.setEnabled(status.isEnableRecButton());
            return Unit.INSTANCE;
        });
    }

}
