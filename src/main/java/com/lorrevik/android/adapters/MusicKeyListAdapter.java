/*
 * Shows a flat list of music key labels and reports the key behind a tapped row to an optional
 * listener. initialize pairs each key with its label by index into MusicKeyItem entries and stores
 * whether titles should be centered. onBindViewHolder applies the label and gravity to each row. A
 * tap in ItemViewHolder comes back through onClick with the row's adapter position.
 */
package com.lorrevik.android.adapters;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.MusicKey;
import com.lorrevik.android.model.MusicKeys;

import java.util.ArrayList;
import java.util.List;

public class MusicKeyListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * There is a single row type, so every position maps to Default.
     */
    public enum ViewType {
        Default
    }

    private List<MusicKeyItem> mItemList;
    @Nullable private MusicKeyListListener mListener = null;
    /**
     * Applied to every row at bind time; only initialize changes it.
     */
    private boolean mIsDisplayCenter;

    public interface MusicKeyListListener {
        void onMusicKeySelected(@Nullable MusicKey musicKey);
    }

    public MusicKeyListAdapter(@Nullable MusicKeyListListener listener) {
        this.mIsDisplayCenter = false;
        this.mItemList = new ArrayList<>();
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        return ViewType.Default.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_music_key_list_list_row, parent, false);
        return new ItemViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        String label = mItemList.get(position).getLabel();
        ((ItemViewHolder) holder).bindTitle(label, mIsDisplayCenter);
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title) public TextView mTitle;
        public MusicKeyListAdapter adapter;

        public ItemViewHolder(View itemView, MusicKeyListAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.adapter = adapter;
        }

        @OnClick(R.id.item_click_view)
        public void onClickItem() {
            // A holder that is no longer tied to a row has no position, so the tap is ignored.
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            adapter.onClick(this.getAdapterPosition());
        }

        public void bindTitle(String title, boolean isDisplayCenter) {
            mTitle.setText(title);
            // Both branches set gravity, because a recycled row would otherwise keep the alignment
            // from its previous use.
            if (isDisplayCenter) {
                mTitle.setGravity(Gravity.CENTER);
            } else {
                mTitle.setGravity(Gravity.START);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void initialize(final MusicKeys musicKeys, final boolean isDisplayCenterOfMusicScaleTitle) {
        // The flag is set before notifyDataSetChanged so that every rebound row uses it.
        mIsDisplayCenter = isDisplayCenterOfMusicScaleTitle;
        mItemList.clear();
        List<MusicKey> keys = musicKeys.getMusicKeys();
        List<String> labels = musicKeys.getMusicKeyLabels();
        // Keys drive the loop, so labels must have at least as many entries as keys or get throws;
        // extra labels are ignored. For example, 12 keys and 12 labels give 12 rows.
        for (int i = 0; i < keys.size(); i++) {
            mItemList.add(new MusicKeyItem(keys.get(i), labels.get(i)));
        }
        notifyDataSetChanged();
    }

    public void onClick(int position) {
        if (mListener == null) {
            return;
        }
        // The key is passed on exactly as stored, so a null key reaches the listener as null.
        mListener.onMusicKeySelected(mItemList.get(position).getMusicKey());
    }

    public static class MusicKeyItem {
        public MusicKey musicKey;
        public String label;

        public MusicKeyItem(final MusicKey key, final String label) {
            this.musicKey = key;
            this.label = label;
        }

        public String getLabel() {
            return label;
        }

        public MusicKey getMusicKey() {
            return musicKey;
        }
    }
}
