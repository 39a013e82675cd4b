/*
 * Shows a single-choice list of music keys, each row a label with a radio button. initialize
 * builds MusicKeyCheckItem entries from keys and labels paired by index and checks the entry at
 * the position given to the constructor. A tap on an unchecked row checks its radio button.
 * onClick then moves the checked flag in the item list and reports the key and position to the
 * listener.
 */
package com.lorrevik.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.MusicKey;

import java.util.ArrayList;
import java.util.List;

public class MusicKeyScreenAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<MusicKeyCheckItem> mItemList;
    /**
     * Used only by initialize to choose the row that starts checked; later taps do not update it.
     */
    private int mCheckPosition;
    @Nullable private MusicKeyScreenListener mListener = null;

    public interface MusicKeyScreenListener {
        void onClickItem(@Nullable MusicKey selectedMusicKey, int position);
    }

    public MusicKeyScreenAdapter(@Nullable MusicKeyScreenListener listener, int position) {
        this.mItemList = new ArrayList<>();
        mListener = listener;
        mCheckPosition = position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_music_key_screen_list_row, parent, false);
        return new ItemViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ItemViewHolder) holder).bind(mItemList.get(position));
    }

    public void onClick(final int position) {
        if (mListener == null) {
            return;
        }
        for (MusicKeyCheckItem item : mItemList) {
            if (item.isChecked()) {
                item.setChecked(false);
                // The item is sent as the payload. This adapter does not override the
                // payload-aware onBindViewHolder, so RecyclerView rebinds the row fully, which
                // unchecks its radio button.
                notifyItemChanged(mItemList.indexOf(item), item);
                // Stops at the first checked item, so at most one item is unchecked per tap.
                break;
            }
        }
        // The new row is not refreshed here because its radio button was already checked by
        // performClick in the holder.
        mItemList.get(position).setChecked(true);
        mListener.onClickItem(mItemList.get(position).getMusicKey(), position);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title) public TextView mTitle;
        @BindView(R.id.radioButton) public RadioButton mRadioButton;
        @BindView(R.id.item_click_view) public FrameLayout mRootLayout;
        public MusicKeyScreenAdapter adapter;

        public ItemViewHolder(View itemView, MusicKeyScreenAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
        }

        public void bind(MusicKeyCheckItem item) {
            mTitle.setText(item.getLabel());
            mRadioButton.setChecked(item.isChecked());
            // Replaces any listener set by an earlier bind. It reads the adapter position at tap
            // time rather than at bind time, so it stays correct after rows move.
            mRootLayout.setOnClickListener(view -> {
                if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Tapping the row that is already checked does nothing, and with no listener the
                // radio button is left unchanged.
                if (mRadioButton.isChecked() || adapter.mListener == null) {
                    return;
                }
                mRadioButton.performClick();
                adapter.onClick(getAdapterPosition());
            });
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void initialize(List<MusicKey> keys, List<String> labels) {
        mItemList.clear();
        for (int i = 0; i < keys.size(); i++) {
            // For example, with mCheckPosition 2 only the third item starts checked; a value
            // outside 0 to keys.size() - 1 leaves every row unchecked.
            mItemList.add(new MusicKeyCheckItem(keys.get(i), labels.get(i), i == mCheckPosition));
        }
        notifyDataSetChanged();
    }

    public static class MusicKeyCheckItem {
        public MusicKey musicKey;
        public String label;
        public boolean checked;

        public MusicKeyCheckItem(MusicKey key, String label, boolean isChecked) {
            this.musicKey = key;
            this.label = label;
            this.checked = isChecked;
        }

        public String getLabel() {
            return label;
        }

        public MusicKey getMusicKey() {
            return musicKey;
        }

        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean ischeck) {
            checked = ischeck;
        }
    }
}
