/*
 * Builds the part picker for search from the Song.Part values. The parts are sorted by sort order,
 * id 0 is dropped, the matching part is marked, and a NoSelectPart row with the select_inst icon
 * is appended. The no-argument execute passes -1, so only that last row is checked.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.R;
import com.lorrevik.android.data.Song;
import com.lorrevik.android.fragments.viewmodel.SelectItemViewModel;
import com.lorrevik.android.usecase.DisplaySelectSearchItemPartListUseCase;
import com.lorrevik.android.util.NanaApplication;

import io.reactivex.Observable;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class DisplaySelectSearchItemPartListUseCaseImpl implements DisplaySelectSearchItemPartListUseCase {
    /**
     * A sentinel for "no part". Only the trailing NoSelectPart row matches it.
     */
    private static final int NO_SELECT_PART_ID = -1;
    /**
     * The part with this id is removed from the search list.
     */
    private static final int SELECT_ITEM_SKIP_PART_ID = 0;

    @Override
    public SelectItemViewModel execute() {
        return execute(NO_SELECT_PART_ID);
    }

    @Override
    public SelectItemViewModel execute(final int selectPartId) {
        List selectItemList = new ArrayList<>();

        List<SelectItemViewModel.Part> selectItemVOList = Observable.fromIterable(Arrays.asList(Song.Part.values()))
                .sorted(new Comparator<Song.Part>() {
                    @Override
                    public int compare(Song.Part part1, Song.Part part2) {
                        // Subtracting the sort orders gives ascending order; the filter below runs
                        // after sorting, so the removal does not change the relative order of the
                        // remaining parts.
                        return part1.getSortOrder() - part2.getSortOrder();
                    }
                })
                .filter(new Predicate<Song.Part>() {
                    @Override
                    public boolean test(@NonNull Song.Part part) throws Exception {
                        return part.getId() != SELECT_ITEM_SKIP_PART_ID;
                    }
                })
                .map(new Function<Song.Part, SelectItemViewModel.Part>() {
                         @Override
                         public SelectItemViewModel.Part apply(Song.Part part) throws Exception {
                             return new SelectItemViewModel.Part(
                                     part.getId()
                                     , NanaApplication.getContext().getString(part.getTitleResId())
                                     , part.getIconRoundResId()
                                     , part.getId() == selectPartId);
                         }
                     }
                ).toList().blockingGet();

        selectItemList.addAll(selectItemVOList);

        // The NoSelectPart row is checked only for -1. Passing 0 leaves every row unchecked,
        // because part 0 was filtered out.
        selectItemList.add(new SelectItemViewModel.NoSelectPart(
                        NanaApplication.getContext().getString(R.string.lbl_part_not_selected)
                        , R.drawable.select_inst
                        , NO_SELECT_PART_ID == selectPartId));

        return new SelectItemViewModel(selectItemList);
    }

}
