/*
 * Shows a horizontal strip of effect cells with a sliding select bar under it, and passes the
 * strip's clicks to an optional EffectDelegate. The layout is inflated in the constructor. Its
 * views are bound and the list is wired up in onFinishInflate, and they are unbound when the view
 * leaves the window. The bar container is as wide as all the cells together and sits in a
 * HorizontalScrollView that scrolls by the same dx as the list. The bar's left margin, a multiple
 * of the cell width, marks the selected cell.
 */
package com.lorrevik.android.custom;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lorrevik.android.adapters.SelectEffectAdapter;
import com.lorrevik.android.data.Effect;
import com.lorrevik.android.data.R;

import java.util.List;

import unnamed.EffectDelegate;
import unnamed.EffectSection;

public class SelectEffectView extends FrameLayout implements SelectEffectAdapter.EffectListener {

    /**
     * Bound in onFinishInflate and set to null by unbind on detach, so these can be used only
     * between those two points.
     */
    @BindView(R.id.scroll_view) public HorizontalScrollView mScrollView;
    @BindView(R.id.select_bar_container) public RelativeLayout mSelectBarContainer;
    @BindView(R.id.select_bar) public View mSelectBar;
    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;

    @Nullable
    public EffectDelegate effectDelegate = null;

    /**
     * Non-null only while the views are bound; scrollToTop checks it before it touches
     * mRecyclerView.
     */
    @Nullable
    public Unbinder unbinder = null;

    public SelectEffectView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public final void initView() {
        // In the layout editor nothing is inflated, so the preview is an empty frame.
        if (isInEditMode()) return;
        LayoutInflater.from(getContext()).inflate(R.layout.view_select_effect, this, true);
    }

    public void setEffectDelegate(@Nullable EffectDelegate delegate) {
        this.effectDelegate = delegate;
    }

    public void setEffectList(EffectSection effectSection) {
        SelectEffectAdapter adapter = (SelectEffectAdapter) mRecyclerView.getAdapter();
        // Needs onFinishInflate to have run, since mRecyclerView and its SelectEffectAdapter are
        // only set there.
        adapter.initialize(effectSection);
        setSelectBarWidth(effectSection.getEffects().size());
        setUpSelectBar(effectSection.getEffects());
    }

    public final void setSelectBarWidth(int count) {
        FrameLayout.LayoutParams params = (LayoutParams) mSelectBarContainer.getLayoutParams();
        // One cell width per effect: 5 effects with a 60 px cell make the container 300 px wide,
        // the same step used for the bar's margin.
        params.width = count * getResources().getDimensionPixelSize(R.dimen.effect_select_effect_cell_width);
        mSelectBarContainer.setLayoutParams(params);
    }

    private void setUpSelectBar(List<EffectSection.EffectItem> effectList) {
        for (int i = 0; i < effectList.size(); i++) {
            EffectSection.EffectItem item = effectList.get(i);
            // Only the first selected item moves the bar; if none is selected, the margin stays as
            // it was.
            if (item.isSelected()) {
                // Index 3 with a 60 px cell gives a 180 px left margin.
                final int leftMargin = i * getResources().getDimensionPixelSize(R.dimen.effect_select_effect_cell_width);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSelectBar.getLayoutParams();
                params.leftMargin = leftMargin;
                mSelectBar.setLayoutParams(params);
                break;
            }
        }
    }

    public void refreshEffects() {
        SelectEffectAdapter adapter = (SelectEffectAdapter) mRecyclerView.getAdapter();
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        unbinder = ButterKnife.bind(this);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mRecyclerView.setAdapter(new SelectEffectAdapter(this));
        // keep the select bar scrolled in step with the effect list
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Vertical dy is ignored; only the horizontal offset is copied to the scroll view
                // that holds the bar.
                mScrollView.scrollBy(dx, 0);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (unbinder == null) return;
        unbinder.unbind();
        unbinder = null;
    }

    private void scrollToTop() {
        // After detach the views are unbound and mRecyclerView is null, so the posted call does
        // nothing.
        if (unbinder == null) return;
        mRecyclerView.smoothScrollToPosition(0);
    }

    public void scrollToTopLater() {
        // Posting defers the scroll to a later pass of the main thread's queue; by then the view
        // may be detached, which scrollToTop handles.
        mRecyclerView.post(() -> scrollToTop());
    }

    public final void animateSelectBar(int position) {
        int targetMarginLeft = position * getResources().getDimensionPixelSize(R.dimen.effect_select_effect_cell_width);
        int currentMarginLeft = ((RelativeLayout.LayoutParams) mSelectBar.getLayoutParams()).leftMargin;
        // Starts from the current margin, so the slide begins wherever the bar is now; position 2
        // with a 60 px cell ends at 120 px after 200 ms.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(currentMarginLeft, targetMarginLeft);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The view can be unbound while the animation is still running.
                if (mSelectBar == null) return;
                int animatedValue = (int) animation.getAnimatedValue();
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mSelectBar.getLayoutParams();
                params.leftMargin = animatedValue;
                mSelectBar.setLayoutParams(params);
            }
        });
        valueAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator.setDuration(200L);
        valueAnimator.start();
    }

    @Override
    public void onEffectClicked(EffectSection.EffectItem effect, int position) {
        // The bar moves even when no delegate is set.
        animateSelectBar(position);
        if (effectDelegate == null) return;
        effectDelegate.onClickEffect(effect);
    }

    @Nullable
    @Override
    public String getMusicKeyLabel() {
        // Without a delegate there is no label, and null is returned.
        if (effectDelegate == null) return null;
        return effectDelegate.getMusicKeyLabel();
    }

    @Override
    public void onClickEditEffect(EffectSection.EffectItem effect) {
        if (effectDelegate == null) return;
        effectDelegate.onClickEditEffect(effect);
    }

    @Override
    public void onClickSetKeyEffect(EffectSection.EffectItem effect) {
        if (effectDelegate == null) return;
        effectDelegate.onClickSetKeyEffect(effect);
    }

    public void clickEffect(Effect effect) {
        ((SelectEffectAdapter) mRecyclerView.getAdapter()).clickEffect(effect);
    }
}
