/*
 * Maps layout resource ids and view tags to binding classes for eight layouts of this module.
 * getDataBinder turns a resource id into a private index 1–8 through INTERNAL_LAYOUT_ID_LOOKUP,
 * checks the root view's tag string and then builds the matching binding. getLayoutId goes the
 * other way, from a tag to a resource id through LayoutTagMap. collectDependencies names three
 * other mappers, and convertBrIdToString turns binding variable ids into names through BrIdNames.
 * All tables are filled in static initializers, so they are ready before any method runs.
 */
package com.lorrevik.android.liveimprove;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorrevik.android.liveimprove.databinding.DialogFragmentLiveUtadamaStockListBindingImpl;
import com.lorrevik.android.liveimprove.databinding.DialogFragmentShareLiveBindingImpl;
import com.lorrevik.android.liveimprove.databinding.FragmentCreateLiveRoomBindingImpl;
import com.lorrevik.android.liveimprove.databinding.FragmentLiveItemMenuBindingImpl;
import com.lorrevik.android.liveimprove.databinding.ItemAddLiveSetListPlayListExpandableBindingImpl;
import com.lorrevik.android.liveimprove.databinding.ItemLiveConsumableUtadamaBindingImpl;
import com.lorrevik.android.liveimprove.databinding.ItemLiveConsumableUtadamaEmptyBindingImpl;
import com.lorrevik.android.liveimprove.databinding.ItemLiveNonConsumableUtadamaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Indices start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can mean
     * "not a layout of this module".
     */
    private static final int LAYOUT_DIALOGFRAGMENTLIVEUTADAMASTOCKLIST = 1;

    private static final int LAYOUT_DIALOGFRAGMENTSHARELIVE = 2;

    private static final int LAYOUT_FRAGMENTCREATELIVEROOM = 3;

    private static final int LAYOUT_FRAGMENTLIVEITEMMENU = 4;

    private static final int LAYOUT_ITEMADDLIVESETLISTPLAYLISTEXPANDABLE = 5;

    private static final int LAYOUT_ITEMLIVECONSUMABLEUTADAMA = 6;

    private static final int LAYOUT_ITEMLIVECONSUMABLEUTADAMAEMPTY = 7;

    private static final int LAYOUT_ITEMLIVENONCONSUMABLEUTADAMA = 8;

    /**
     * Sized for its eight entries; keys are resource ids, values the private indices above.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_live_utadama_stock_list, LAYOUT_DIALOGFRAGMENTLIVEUTADAMASTOCKLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_share_live, LAYOUT_DIALOGFRAGMENTSHARELIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_live_room, LAYOUT_FRAGMENTCREATELIVEROOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_live_item_menu, LAYOUT_FRAGMENTLIVEITEMMENU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_add_live_set_list_play_list_expandable, LAYOUT_ITEMADDLIVESETLISTPLAYLISTEXPANDABLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_consumable_utadama, LAYOUT_ITEMLIVECONSUMABLEUTADAMA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_consumable_utadama_empty, LAYOUT_ITEMLIVECONSUMABLEUTADAMAEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_live_non_consumable_utadama, LAYOUT_ITEMLIVENONCONSUMABLEUTADAMA);
    }

    /**
     * Builds a new list on every call, sized for its three entries: the base adapters mapper and
     * the common and party module mappers.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.lorrevik.android.common.DataBinderMapperImpl());
        result.add(new com.lorrevik.android.party.DataBinderMapperImpl());
        return result;
    }

    /**
     * SparseArray.get returns null for any id outside 0–13.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return BrIdNames.brIdNames.get(localId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id from another module misses the table and yields 0, so the method falls
        // through to return null instead of throwing.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only layouts known here require a tag; a view without one fails before any case is
            // tried.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag by equals with one fixed string and throws
            // IllegalArgumentException, naming the layout and the tag received, when it differs.
            switch(localizedLayoutId) {
                case  LAYOUT_DIALOGFRAGMENTLIVEUTADAMASTOCKLIST: {
                    // For example, R.layout.dialog_fragment_live_utadama_stock_list looks up index
                    // 1, and only the tag "layout/dialog_fragment_live_utadama_stock_list_0"
                    // produces a binding.
                    if ("layout/dialog_fragment_live_utadama_stock_list_0".equals(tag)) {
                        return new DialogFragmentLiveUtadamaStockListBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_live_utadama_stock_list is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGFRAGMENTSHARELIVE: {
                    if ("layout/dialog_fragment_share_live_0".equals(tag)) {
                        return new DialogFragmentShareLiveBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_fragment_share_live is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCREATELIVEROOM: {
                    if ("layout/fragment_create_live_room_0".equals(tag)) {
                        return new FragmentCreateLiveRoomBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_create_live_room is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTLIVEITEMMENU: {
                    if ("layout/fragment_live_item_menu_0".equals(tag)) {
                        return new FragmentLiveItemMenuBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_live_item_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMADDLIVESETLISTPLAYLISTEXPANDABLE: {
                    if ("layout/item_add_live_set_list_play_list_expandable_0".equals(tag)) {
                        return new ItemAddLiveSetListPlayListExpandableBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_add_live_set_list_play_list_expandable is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVECONSUMABLEUTADAMA: {
                    if ("layout/item_live_consumable_utadama_0".equals(tag)) {
                        return new ItemLiveConsumableUtadamaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_consumable_utadama is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVECONSUMABLEUTADAMAEMPTY: {
                    if ("layout/item_live_consumable_utadama_empty_0".equals(tag)) {
                        return new ItemLiveConsumableUtadamaEmptyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_consumable_utadama_empty is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMLIVENONCONSUMABLEUTADAMA: {
                    if ("layout/item_live_non_consumable_utadama_0".equals(tag)) {
                        return new ItemLiveNonConsumableUtadamaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_live_non_consumable_utadama is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not in the lookup table.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same answer as an unknown tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
        // A missing key unboxes to 0, so callers cannot tell an unknown tag from a null one.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same translation as the single-view overload, with 0 meaning the layout is not
        // handled here.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is checked; for these eight layouts no binding is built
            // here, so the result is null unless the tag is missing.
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Index-to-name table for binding variable ids 0–13; 0 is "_all", and "viewModel" at 11 and
     * "viewmodel" at 13 are separate entries.
     */
    public static class BrIdNames {
        public static final SparseArray<String> brIdNames = new SparseArray<String>(14);

        static {
            brIdNames.put(0, "_all");
            brIdNames.put(1, "channel");
            brIdNames.put(2, "data");
            brIdNames.put(3, "gift");
            brIdNames.put(4, "isChecked");
            brIdNames.put(5, "menu");
            brIdNames.put(6, "message");
            brIdNames.put(7, "picUrl");
            brIdNames.put(8, "playlist");
            brIdNames.put(9, "reservation");
            brIdNames.put(10, "utadamaStockData");
            brIdNames.put(11, "viewModel");
            brIdNames.put(12, "viewType");
            brIdNames.put(13, "viewmodel");
        }
    }

    /**
     * Keys are the same tag strings that getDataBinder compares, so adding a layout means updating
     * this map, INTERNAL_LAYOUT_ID_LOOKUP and the switch together.
     */
    public static class LayoutTagMap {
        public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(8);

        static {
            layoutIdsByTag.put("layout/dialog_fragment_live_utadama_stock_list_0", com.lorrevik.android.liveimprove.R.layout.dialog_fragment_live_utadama_stock_list);
            layoutIdsByTag.put("layout/dialog_fragment_share_live_0", com.lorrevik.android.liveimprove.R.layout.dialog_fragment_share_live);
            layoutIdsByTag.put("layout/fragment_create_live_room_0", com.lorrevik.android.liveimprove.R.layout.fragment_create_live_room);
            layoutIdsByTag.put("layout/fragment_live_item_menu_0", com.lorrevik.android.liveimprove.R.layout.fragment_live_item_menu);
            layoutIdsByTag.put("layout/item_add_live_set_list_play_list_expandable_0", com.lorrevik.android.liveimprove.R.layout.item_add_live_set_list_play_list_expandable);
            layoutIdsByTag.put("layout/item_live_consumable_utadama_0", com.lorrevik.android.liveimprove.R.layout.item_live_consumable_utadama);
            layoutIdsByTag.put("layout/item_live_consumable_utadama_empty_0", com.lorrevik.android.liveimprove.R.layout.item_live_consumable_utadama_empty);
            layoutIdsByTag.put("layout/item_live_non_consumable_utadama_0", com.lorrevik.android.liveimprove.R.layout.item_live_non_consumable_utadama);
        }
    }
}
