package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.RestoreType;

import java.util.ArrayList;
import java.util.List;

/**
 * Snapshot of the profile screen, taken when its view is destroyed (the adapter's rows, header
 * first, plus the header bar alpha) and completed by the presenter with its loaded data.
 */
public class ProfileViewModelRestore {

    @NonNull
    private final List<Feed> feedList;
    @NonNull
    private RestoreType restoreType;
    private int statusBarAlpha = 0;
    private boolean myProfile = false;
    private boolean hasNext = false;
    @NonNull
    private List<Feed> contents = new ArrayList<>();
    @Nullable
    private FeedUser user = null;
    @Nullable
    private ProfileData profileData = null;

    public ProfileViewModelRestore(@NonNull List<Feed> feedList) {
        this.feedList = feedList;
        // Nothing was shown, not even the header: the restore reloads instead.
        this.restoreType = feedList.isEmpty() ? RestoreType.NETWORK_ERROR : RestoreType.MAIN;
    }

    @NonNull
    public List<Feed> getFeedList() {
        return feedList;
    }

    @NonNull
    public RestoreType getRestoreType() {
        return restoreType;
    }

    public void setRestoreType(@NonNull RestoreType restoreType) {
        this.restoreType = restoreType;
    }

    public int getStatusBarAlpha() {
        return statusBarAlpha;
    }

    public void setStatusBarAlpha(int statusBarAlpha) {
        this.statusBarAlpha = statusBarAlpha;
    }

    public boolean isMyProfile() {
        return myProfile;
    }

    public void setMyProfile(boolean myProfile) {
        this.myProfile = myProfile;
    }

    public boolean hasNextPage() {
        return hasNext;
    }

    public void setHasNext(boolean hasNext) {
        this.hasNext = hasNext;
    }

    public void setContents(@NonNull List<Feed> contents) {
        this.contents = contents;
    }

    public FeedUser getUser() {
        return user;
    }

    public void setUser(@Nullable FeedUser user) {
        this.user = user;
    }

    @Nullable
    public ProfileData getProfileData() {
        return profileData;
    }

    public void setProfileData(@Nullable ProfileData profileData) {
        this.profileData = profileData;
    }

    /**
     * The cover hint is shown again with the restored screen while the loaded data asks for it.
     */
    public boolean isShowCoverImageButton() {
        return profileData != null && profileData.isShowCoverImageButton();
    }

    /**
     * Drops the saved rows once they are restored.
     */
    public void clear() {
        feedList.clear();
        contents = new ArrayList<>();
    }
}
