/*
 * Wraps a progress bar inflated from its own layout and passes progress values to it, while an
 * overlay view consumes touches. The constructor inflates and binds through initView, which skips
 * both in the layout editor, so the setters rely on binding having happened.
 */
package com.lorrevik.android.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnTouch;

import com.facebook.login.R;

public class RecordingProgressBar extends FrameLayout {
    @BindView(R.id.progress_bar) public ProgressBar mProgressBar;

    public RecordingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.recording_progress_bar, this, true);
        ButterKnife.bind(this);
    }

    public void resetProgress() {
        // Zero is the bottom of the ProgressBar's range; setProgress passes values straight
        // through, and ProgressBar clamps them to 0..max.
        mProgressBar.setProgress(0);
    }

    public void setProgress(int progress) {
        mProgressBar.setProgress(progress);
    }

    // Consumes touches on the mask so they don't reach the progress bar
    @OnTouch(R.id.touch_progress_mask)
    public boolean onTouchProgressMask(View view, MotionEvent motionEvent) {
        return true;
    }
}
