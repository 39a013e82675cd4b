/*
 * Lets the user pick one sound part, or none, from a PartSelection, working like a radio group.
 * initialize wraps each entry as a PartItem or a NoSelectItem. getItemViewType and
 * onCreateViewHolder choose the matching holder, and onBindViewHolder hands the item to that
 * holder through ItemBinder. A tap on an unchecked row calls onCheckedChanged, which unchecks the
 * first checked entry, checks the tapped one and reports the part, or null for the no-select row,
 * to the listener. Checked state is stored on the PartSelection entries, so holders reread it on
 * every bind.
 */
package com.lorrevik.android.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lorrevik.android.R;
import com.lorrevik.android.model.Sound;

import java.util.ArrayList;

import unnamed.ContextUtils;
import unnamed.FeedStreams;
import com.bumptech.glide.Glide;
import unnamed.PartSelection;

public class SelectItemListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * May be null. onCheckedChanged then returns before touching any entry, so a tap only checks
     * the tapped radio button on screen.
     */
    @Nullable
    private PartSelectionListener mListener = null;
    @NonNull
    private ArrayList<ListItem> mItemList = new ArrayList<>();

    public SelectItemListAdapter(@Nullable PartSelectionListener listener) {
        this.mListener = listener;
    }

    /**
     * Clears first, so repeated calls replace the rows. Every entry must be either a PartEntry or
     * a NoSelectEntry: anything that is not a PartEntry is cast to NoSelectEntry. An empty
     * selection gives zero rows.
     */
    public void initialize(@NonNull PartSelection selection) {
        this.mItemList.clear();
        this.mItemList.addAll(
                FeedStreams.fromIterable(selection.getEntries())
                .map(itemSection -> itemSection instanceof PartSelection.PartEntry
                        ? new PartItem((PartSelection.PartEntry) itemSection)
                        : new NoSelectItem((PartSelection.NoSelectEntry) itemSection))
                .toList()
                .blockingGet());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.mItemList.size();
    }

    @Override
    public int getItemViewType(final int position) {
        // The item's class decides the view type, and that type later decides which holder the
        // item is bound to.
        final ListItem model = mItemList.get(position);
        if (model instanceof NoSelectItem) {
            return ViewType.PartNoSelect.ordinal();
        } else {
            return ViewType.Part.ordinal();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent,
                                                      final int viewType) {

        // Both view types inflate the same layout; only the holder class differs, and it decides
        // how the item is cast and read.
        if (viewType == ViewType.PartNoSelect.ordinal()) {
            return new PartNoSelectViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.listitem_select_part, parent, false), this);
        } else {
            return new PartViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.listitem_select_part, parent, false), this);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final ListItem item = mItemList.get(position);

        // The item and holder types always match because both follow getItemViewType, and each
        // holder's initialize depends on that for its cast.
        if (holder instanceof ItemBinder) {
            final ItemBinder binder = (ItemBinder) holder;
            binder.initialize(item);
        }
    }

    /**
     * If the entry is checked, unchecks it, refreshes that row and returns true so the caller can
     * stop looking. A null or unchecked entry returns false and changes nothing.
     */
    private boolean notifyCheckChanged(final ListItem targetItemSection, final PartSelection.Entry itemSection) {
        if (itemSection != null && itemSection.isChecked()) {
            itemSection.setChecked(false);
            final int position = this.mItemList.indexOf(targetItemSection);
            // The item is passed as a payload, but the two-argument onBindViewHolder does not read
            // payloads, so the row is fully rebound.
            notifyItemChanged(position, targetItemSection);
            return true;
        }
        return false;
    }

    /**
     * Walks the list in order and stops at the first checked entry, so only one entry is ever
     * cleared. Example: if entries 0 and 2 were both checked, only entry 0 would be unchecked.
     */
    private void notifyCheckChangedFromPart() {
        for (ListItem adapterItem : mItemList) {
            PartSelection.Entry itemSection = null;
            if (adapterItem instanceof PartItem) {
                itemSection = ((PartItem) adapterItem).getPart();
            } else if (adapterItem instanceof NoSelectItem) {
                itemSection = ((NoSelectItem) adapterItem).getNoSelect();
            }
            final boolean chaged = notifyCheckChanged(adapterItem, itemSection);
            if (chaged) {
                break;
            }
        }
    }

    /**
     * Clears the old choice before checking the new one. The tapped row is not refreshed here
     * because its radio button was already checked by performClick in the holder, so the view and
     * the data agree.
     */
    private void onCheckedChanged(final int position) {
        if (mListener == null) {
            return;
        }

        final ListItem item = mItemList.get(position);
        if (item instanceof PartItem) {
            this.notifyCheckChangedFromPart();
            PartItem partItem = (PartItem) item;
            PartItem.partOf(partItem).setChecked(true);
            // Turns the entry's part ID into a Sound.Part before reporting it.
            this.mListener.onPartSelected(Sound.Part.forPartId(partItem.getPart().getPartId()));

        } else if (item instanceof NoSelectItem) {
            this.notifyCheckChangedFromPart();
            ((NoSelectItem) item).getNoSelect().setChecked(true);
            // Null tells the listener that no part is selected.
            this.mListener.onPartSelected(null);

        }
    }

    /**
     * Marker type for list entries, which are PartItem or NoSelectItem.
     */
    public interface ListItem {
    }

    public static class PartItem implements ListItem {
        public PartSelection.PartEntry part;

        public PartItem(@NonNull final PartSelection.PartEntry part) {
            this.part = part;
        }

        public PartSelection.PartEntry getPart() {
            return this.part;
        }

        /**
         * Static form of getPart, returning the same entry.
         */
        public static PartSelection.PartEntry partOf(final PartItem item) {
            return item.part;
        }
    }

    public static class NoSelectItem implements ListItem {
        public PartSelection.NoSelectEntry noSelect;

        public NoSelectItem(@NonNull final PartSelection.NoSelectEntry noSelect) {
            this.noSelect = noSelect;
        }

        public PartSelection.NoSelectEntry getNoSelect() {
            return this.noSelect;
        }
    }

    /**
     * Lets onBindViewHolder pass an item to either holder type without knowing which one it is.
     */
    public interface ItemBinder {
        void initialize(ListItem model);
    }

    public enum ViewType {
        Part,
        PartNoSelect
    }

    public interface PartSelectionListener {
        void onPartSelected(@Nullable Sound.Part part);
    }

    /**
     * Row for a selectable part. Its view fields are filled by ButterKnife.bind in the
     * constructor.
     */
    public static class PartViewHolder extends RecyclerView.ViewHolder implements ItemBinder {
        @BindView(R.id.imageview_part_icon)
        public ImageView mPartIcon;
        @BindView(R.id.textview_part_name)
        public TextView mPartName;
        @BindView(R.id.framelayout_part_root_layout) public FrameLayout mRootLayout;
        @BindView(R.id.radiobutton_part_radio_button) public RadioButton mRadioButton;

        private SelectItemListAdapter mAdapter;

        public PartViewHolder(@NonNull final View itemView, @NonNull final SelectItemListAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mAdapter = adapter;
        }

        /**
         * Casts to PartItem, so it may only be given a PartItem. A fresh click listener replaces
         * the previous one on every bind. The listener reads the adapter position when clicked,
         * not when bound, so it stays correct if the row has moved.
         */
        @Override
        public void initialize(final ListItem itemSection) {
            final PartItem item = (PartItem) itemSection;

            if (ContextUtils.isValidContext(mPartIcon.getContext())) {
                Glide.with(mPartIcon)
                        .load(item.getPart().getIconResId())
                        .into(mPartIcon);
            }

            mPartName.setText(item.getPart().getName());
            mRadioButton.setChecked(item.getPart().isChecked());
            mRootLayout.setOnClickListener(v -> {
                // NO_POSITION means the holder no longer maps to an item, so the tap is ignored.
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // Tapping the checked row does nothing, so there is always a choice and it cannot
                // be deselected this way.
                if (mRadioButton.isChecked()) {
                    return;
                }
                // Checks the radio button on screen first; the adapter then updates the data and
                // the listener.
                mRadioButton.performClick();
                mAdapter.onCheckedChanged(getAdapterPosition());
            });
        }
    }

    /**
     * Row for the "no part" choice. It behaves like PartViewHolder but reads a NoSelectEntry, and
     * choosing it reports null to the listener.
     */
    public static class PartNoSelectViewHolder extends RecyclerView.ViewHolder implements ItemBinder {
        @BindView(R.id.imageview_part_icon)
        public ImageView mPartIcon;
        @BindView(R.id.textview_part_name)
        public TextView mPartName;
        @BindView(R.id.framelayout_part_root_layout) public FrameLayout mRootLayout;
        @BindView(R.id.radiobutton_part_radio_button) public RadioButton mRadioButton;

        private SelectItemListAdapter mAdapter;

        public PartNoSelectViewHolder(@NonNull final View itemView, @NonNull final SelectItemListAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.mAdapter = adapter;
        }

        /**
         * Casts to NoSelectItem, so it may only be given one. Like PartViewHolder, it sets a new
         * click listener on each bind that reads the position when clicked.
         */
        @Override
        public void initialize(final ListItem itemSection) {
            final NoSelectItem item = (NoSelectItem) itemSection;

            if (ContextUtils.isValidContext(mPartIcon.getContext())) {
                Glide.with(mPartIcon)
                        .load(item.getNoSelect().getIconResId())
                        .into(mPartIcon);
            }
            mPartName.setText(item.getNoSelect().getName());
            mRadioButton.setChecked(item.getNoSelect().isChecked());
            mRootLayout.setOnClickListener(v -> {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                // A tap on this row while it is checked does nothing, keeping exactly one choice.
                if (mRadioButton.isChecked()) {
                    return;
                }
                mRadioButton.performClick();
                mAdapter.onCheckedChanged(getAdapterPosition());
            });
        }
    }

}
