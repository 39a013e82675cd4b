/*
 * Shows a list of effects from an EffectSection, all drawn with one row type, and turns taps into
 * selection changes or listener callbacks. initialize replaces the list with one EffectItem per
 * effect and refreshes every row. Each EffectViewHolder draws its effect and, for the selected
 * effect, an edit overlay or a set-key overlay. A tap travels from onClickView to onClick. onClick
 * either asks the listener to edit or set a key on the effect that is already selected, or makes
 * the tapped effect the only selected one through onClickEffectSimple. Selection lives on the
 * effect objects themselves, so holders reread it on every bind.
 */
package com.lorrevik.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.R;
import com.lorrevik.android.data.Effect;

import java.util.ArrayList;
import java.util.List;

import unnamed.ContextUtils;
import unnamed.EffectSection;
import unnamed.FeedStreams;
import com.bumptech.glide.Glide;

public class SelectEffectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int ADJUSTER_EFFECT_DISPLAY_ORDER = 1;
    /**
     * Holds EffectItem instances only. onBindViewHolder and onClick cast every entry to
     * EffectItem.
     */
    @NonNull
    private List<ListItem> mItemList = new ArrayList<>();
    /**
     * May be null. Each callback path checks it first and then does nothing.
     */
    @Nullable
    private EffectListener mListener;

    public SelectEffectAdapter(@Nullable EffectListener listener) {
        super();
        this.mListener = listener;
    }

    /**
     * Clears the list before adding, so repeated calls replace the rows instead of appending to
     * them. blockingGet collects the items synchronously, so the list is complete before the
     * refresh. An empty section yields zero rows.
     */
    public void initialize(@NonNull EffectSection effectSection) {
        EffectSection effect = effectSection;

        mItemList.clear();
        mItemList.addAll(
                FeedStreams.fromIterable(effect.getEffects())
                        .map(effectItem -> new EffectItem(effectItem))
                        .toList()
                        .blockingGet());
        // A full refresh, because every position may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
            final int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        final View view = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.listitem_select_effect, parent, false);
        // viewType is ignored; every row uses this layout and holder. The holder keeps the adapter
        // so it can route taps back to onClick.
        return new EffectViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof EffectViewHolder) {
            final EffectViewHolder castHolder = (EffectViewHolder) holder;
            final EffectItem item = (EffectItem) mItemList.get(position);
            castHolder.initialize(item);
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // Always the ordinal of the single ViewType constant, 0.
        return ViewType.Effect.ordinal();
    }

    /**
     * Checks run in a fixed order. A selected editable effect goes to onClickEditEffect, even if
     * it can also set a music key. A selected key-capable effect goes to onClickSetKeyEffect.
     * Every other tap, including any tap on an unselected effect, changes the selection. With no
     * listener, a tap on a selected editable or key-capable effect does nothing at all.
     */
    private void onClick(final int position) {
        final EffectItem item = (EffectItem) mItemList.get(position);
        if (item.getEffect().isEditable() && item.getEffect().isSelected()) {
            if (mListener == null) {
                return;
            }
            mListener.onClickEditEffect(item.getEffect());
            return;
        }

        if (item.getEffect().canSetMusicKey() && item.getEffect().isSelected()) {
            if (mListener == null) {
                return;
            }
            mListener.onClickSetKeyEffect(item.getEffect());
            return;
        }

        onClickEffectSimple(item, position);
    }

    /**
     * Asked by holders while binding. Null when there is no listener, and holders then hide the
     * set-key overlay.
     */
    @Nullable
    public String getMusicKeyLabel() {
        EffectListener listener = mListener;
        if (listener == null) {
            return null;
        }
        return listener.getMusicKeyLabel();
    }

    /**
     * Marks selected every item whose effect ID matches the clicked item's ID and unselects the
     * rest. Matching by ID means the clicked item does not need to be an entry in the list. Two
     * entries sharing an ID would both end up selected.
     */
    private void onClickEffectSimple(@NonNull final EffectItem item, final int position) {
        FeedStreams.fromIterable(mItemList).forEach(listItem -> {
            EffectItem effectItem = (EffectItem) listItem;
            boolean selected = effectItem.getEffect().getEffectId() == item.getEffect().getEffectId();
            effectItem.getEffect().setSelected(selected);
        });
        // A full refresh, because both the previously selected row and the new one must redraw
        // their overlays.
        notifyDataSetChanged();

        EffectListener listener = mListener;
        if (listener == null) {
            return;
        }
        // Called after the refresh, so the rows already show the new selection when the listener
        // runs.
        listener.onEffectClicked(item.getEffect(), position);
    }

    /**
     * Selects an effect from code. The freshly built wrapper is matched against the list by effect
     * ID. The position reported to the listener is the effect's own index, not a lookup in
     * mItemList.
     */
    public void clickEffect(@NonNull Effect effect) {
        EffectItem item = new EffectItem(EffectSection.EffectItem.from(effect));
        onClickEffectSimple(item, item.getEffect().getIndex());
    }

    /**
     * An inner, non-static class, so each instance also holds a reference to its adapter.
     */
    public class EffectItem implements ListItem {
        public EffectSection.EffectItem effect;

        public EffectItem(EffectSection.EffectItem effect) {
            this.effect = effect;
        }

        public EffectSection.EffectItem getEffect() {
            return effect;
        }
    }

    /**
     * Marker type for list entries; this adapter only ever stores EffectItem.
     */
    public interface ListItem {
    }

    /**
     * Its view fields are filled by ButterKnife.bind in the constructor and must be set before
     * initialize runs.
     */
    public static class EffectViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.frame_select_effect_ripple_container) public FrameLayout mRippleContainer;
        @BindView(R.id.relative_layout_select_effect_selected_edit_effect) public RelativeLayout mSelectedEditEffectLayout;
        @BindView(R.id.relative_layout_select_effect_selected_setkey_effect) public RelativeLayout mSelectedSetKeyEffectLayout;
        @BindView(R.id.text_select_effect_selected_setkey_effect_label) public TextView mSelectedSetKeyEffectLabel;
        @BindView(R.id.imageview_effect) public ImageView mEffectImage;
        @BindView(R.id.textview_effect_name) public TextView mEffectName;
        @BindView(R.id.container) public RelativeLayout mContainer;
        @BindView(R.id.frameLayout_select_effect_image) public FrameLayout mEffectImageLayout;
        @BindView(R.id.imageView_select_effect_premium_badge)
        public ImageView mPremiumBadge;
        private SelectEffectAdapter mAdapter;

        public EffectViewHolder(@NonNull final View itemView, @NonNull final SelectEffectAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mAdapter = adapter;
        }

        /**
         * Rows are recycled, so every visibility is set explicitly in each branch. Otherwise an
         * overlay or badge from the previous effect shown in this row would stay visible. The
         * image loads only while the view's context is valid, with the no-effect image as the
         * placeholder.
         */
        public void initialize(@NonNull final EffectItem item) {
            final EffectSection.EffectItem effect = item.getEffect();
            mEffectName.setText(mEffectName.getContext().getString(effect.getNameResId()));

            if (ContextUtils.isValidContext(mEffectImage.getContext())) {
                Glide.with(mEffectImage)
                        .load(effect.getImageResId())
                        .placeholder(Effect.NO_EFFECT.getEffectImageId())
                        .into(mEffectImage);
            }

            // Example: a selected effect that is not editable and cannot set a key shows neither
            // overlay, the same as an unselected one.
            if (effect.isSelected()) {
                if (effect.isEditable()) {
                    mSelectedEditEffectLayout.setVisibility(View.VISIBLE);
                } else {
                    mSelectedEditEffectLayout.setVisibility(View.GONE);
                }
                if (effect.canSetMusicKey()) {
                    // The label is read from the adapter's listener on each bind. A null label
                    // hides the set-key overlay even for a key-capable selected effect.
                    final String label = mAdapter.getMusicKeyLabel();
                    if (label == null) {
                        mSelectedSetKeyEffectLayout.setVisibility(View.GONE);
                    } else {
                        mSelectedSetKeyEffectLabel.setText(label);
                        mSelectedSetKeyEffectLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    mSelectedSetKeyEffectLayout.setVisibility(View.GONE);
                }
            } else {
                mSelectedEditEffectLayout.setVisibility(View.GONE);
                mSelectedSetKeyEffectLayout.setVisibility(View.GONE);
            }

            if (effect.isPremium()) {
                mPremiumBadge.setVisibility(View.VISIBLE);
            } else {
                mPremiumBadge.setVisibility(View.GONE);
            }
        }

        @OnClick(R.id.frame_select_effect_ripple_container)
        public void onClickView(@NonNull View view) {
            // NO_POSITION means the holder is not tied to a current item, for example after
            // removal, so the tap is dropped.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            mAdapter.onClick(getAdapterPosition());
        }
    }

    public enum ViewType {
        Effect,
    }

    /**
     * Callbacks for taps and the source of the set-key label.
     */
    public interface EffectListener {

        /**
         * position is the adapter position for taps, or the effect's index when the selection
         * comes from clickEffect.
         */
        void onEffectClicked(@NonNull final EffectSection.EffectItem effect, final int position);

        void onClickEditEffect(@NonNull final EffectSection.EffectItem effect);

        void onClickSetKeyEffect(@NonNull final EffectSection.EffectItem effect);

        @Nullable
        String getMusicKeyLabel();
    }
}
