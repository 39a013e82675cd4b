/*
 * Shows genres as toggle cells and tracks which one is selected through flags on the items.
 * initialize replaces the list. A tap goes from the holder's onClickItem to onClickGrid, which
 * ignores taps on the genre already selected, clears the previous selection, selects the tapped
 * item, refreshes both cells, and then tells the OnGenreTapListener. setGenreData is static and
 * takes its views as arguments, and it fills a cell's label and icon.
 */
package com.lorrevik.android.adapters;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorrevik.android.data.R;
import com.lorrevik.android.model.Sound;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppUtils;
import unnamed.GenreListViewModel;
import unnamed.SelectionViews;

public class GenreGridViewAdapter extends RecyclerView.Adapter<GenreGridViewAdapter.GenreViewHolder> {

    /**
     * Called when a genre other than the currently selected one is tapped.
     */
    public interface OnGenreTapListener {
        void genreTapped(GenreListViewModel.GenreListItem model);
    }

    /**
     * The list holds the caller's GenreListItem objects, and onClickGrid changes their selected
     * flags in place.
     */
    private ArrayList<GenreListViewModel.GenreListItem> mItemList;
    private OnGenreTapListener mTapListener;

    public GenreGridViewAdapter(OnGenreTapListener listener) {
        mTapListener = listener;
        mItemList = new ArrayList<>();
    }

    public void initialize(List<GenreListViewModel.GenreListItem> models) {
        mItemList.clear();
        mItemList.addAll(models);
        notifyDataSetChanged();
    }

    @Override
    public GenreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new GenreViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_genre_toggle_item, parent, false), this);
    }

    @Override
    public void onBindViewHolder(GenreViewHolder holder, int position) {
        holder.bindItem(mItemList.get(position));
    }

    public void onClickGrid(int position) {
        // With no listener set, a tap does nothing, not even a change of selection.
        if (mTapListener == null) {
            return;
        }
        if (mItemList.get(position).isSelected()) {
            return;
        }

        // Only the first selected item is cleared, because of the break; indexOf gives its
        // position so that only that cell is redrawn.
        for (GenreListViewModel.GenreListItem item : mItemList) {
            if (item.isSelected()) {
                item.setSelected(false);
                notifyItemChanged(mItemList.indexOf(item), item);
                break;
            }
        }

        GenreListViewModel.GenreListItem model = mItemList.get(position);
        model.setSelected(true);

        // Both cells are refreshed before the listener runs, so the new selection is already
        // queued for display.
        notifyItemChanged(position, model);
        mTapListener.genreTapped(model);
    }

    public static void setGenreData(int genreId, String description, TextView txtToggle, ImageView imgToggle, Resources resources) {
        // Example: "Rock & Pop" becomes "Rock &\nPop", so the label wraps after the ampersand.
        if (description.contains(" & ")) {
            description = description.replace(" & ", " &\n");
        }

        txtToggle.setText(description);
        imgToggle.setImageResource(Sound.Genre.forGenreId(genreId).getIconResId());
        // For the not-selected genre, the description is replaced by the string resource, with
        // every space turned into a line break.
        if (Sound.Genre.isNotSelected(genreId)) {
            txtToggle.setText(resources.getString(R.string.lbl_genre_not_selected)
                    .replace(" ", "\n"));
        }
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public static class GenreViewHolder extends RecyclerView.ViewHolder  {

        @BindView(R.id.txt_genre_toggle)
        public TextView mTxtToggle;
        @BindView(R.id.txt_genre_toggle_select)
        public TextView mTxtSelectToggle;
        @BindView(R.id.img_genre_toggle)
        public ImageView mImgToggle;
        @BindView(R.id.relative_genre_toggle)
        public RelativeLayout mRelativeToggle;

        public GenreGridViewAdapter mAdapter;

        public GenreViewHolder(View itemView, GenreGridViewAdapter adapter) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            mAdapter = adapter;

            // The typeface is set before the text so that the glyph string is drawn with that
            // font.
            mTxtSelectToggle.setTypeface(AppUtils.nana2Typeface);
            mTxtSelectToggle.setText("\ue714");
        }

        public void bindItem(GenreListViewModel.GenreListItem model) {
            // Binding is skipped when there is no context, because setGenreData needs its
            // resources.
            if (mTxtToggle.getContext() == null) {
                return;
            }

            int genreId = model.getGenreId();
            String description = model.getDescription();
            setGenreData(genreId, description, mTxtToggle, mImgToggle, mTxtToggle.getContext().getResources());

            // The selected look is set on every bind, so a reused cell never keeps the state of
            // its previous item.
            if (model.isSelected()) {
                SelectionViews.showSelected(mRelativeToggle, null);
            } else {
                SelectionViews.showUnselected(mRelativeToggle, null);
            }
        }

        @OnClick(R.id.rl_genre_toggle)
        public void onClickItem() {
            // Taps that arrive while the holder has no adapter position are ignored, so
            // onClickGrid never gets -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }

            mAdapter.onClickGrid(getAdapterPosition());
        }
    }
}
