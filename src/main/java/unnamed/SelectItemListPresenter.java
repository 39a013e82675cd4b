package unnamed;

import android.content.Context;

import androidx.annotation.Nullable;

import com.lorrevik.android.R;
import com.lorrevik.android.activities.SelectItemListActivity;
import com.lorrevik.android.adapters.SelectItemListAdapter;
import com.lorrevik.android.model.Sound;
import com.lorrevik.android.util.NanaApplication;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Shows the parts to choose from, sorted by their sort order, with the given one checked. The
 * search list leaves out the "not selected" part and ends with its own "not selected" row; the
 * post list holds every part, and checks "not selected" when no part is given.
 */
public class SelectItemListPresenter implements SelectItemListAdapter.PartSelectionListener {

    public static final int NO_SELECT_ITEM_ID = -1;

    private SelectItemListView mView;
    private SelectItemListActivity.ItemType mItemType;
    private int mSelectItemId = NO_SELECT_ITEM_ID;
    /** Set once the list is shown; onDestroyView clears it so a new view gets the list again. */
    private boolean mIsInitialized = false;

    public void onCreate(SelectItemListView view, SelectItemListActivity.ItemType itemType, int selectItemId) {
        mView = view;
        mItemType = itemType;
        mSelectItemId = selectItemId;
    }

    public void onResume() {
        if (mIsInitialized) {
            return;
        }
        mView.setTitle(mItemType.getTitleResId());
        mView.initialize(mItemType == SelectItemListActivity.ItemType.PostPart ? postPartSelection() : searchPartSelection());
        mIsInitialized = true;
    }

    public void onPause() {
    }

    public void onDestroyView() {
        mIsInitialized = false;
    }

    @Override
    public void onPartSelected(@Nullable Sound.Part part) {
        mView.finishForPart(part);
    }

    private PartSelection searchPartSelection() {
        Context context = NanaApplication.getContext();
        List<PartSelection.Entry> entries = new ArrayList<>();
        for (Sound.Part part : sortedParts()) {
            if (part != Sound.Part.NotSelected) {
                entries.add(toEntry(context, part, mSelectItemId));
            }
        }
        entries.add(new PartSelection.NoSelectEntry(context.getString(R.string.lbl_part_not_selected),
                R.drawable.select_inst, mSelectItemId == NO_SELECT_ITEM_ID));
        return new PartSelection(entries);
    }

    private PartSelection postPartSelection() {
        Context context = NanaApplication.getContext();
        int selectedId = mSelectItemId == NO_SELECT_ITEM_ID ? Sound.Part.NotSelected.getPartId() : mSelectItemId;
        List<PartSelection.Entry> entries = new ArrayList<>();
        for (Sound.Part part : sortedParts()) {
            entries.add(toEntry(context, part, selectedId));
        }
        return new PartSelection(entries);
    }

    private static PartSelection.Entry toEntry(Context context, Sound.Part part, int selectedId) {
        return new PartSelection.PartEntry(part.getPartId(), context.getString(part.getTitleResId()),
                part.getIconRoundResId(), part.getPartId() == selectedId);
    }

    /** The parts a user picks from: Unknown only stands for an id that no part has. */
    private static List<Sound.Part> sortedParts() {
        List<Sound.Part> parts = new ArrayList<>(Arrays.asList(Sound.Part.values()));
        parts.remove(Sound.Part.Unknown);
        parts.sort((part1, part2) -> Integer.compare(part1.getSortOrder(), part2.getSortOrder()));
        return parts;
    }
}
