package com.lorrevik.android.helper;

/**
 * Menu items of the community page and their type names.
 */
public enum CommunityMenuItems {

    APPLAUSED_SOUNDS("applause"),
    PLAYLIST("playlists"),
    MYSOUND("sounds");

    /**
     * Each item carries a lowercase type name, e.g. MYSOUND gives "sounds".
     */
    private String mTypeName;

    CommunityMenuItems(String typeName) {
        mTypeName = typeName;
    }

    public String getTypeName() {
        return mTypeName;
    }
}
