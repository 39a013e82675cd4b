/*
 * Ties each navigation drawer entry to its menu item resource ID and an event name string, and
 * resolves a clicked item ID back to its entry.
 */
package com.lorrevik.android.helper;

import android.support.annotation.IdRes;

import com.lorrevik.android.R;

/**
 * Enum to manage navigation menu items.
 */
public enum NavigationMenuItems {

    HOME("HomeMenu", R.id.nav_home),
    ME("MyPageMenu", R.id.nav_mypage),
    APPLAUSE("ApplauseMenu", R.id.nav_applause),
    HISTORY("HistoryMenu", R.id.nav_history),
    COMMUNITY("CommunityMenu", R.id.nav_community),
    DISCOVER("DiscoverMenu", R.id.nav_discover),
    SETTINGS("SettingsMenu", R.id.nav_settings),
    HELP("HelpMenu", R.id.nav_help),;

    public static final String KEY_ITEM = "KEY_ITEM";
    public static final String KEY_IS_JUST_BACK = "KEY_IS_JUST_BACK";

    private String mFlurryEventName;
    @IdRes
    private int mItemId;

    NavigationMenuItems(String flurryEventName, @IdRes int itemId) {
        mFlurryEventName = flurryEventName;
        mItemId = itemId;
    }

    private int getItemId() {
        return mItemId;
    }

    /**
     * Scans the entries in declaration order and returns the first whose ID matches. An ID that
     * belongs to none of the eight entries throws IllegalArgumentException rather than returning
     * null, so callers must pass only these IDs.
     */
    public static NavigationMenuItems getNavigationItem(int itemId) {
        for (NavigationMenuItems item : NavigationMenuItems.values()) {
            if (item.getItemId() == itemId) {
                return item;
            }
        }
        throw new IllegalArgumentException("no enum found for nav id.");
    }

    public String getFlurryEventName() {
        return mFlurryEventName;
    }
}
