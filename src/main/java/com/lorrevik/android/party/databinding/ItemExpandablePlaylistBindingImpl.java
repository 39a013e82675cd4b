/*
 * Implements the playlist item binding by pushing a PartyPlaylist's title and up to four
 * thumbnails into the item's views. The constructor locates views, clears their binding tags and
 * calls invalidateAll so a first bind is scheduled. setPlaylist sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes a snapshot of the bits under the lock, reads the title and
 * thumbnail list from the playlist, picks list entries 0 to 3 for the four grid corners and
 * applies them through ImageBindingAdapters.toggleSetThumbnailImage and
 * TextViewBindingAdapter.setText. mDirtyFlags is the state shared between the setter and the bind
 * pass.
 */
package com.lorrevik.android.party.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrevik.android.model.PartyPlaylist;
import com.lorrevik.android.model.PlayListThumbnailUser;
import com.lorrevik.android.party.R;

import java.util.List;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ItemExpandablePlaylistBindingImpl extends ItemExpandablePlaylistBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map the five views that have no binding expressions to slots 6 to 10 of the
        // eleven-slot array; slots 0 to 5 (root, four thumbnails and title) are found through
        // their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 6);
        sViewsWithIds.put(R.id.icon_sound_count, 7);
        sViewsWithIds.put(R.id.txt_sound_count, 8);
        sViewsWithIds.put(R.id.icon_arrow, 9);
        sViewsWithIds.put(R.id.item_layout_container, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemExpandablePlaylistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemExpandablePlaylistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot layout: 1 top start, 2 top end, 3 bottom start, 4 bottom end, 5 title; the casts
        // follow the base constructor's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the binding tags used to locate these views, leaving each tag free after
        // mapBindings.
        this.imageBottomEnd.setTag(null);
        this.imageBottomStart.setTag(null);
        this.imageTopEnd.setTag(null);
        this.imageTopStart.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.txtPlaylistTitle.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flags with the invalidate bit 0x2 so the first pass
        // binds title and grid even before any playlist is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the playlist id is recognised; any other id returns false.
        if (BR.playlist == variableId) {
            setPlaylist((PartyPlaylist) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlaylist(@Nullable PartyPlaylist Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            // Bit 0x1 alone is enough to pass the 0x3 mask in executeBindings and trigger a full
            // re-read of the playlist.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.playlist);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Locals start as null so that when the playlist or its thumbnail list is null every bound
        // view receives null rather than keeping stale content.
        java.lang.String playlistTitle = null;
        PlayListThumbnailUser playlistImage1 = null;
        PlayListThumbnailUser playlistImage2 = null;
        PlayListThumbnailUser playlistImage3 = null;
        PlayListThumbnailUser playlistImage4 = null;
        List<PlayListThumbnailUser> playlistThumbnailImageUrls = null;

        synchronized(this) {
            // Taking the snapshot and clearing it under one lock lets a concurrent setPlaylist set
            // its bit again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartyPlaylist playlist = mPlaylist;
        if ((dirtyFlags & 0x3L) != 0) {



                if (playlist != null) {
                    // read playlist.title
                    playlistTitle = playlist.getTitle();
                    // read playlist.thumbnailImageUrls
                    playlistThumbnailImageUrls = playlist.getThumbnailImageUrls();
                }


                // getFromList returns null for an index past the end, so a list of two thumbnails
                // fills top start (index 0) and top end (index 1) and gives null to bottom start
                // (index 2) and bottom end (index 3); entries beyond index 3 are never shown.
                if (playlistThumbnailImageUrls != null) {
                    // read playlist.thumbnailImageUrls.get(0)
                    playlistImage1 = getFromList(playlistThumbnailImageUrls, 0);
                    // read playlist.thumbnailImageUrls.get(3)
                    playlistImage2 = getFromList(playlistThumbnailImageUrls, 3);
                    // read playlist.thumbnailImageUrls.get(1)
                    playlistImage3 = getFromList(playlistThumbnailImageUrls, 1);
                    // read playlist.thumbnailImageUrls.get(2)
                    playlistImage4 = getFromList(playlistThumbnailImageUrls, 2);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Each corner is always passed its value, including null, so an empty slot is handed
            // to the adapter rather than skipped.
            ImageBindingAdapters.toggleSetThumbnailImage(this.imageBottomEnd, playlistImage2);
            ImageBindingAdapters.toggleSetThumbnailImage(this.imageBottomStart, playlistImage4);
            ImageBindingAdapters.toggleSetThumbnailImage(this.imageTopEnd, playlistImage3);
            ImageBindingAdapters.toggleSetThumbnailImage(this.imageTopStart, playlistImage1);
            // A null title clears the text view.
            TextViewBindingAdapter.setText(this.txtPlaylistTitle, playlistTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlist
        flag 1 (0x2L): null
    flag mapping end*/
}
