/*
 * Builds the part picker for posting from every Song.Part value, sorted by sort order, and marks
 * the part whose id matches. There is no filtering and no extra "not selected" row.
 */
package com.lorrevik.android.usecase.impl;

import com.lorrevik.android.data.Song;
import com.lorrevik.android.fragments.viewmodel.SelectItemViewModel;
import com.lorrevik.android.usecase.DisplaySelectPostItemPartListUseCase;
import com.lorrevik.android.util.NanaApplication;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

public class DisplaySelectPostItemPartListUseCaseImpl implements DisplaySelectPostItemPartListUseCase {
    /**
     * The default selection id. The no-argument execute checks whichever part has id 0, if one
     * exists.
     */
    private static final int NOT_SELECTED_PART_ID = 0;

    @Override
    public SelectItemViewModel execute() {
        return execute(NOT_SELECTED_PART_ID);
    }

    @Override
    public SelectItemViewModel execute(final int selectPartId) {
        List selectItemVOList = new ArrayList<>();
        selectItemVOList.addAll(Observable
                .fromIterable(Arrays.asList(Song.Part.values()))
                .sorted(new Comparator<Song.Part>() {
                    @Override
                    public int compare(Song.Part part1, Song.Part part2) {
                        // Subtracting the sort orders gives ascending order. For example, orders 2
                        // and 5 give -3, so the part with order 2 comes first.
                        return part1.getSortOrder() - part2.getSortOrder();
                    }
                })
                .map(new Function<Song.Part, SelectItemViewModel.Part>() {
                         @Override
                         public SelectItemViewModel.Part apply(Song.Part part) throws Exception {
                             // Each title is resolved from its string resource through the
                             // application context when the list is built.
                             return new SelectItemViewModel.Part(
                                     part.getId()
                                     , NanaApplication.getContext().getString(part.getTitleResId())
                                     , part.getIconRoundResId()
                                     , part.getId() == selectPartId);
                         }
                     }
                ).toList().blockingGet());

        return new SelectItemViewModel(selectItemVOList);
    }
}
