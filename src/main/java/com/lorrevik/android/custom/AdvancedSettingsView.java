/*
 * Collapsible panel for advanced recording settings: a latency slider plus a RecyclerView list of
 * pre-effect parameter items, both backed by shared state in AudioSessionManager.INSTANCE. The
 * view is the LatencyContractView of a LatencyPresenter created in the constructor. Slider events
 * go to the presenter, which calls back into applyLatency, updateLatency, showDisplayLatencyLevel
 * and getSavedRecordingFeed. Methods touching the bound views or the adapter rely on initViews
 * having run first. Expanding and collapsing animate the height of mRemainingLayout, and the
 * running height animator is kept in animator so a new animation can cancel the previous one.
 */
package com.lorrevik.android.custom;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.data.R;
import com.lorrevik.android.data.source.local.preferences.RecordPreferences;
import com.lorrevik.android.model.Latency;
import com.lorrevik.android.model.RecordingFeed;
import com.lorrevik.android.model.RecordingType;
import com.lorrevik.android.model.effect.PreEffectDetail;
import com.lorrevik.android.model.effect.PreEffectParameterDescription;
import com.lorrevik.android.model.util.EnvironmentUtils;
import com.xwray.groupie.GroupAdapter;

import java.util.ArrayList;
import java.util.List;

import unnamed.AudioSessionManager;
import unnamed.EffectDelegate;
import unnamed.EffectParameters;
import unnamed.ErrorLogger;
import unnamed.LatencyContractPresenter;
import unnamed.LatencyContractView;
import unnamed.LatencyPresenter;
import unnamed.PreEffectParameterItem;

