package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.data.UserEntity;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.FeedUser;

import java.util.List;

/**
 * What the profile screen shows: the user, the first page of their sounds and which header and menu
 * actions apply. Built by UserProfileRepository; the two stale flags are set by the presenter.
 */
public class ProfileData {

    @NonNull
    private final FeedUser user;
    @NonNull
    private final ProfileFeedPage feedPage;
    private final boolean myProfile;
    private final boolean showMyPageBanner;
    private final boolean showCoverImageButton;
    private boolean refreshRequired = false;
    private boolean adReloadRequired = false;

    public ProfileData(@NonNull FeedUser user, @NonNull ProfileFeedPage feedPage, boolean myProfile,
                       boolean showMyPageBanner, boolean showCoverImageButton) {
        this.user = user;
        this.feedPage = feedPage;
        this.myProfile = myProfile;
        this.showMyPageBanner = showMyPageBanner;
        this.showCoverImageButton = showCoverImageButton;
    }

    @NonNull
    public FeedUser getUser() {
        return user;
    }

    @NonNull
    public ProfileFeedPage getFeedPage() {
        return feedPage;
    }

    /**
     * The first page's feeds, as saved with the restore state.
     */
    @NonNull
    public List<Feed> getContents() {
        return feedPage.getFeedList();
    }

    public boolean isFeedEmpty() {
        return feedPage.getFeedList().isEmpty();
    }

    public boolean isMyProfile() {
        return myProfile;
    }

    public boolean isShowMyPageBanner() {
        return showMyPageBanner;
    }

    public boolean isShowCoverImageButton() {
        return showCoverImageButton;
    }

    /**
     * Mute is offered for a followed user who is not muted, with no block either way.
     */
    public boolean canMuteUser() {
        return !myProfile && user.isFollowing() && !user.isMute() && !user.isBlocked() && !user.isBlocking();
    }

    /**
     * On another user's profile exactly one of block and unblock is offered; on one's own, neither.
     */
    public boolean canBlockUser() {
        return !myProfile && !user.isBlocking();
    }

    public boolean canUnblockUser() {
        return !myProfile && user.isBlocking();
    }

    /**
     * Offered on other users' profiles when the app runs in Japanese, as the player's report is.
     */
    public boolean canReportUser() {
        return !myProfile && UserEntity.isJapanese();
    }

    public boolean isRefreshRequired() {
        return refreshRequired;
    }

    public void setRefreshRequired(boolean refreshRequired) {
        this.refreshRequired = refreshRequired;
    }

    public boolean isAdReloadRequired() {
        return adReloadRequired;
    }

    public void setAdReloadRequired(boolean adReloadRequired) {
        this.adReloadRequired = adReloadRequired;
    }

    /**
     * One page of the user's sounds plus whether more follow.
     */
    public static class ProfileFeedPage {

        @NonNull
        private final List<Feed> feedList;
        private final boolean hasNextPage;

        public ProfileFeedPage(@NonNull List<Feed> feedList, boolean hasNextPage) {
            this.feedList = feedList;
            this.hasNextPage = hasNextPage;
        }

        @NonNull
        public List<Feed> getFeedList() {
            return feedList;
        }

        public boolean hasNextPage() {
            return hasNextPage;
        }
    }
}
