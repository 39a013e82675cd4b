/*
 * Fills the expandable playlist item from a PartyPlaylist. The constructor maps the view tree into
 * a nine-slot array, passes the slots to the base class, clears the view tags and marks everything
 * dirty. setPlaylist and invalidateAll set bits in mDirtyFlags under the instance lock and request
 * a rebind. executeBindings later takes and clears those bits, then writes the title and four
 * thumbnail images from the first four entries of the playlist's thumbnail list. Bit 0x1 tracks
 * the playlist and bit 0x2 a full invalidation.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lorrevik.android.liveimprove.R;
import com.lorrevik.android.model.PartyPlaylist;
import com.lorrevik.android.model.PlayListThumbnailUser;

import java.util.List;

import unnamed.BR;
import unnamed.ImageBindingAdapters;

public class ItemAddLiveSetListPlayListExpandableBindingImpl extends ItemAddLiveSetListPlayListExpandableBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 6 to 8; slots 0 to 5
        // come from tagged views, which is why the constructor clears those tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sound_count, 6);
        sViewsWithIds.put(R.id.add_all_layout, 7);
        sViewsWithIds.put(R.id.icon_arrow, 8);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;

    public ItemAddLiveSetListPlayListExpandableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the array size, one more than the highest slot index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemAddLiveSetListPlayListExpandableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[4]
            , (ImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            );
        // The tags were only used to map views to slots, so clearing them frees the views' tags
        // for other use.
        this.imageBottomEnd.setTag(null);
        this.imageBottomStart.setTag(null);
        this.imageTopEnd.setTag(null);
        this.imageTopStart.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        // Links the root view to this binding, so the binding can be found again from that view.
        setRootTag(root);
        // The first bind is not run here; it happens later through the pending rebind this
        // schedules.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 instead of ORing it in, replacing any pending bits. This loses
                // nothing, because executeBindings treats either bit as a full update.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether 0x1 or 0x2, counts as a pending update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.playlist is accepted; any other id returns false. A value that is not a
        // PartyPlaylist throws ClassCastException in the cast.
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
        // The field is written outside the lock, while the dirty bit is set inside it, where
        // executeBindings reads and clears the flags.
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that its playlist property changed.
        notifyPropertyChanged(BR.playlist);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed together under the lock. A setPlaylist call that arrives
        // during binding then sets a fresh bit and gets another pass, instead of being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PartyPlaylist playlist = mPlaylist;

        List<PlayListThumbnailUser> thumbnailImageUrls1 = null;
        String titlePlaylistGetTitle = null;
        PlayListThumbnailUser userIconAndThumbnailImageUrls3 = null;
        PlayListThumbnailUser userIconAndThumbnailImageUrls0 = null;
        PlayListThumbnailUser userIconAndThumbnailImageUrls2 = null;
        PlayListThumbnailUser userIconAndThumbnailImageUrls1 = null;

        // The 0x3 mask covers both bits, so a new playlist and a full invalidation each recompute
        // every value.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null playlist leaves the title and list null, which clears the title text and
                // passes null to all four image adapters.
                if (playlist != null) {
                    // read playlist.title
                    titlePlaylistGetTitle = playlist.getTitle();
                    // read playlist.thumbnailImageUrls
                    thumbnailImageUrls1 = playlist.getThumbnailImageUrls();
                }


                // getFromList returns null for an index outside the list. For example, with two
                // thumbnails, entries 0 and 1 fill top start and top end, and both bottom images
                // receive null.
                if (thumbnailImageUrls1 != null) {
                    // read playlist.thumbnailImageUrls[3]
                    userIconAndThumbnailImageUrls3 = getFromList(thumbnailImageUrls1, 3);
                    // read playlist.thumbnailImageUrls[0]
                    userIconAndThumbnailImageUrls0 = getFromList(thumbnailImageUrls1, 0);
                    // read playlist.thumbnailImageUrls[2]
                    userIconAndThumbnailImageUrls2 = getFromList(thumbnailImageUrls1, 2);
                    // read playlist.thumbnailImageUrls[1]
                    userIconAndThumbnailImageUrls1 = getFromList(thumbnailImageUrls1, 1);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Entries 0 to 3 go to top start, top end, bottom start and bottom end, in that order.
            ImageBindingAdapters.toggleSetThumbnailImage(this.imageBottomEnd, userIconAndThumbnailImageUrls3);
            ImageBindingAdapters.toggleSetThumbnailImage(this.imageBottomStart, userIconAndThumbnailImageUrls2);
            ImageBindingAdapters.toggleSetThumbnailImage(this.imageTopEnd, userIconAndThumbnailImageUrls1);
            ImageBindingAdapters.toggleSetThumbnailImage(this.imageTopStart, userIconAndThumbnailImageUrls0);
            TextViewBindingAdapter.setText(this.title, titlePlaylistGetTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): playlist
        flag 1 (0x2L): null
    flag mapping end*/
}