public class AdvancedSettingsView extends RelativeLayout implements
        LatencyContractView {

    @BindView(R.id.layout_remaining_advanced_settings)
    public ConstraintLayout mRemainingLayout;
    @BindView(R.id.icon_arrow)
    public ImageView mArrowIcon;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.view_latency_control)
    public LatencyControlView mLatencyControlView;

    /**
     * Height animation currently running, or null; expand and collapse set it, while their end
     * listeners and cancelAnimation clear it.
     */
    @Nullable
    public ValueAnimator animator = null;

    /**
     * In this class it only gates collapseIfIdle and resetAndExpand, both of which do nothing
     * while it is null.
     */
    @Nullable
    public EffectDelegate effectDelegate = null;

    /**
     * Stays null when the view is built in the layout editor, hence the null checks in the attach
     * and detach callbacks.
     */
    public LatencyContractPresenter presenter;

    public AdvancedSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPresenter();
    }

    @Override
    public void initViews() {
        // Inflating with this view as root and attachToRoot true adds the layout as its child;
        // ButterKnife.bind must follow so the bound fields exist before the listener and adapter
        // are wired.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_effect_remaining_advanced_settings, this, true);
        ButterKnife.bind(this);
        // Slider events are passed straight to the presenter, which decides what to apply.
        mLatencyControlView.setOnInteractionListener(new LatencyControlView.OnInteractionListener() {
            @Override
            public void onRippleReset() {
                presenter.onRippleReset();
            }

            @Override
            public void onLatencyChanged(int latency) {
                presenter.onLatencyChanged(latency);
            }

            @Override
            public void onLatencyChangeFinished(int latency) {
                presenter.onLatencyChangeFinished(latency);
            }
        });
        // A fresh empty adapter is set here, so the following reset passes false: it only restores
        // the shared values, with no items yet to refresh.
        mRecyclerView.setAdapter(new GroupAdapter());
        resetPreEffectParameters(false);
    }

    public final void initPresenter() {
        // In the layout editor no presenter is created, so design-time rendering does not touch
        // the presenter.
        if (isInEditMode()) {
            return;
        }
        presenter = new LatencyPresenter();
        presenter.init(getContext().getApplicationContext(), this);
    }

    public void setEffectDelegate(@Nullable EffectDelegate effectListener) {
        this.effectDelegate = effectListener;
    }

    public void setLatency(Latency latency) {
        mLatencyControlView.setLatency(latency);
    }

    public void updateEffectList(boolean shouldShowLatencyAdjustment) {
        // The latency control's visibility is updated even when there are no pre-effect parameters
        // and the list is left as it was.
        setLatencyControlVisible(shouldShowLatencyAdjustment);
        EffectParameters preEffectParameters = AudioSessionManager.INSTANCE.getPreEffectParameters();
        if (preEffectParameters == null) {
            return;
        }

        List<PreEffectParameterItem> groups = new ArrayList<>();

        // Regular items follow PreEffectDetail declaration order, filtered by whether latency
        // adjustment is shown; every item is built on the same EffectParameters object.
        for (PreEffectDetail preEffectDetail : PreEffectDetail.values()) {
            if (preEffectDetail.shouldShowItem(shouldShowLatencyAdjustment)) {
                groups.add(new PreEffectParameterItem(preEffectParameters, preEffectDetail));
            }
        }
        // In development mode an extra item is appended after the regular ones for each parameter
        // index that forIndexIdToDevelop maps to a known detail.
        if (EnvironmentUtils.isDevelopmentMode()) {
            for (int i = 0; i < preEffectParameters.getCount(); i++) {
                PreEffectDetail preEffectDetail = PreEffectDetail.forIndexIdToDevelop(i);
                if (!preEffectDetail.isUnknown()) {
                    groups.add(new PreEffectParameterItem(preEffectParameters, preEffectDetail));
                }
            }
        }

        // The adapter is null until initViews sets it; update then replaces the previous item list
        // with groups.
        GroupAdapter adapter = (GroupAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.update(groups);
    }

    public void resetPreEffectParameters(boolean isNotify) {
        EffectParameters preEffectParameters = AudioSessionManager.INSTANCE.getPreEffectParameters();

        if (preEffectParameters == null) {
            return;
        }

        // Every parameter, including the enable toggle, is put back to its description's initial
        // value.
        for (int i = 0; i < preEffectParameters.getCount(); i++) {
            PreEffectParameterDescription preEffectParameterDescription = preEffectParameters.getDescription(i);
            preEffectParameters.setValue(i, preEffectParameterDescription.getInitValue());
        }
        // With isNotify false only the values change, and visible items keep their old display
        // until the adapter is refreshed.
        if (!isNotify) {
            return;
        }
        GroupAdapter adapter = (GroupAdapter) mRecyclerView.getAdapter();
        if (adapter == null) {
            return;
        }
        adapter.notifyDataSetChanged();
    }

    public final void resetEnableToggle() {
        EffectParameters preEffectParameters = AudioSessionManager.INSTANCE.getPreEffectParameters();
        if (preEffectParameters == null) {
            return;
        }
        // Turns the enable toggle on with value 1, then shows the list from its first item.
        preEffectParameters.setValue(PreEffectDetail.ENABLE_TOGGLE.getId(), 1);
        mRecyclerView.scrollToPosition(0);
    }

    public void hideRemainingLayout() {
        cancelAnimation();
        mRemainingLayout.setVisibility(View.GONE);
    }

    public void collapseIfIdle() {
        // Does not collapse while the user is still dragging the latency control, or when no
        // delegate is set.
        if (mLatencyControlView.isSeeking()) {
            return;
        }
        if (effectDelegate == null) {
            return;
        }
        cancelAnimation();
        collapse();
    }

    /**
     * Reports the inner panel's visibility rather than this view's own: it turns false once a
     * collapse has finished and made mRemainingLayout GONE.
     */
    @Override
    public boolean isShown() {
        return mRemainingLayout.isShown();
    }

    public boolean hasChangedParameters() {
        EffectParameters preEffectParameters = AudioSessionManager.INSTANCE.getPreEffectParameters();
        if (preEffectParameters == null) {
            return false;
        }

        // The enable toggle is skipped, so switching effects off alone does not count as a change;
        // the loop returns true at the first other parameter whose value differs from its initial
        // value.
        for (int i = 0; i < preEffectParameters.getCount(); i++) {
            PreEffectParameterDescription description = preEffectParameters.getDescription(i);
            if (i == PreEffectDetail.ENABLE_TOGGLE.getId()) {
                continue;
            }
            float paramReal = preEffectParameters.getValue(i);
            if (paramReal != description.getInitValue()) {
                return true;
            }
        }
        return false;
    }

    /**
     * The toggle is reset before expanding so the panel opens with effects enabled and the list at
     * the top; the running height animation is cancelled so only one animator writes the height.
     */
    public void resetAndExpand() {
        if (effectDelegate == null) {
            return;
        }
        resetEnableToggle();
        cancelAnimation();
        expand();
    }

    public final void collapse() {
        // Starts from the full height given by the dimen resource, not from the layout's current
        // height, and animates down to 0 over 700 ms.
        int finalHeight = getResources().getDimensionPixelSize(R.dimen.effect_remaining_advanced_settings_height);
        ValueAnimator valueAnimator = ValueAnimator.ofInt(finalHeight, 0);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each frame writes the animated height into the layout params; calling
                // setLayoutParams makes the change take effect.
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = mRemainingLayout.getLayoutParams();
                params.height = value;
                mRemainingLayout.setLayoutParams(params);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The arrow rotates from 0 to 180 degrees with the same duration and curve as the
                // height; this rotation animator runs on its own and is not kept in animator.
                ObjectAnimator tipsArrowAnim = ObjectAnimator.ofFloat(
                        mArrowIcon, "rotation", 0, 180);
                tipsArrowAnim.setInterpolator(new DecelerateInterpolator(5));
                tipsArrowAnim.setDuration(700);
                tipsArrowAnim.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // On Android, cancel() also calls onAnimationEnd, so a cancelled collapse still
                // clears animator and hides the panel.
                animator = null;
                mRemainingLayout.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator(5));
        valueAnimator.setDuration(700);
        valueAnimator.start();
        // Stored after start so cancelAnimation can stop it; onAnimationEnd clears it again when
        // the animation finishes.
        animator = valueAnimator;
    }

    public final void expand() {
        int finalHeight = getResources().getDimensionPixelSize(
                R.dimen.effect_remaining_advanced_settings_height);
        // Mirror of collapse: the height grows from 0 to the dimen value and the arrow turns back
        // from 180 to 0 degrees.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(0, finalHeight);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (Integer) animation.getAnimatedValue();
                ViewGroup.LayoutParams params = mRemainingLayout.getLayoutParams();
                params.height = value;
                mRemainingLayout.setLayoutParams(params);
            }
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The panel becomes visible as the animation starts, so the growing height can be
                // seen from its first frame.
                mRemainingLayout.setVisibility(View.VISIBLE);
                ObjectAnimator tipsArrowAnim = ObjectAnimator.ofFloat(
                        mArrowIcon, "rotation", 180, 0);
                tipsArrowAnim.setInterpolator(new DecelerateInterpolator(5));
                tipsArrowAnim.setDuration(700);
                tipsArrowAnim.start();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Unlike collapse, the end leaves visibility alone and the panel stays VISIBLE at
                // full height.
                animator = null;
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        valueAnimator.setInterpolator(new DecelerateInterpolator(5));
        valueAnimator.setDuration(700);
        valueAnimator.start();
        animator = valueAnimator;
    }

    public final void cancelAnimation() {
        if (animator == null) {
            return;
        }
        // cancel() runs the listener's end callback, which already nulls animator; the explicit
        // reset keeps the field clear either way.
        animator.cancel();
        animator = null;
    }

    public final void setLatencyControlVisible(boolean shouldShow) {
        if (shouldShow) {
            mLatencyControlView.setVisibility(View.VISIBLE);
        } else {
            mLatencyControlView.setVisibility(View.GONE);
        }
    }

    @Override
    public void applyLatency(Latency latency, RecordingFeed recordingFeed) {
        AudioSessionManager manager = AudioSessionManager.INSTANCE;
        // Does nothing when the audio session is not valid, or when the stored latency for this
        // recording type, collab or not, already equals the new value.
        if (!manager.isValid()) {
            return;
        }
        int prev = manager.getAudioLatencySamples(getContext(),
                RecordingType.isCollab(recordingFeed.getRecordingType()));
        if (prev == latency.getValue()) {
            return;
        }
        // Playback is paused while the latency changes and resumed afterwards, reopening the
        // session first if it was closed; failures while resuming are reported to ErrorLogger and
        // not rethrown.
        boolean isPlaying = manager.isPlaying();
        if (isPlaying) {
            manager.pause();
        }
        manager.setAudioLatencySamples(getContext(), latency.getValue(),
                RecordingType.isCollab(recordingFeed.getRecordingType()));
        if (isPlaying) {
            try {
                if (manager.isClosed()) {
                    manager.open();
                }
                manager.play();
            } catch (Exception e) {
                ErrorLogger.report(new Exception("error while playing : " + e.getMessage()));
            }
        }
    }

    @Override
    public void showDisplayLatencyLevel(Latency latency) {
        mLatencyControlView.setDisplayLatencyLevel(latency);
    }

    @Override
    public void updateLatency(Latency latency) {
        mLatencyControlView.setLatency(latency);
    }

    @Override
    public RecordingFeed getSavedRecordingFeed() {
        // Supplies the presenter with the recording feed saved in RecordPreferences.
        return RecordPreferences.getInstance(getContext()).getSavedRecordingFeed();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Window attach and detach are forwarded so the presenter's lifecycle follows this view's.
        if (presenter != null) {
            presenter.onAttachedToWindow();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (presenter != null) {
            presenter.onDetachedFromWindow();
        }
    }
}
