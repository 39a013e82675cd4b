/*
 * Carries one feed post: ids, counts, caption, author, media URLs, track metadata, collaboration
 * and repost state, and optional campaign, supporters and plan data. The long constructor fills
 * the fields parsed for a post, replacing an empty artist or title with defaults; fields it does
 * not take, such as the my-feed flag, error code, product id and daily play count, are set
 * afterwards through setters. A few getters derive a display image and movie status from which
 * URLs are present. A finalizer drops most reference fields on collection.
 */
package com.lorrevik.android.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.model.network.response.SupportersResponse;

import java.util.List;

import unnamed.ErrorLogger;

public class Feed {
    /**
     * Applied only when the constructor gets a null or empty title; setTitle and SetTitle store
     * what they are given, so a title set later can still be empty.
     */
    private static final String DEFAULT_TITLE = "No Title";
    /**
     * Turns a null artist into "" at construction, so getArtist returns non-null text until
     * setArtist stores something else.
     */
    private static final String DEFAULT_ARTIST = "";

    private long mPostId;
    private String mCreatedAt;
    private String mCaption;
    private FeedUser mFeedUser;
    private int mPlayCount;
    private int mGiftCount;
    private int mApplauseCount;
    private int mCommentCount;
    private int mCollabrationCount;
    private List<Collabration> mCollabrationList;
    private String mSoundUrl;
    private String mImageUrlFhd;
    private String mMovieUrl;
    private String mMovieThumbnailUrl;
    private String mMovieId;
    private String mPlayerUrl;
    private String mArtist;
    private String mTitle;
    private boolean mIsPrivate;
    private String mSingleTrackUrl;
    private int mPartId;
    private int mDuration;
    private int mOverdubCount;
    private int mPlaylistCount;
    /**
     * Boxed, so it can be null as well as true or false; isACC returns it unchanged, and unboxing
     * a null result throws NullPointerException.
     */
    private Boolean mIsAcc;
    private boolean mIsApplaused;
    private Genres mGenres;
    private boolean mIsCollabLater;
    private boolean mIsCollabWaiting;
    private boolean mIsCollabWaitingSoundPriority;
    private String mMusicKey;
    private boolean mIsMyFeed;
    /**
     * Another Feed held by reference; it may be null and finalize leaves it in place.
     */
    private Feed mAccPost;
    private boolean mIsReposted;
    private RepostData mRepostData = null;
    /**
     * UNKNOWN covers the no-arg constructor; the long constructor overwrites it with its cellType
     * argument, null included.
     */
    private FeedCellType mCellType = FeedCellType.UNKNOWN;
    private int mFirstToArriveUserId;
    private boolean mShowVisualizer;
    private String mErrorCode;
    private boolean mShouldBeEllipsized;
    private CampaignData mCampaignData = null;

    private SupportersResponse mSupportersResponse = null;

    @Nullable
    private String mDisplayPlanId = null;

    private long mProductId;
    private int mDailyPlayCount;

    /**
     * Leaves every field at its default: numbers 0, flags false, mIsAcc and all text null with no
     * default title or artist, cell type UNKNOWN; fill it through the setters.
     */
    public Feed() {
    }

    /**
     * Lists and nested objects are stored by reference, so later changes to the passed
     * collaboration list show through getCollabrationList.
     */
    public Feed(long postId, String createdAt, String caption, FeedUser feedUser, int playCount,
            int giftCount, int applauseCount, int commentCount, int collabrationCount,
            List<Collabration> collabrationList, String soundUrl, @Nullable String imageUrlFhd,
            @Nullable String movieUrl, @Nullable String movieThumbnailUrl,
            @Nullable String movieId, String playerUrl, String artist, String title,
            boolean isPrivate, String singleTrackUrl, @Nullable int partId,
            @Nullable int duration, @Nullable int overdubCount, @Nullable int playlistCount,
            @Nullable Boolean isAcc, @Nullable Genres genres,
            boolean isApplaused, @Nullable String musicKey,
            boolean isCollabLater, @Nullable Feed accPost,
            boolean isCollabWaiting, boolean isCollabWaitingSoundPriority, boolean isReposted,
            FeedCellType cellType,
            int firstToArriveUserId, boolean showVisualizer) {
        mPostId = postId;
        mCreatedAt = createdAt;
        mCaption = caption;
        mFeedUser = feedUser;
        mPlayCount = playCount;
        mGiftCount = giftCount;
        mApplauseCount = applauseCount;
        mCommentCount = commentCount;
        mCollabrationCount = collabrationCount;
        mCollabrationList = collabrationList;
        mSoundUrl = soundUrl;
        mImageUrlFhd = imageUrlFhd;
        mMovieUrl = movieUrl;
        mMovieThumbnailUrl = movieThumbnailUrl;
        mMovieId = movieId;
        mPlayerUrl = playerUrl;
        // TextUtils.isEmpty treats null and "" alike, so artist null becomes "" and title ""
        // becomes "No Title"; a title of " " is kept because whitespace is not empty.
        mArtist = TextUtils.isEmpty(artist) ? DEFAULT_ARTIST : artist;
        mTitle = TextUtils.isEmpty(title) ? DEFAULT_TITLE : title;
        mIsPrivate = isPrivate;
        mSingleTrackUrl = singleTrackUrl;
        mPartId = partId;
        mDuration = duration;
        mOverdubCount = overdubCount;
        mPlaylistCount = playlistCount;
        mIsAcc = isAcc;
        mGenres = genres;
        mIsApplaused = isApplaused;
        mMusicKey = musicKey;
        mIsCollabLater = isCollabLater;
        mAccPost = accPost;
        mIsCollabWaiting = isCollabWaiting;
        mIsCollabWaitingSoundPriority = isCollabWaitingSoundPriority;
        mIsReposted = isReposted;
        mCellType = cellType;
        mFirstToArriveUserId = firstToArriveUserId;
        mShowVisualizer = showVisualizer;
    }


    /**
     * Assigns directly, same as setTitle below, with no default-title substitution.
     */
    public void SetTitle(String title) {
        mTitle = title;
    }

    /**
     * Drops the field, not the collaboration list's contents: the list is stored by reference
     * from the constructor or setter, and other holders of that list keep it whole.
     */
    @Override
    public void finalize() {
        try {
            // super.finalize() runs before clearing; if it throws, the fields stay set and the
            // throwable is only logged.
            super.finalize();
            mCreatedAt = null;
            mCaption = null;
            mFeedUser = null;
            mCollabrationList = null;
            mSoundUrl = null;
            mPlayerUrl = null;
            mArtist = null;
            mTitle = null;
            mSingleTrackUrl = null;
            mErrorCode = null;
            mGenres = null;
        } catch (Throwable throwable) {
            //You should in most cases log or rethrow the Throwable, just swallowing it could
            // mean that you miss fatal errors. i.e :
            ErrorLogger.d(throwable);
        }
    }

    @Nullable
    public Feed getAccPost() {
        return mAccPost;
    }

    public int getApplauseCount() {
        return mApplauseCount;
    }

    public String getArtist() {
        return mArtist;
    }

    public CampaignData getCampaignData() {
        return mCampaignData;
    }

    public String getCaption() {
        return mCaption;
    }

    public FeedCellType getCellType() {
        return mCellType;
    }

    public int getCollabrationCount() {
        return mCollabrationCount;
    }

    public List<Collabration> getCollabrationList() {
        return mCollabrationList;
    }

    public int getCommentCount() {
        return mCommentCount;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }
    
    public int getDailyPlayCount() {
        return mDailyPlayCount;
    }

    /**
     * Prefers the movie thumbnail whenever it is non-null, even if empty: thumbnail "" with an FHD
     * image set returns "". Otherwise returns mImageUrlFhd, which may itself be null.
     */
    public String getDisplayImageUrl() {
        // priority 0, movieThumbnailUrl
        if (mMovieThumbnailUrl != null) {
            return mMovieThumbnailUrl;
        }

        return mImageUrlFhd;
    }

    @Nullable
    public String getDisplayPlanId() {
        return mDisplayPlanId;
    }

    public int getDuration() {
        return mDuration;
    }

    public String getErrorCode() {
        return mErrorCode;
    }

    /**
     * Returns whatever was stored; the no-arg constructor leaves it null, so set a user with
     * setFeedUser before reading it from such an instance.
     */
    @NonNull
    public FeedUser getFeedUser() {
        return mFeedUser;
    }

    public int getFirstToArriveUserId() {
        return mFirstToArriveUserId;
    }

    public Genres getGenres() {
        return mGenres;
    }

    public int getGiftCount() {
        return mGiftCount;
    }

    public String getImageUrlFhd() {
        return mImageUrlFhd;
    }

    public String getMovieId() {
        return mMovieId;
    }

    public String getMovieThumbnailUrl() {
        return mMovieThumbnailUrl;
    }

    public String getMovieUrl() {
        return mMovieUrl;
    }

    @Nullable
    public String getMusicKey() {
        return mMusicKey;
    }

    public int getOverdubCount() {
        return mOverdubCount;
    }

    public int getPartId() {
        return mPartId;
    }

    public int getPlayCount() {
        return mPlayCount;
    }

    public String getPlayerUrl() {
        return mPlayerUrl;
    }

    public int getPlaylistCount() {
        return mPlaylistCount;
    }

    public long getPostId() {
        return mPostId;
    }

    public long getProductId() {
        return mProductId;
    }

    public RepostData getRepostData() {
        return mRepostData;
    }

    public String getSingleTrackUrl() {
        return mSingleTrackUrl;
    }

    public String getSoundUrl() {
        return mSoundUrl;
    }

    public SupportersResponse getSupportersResponse() {
        return mSupportersResponse;
    }

    public String getTitle() {
        return mTitle;
    }

    public Boolean isACC() {
        return mIsAcc;
    }

    public boolean isApplaused() {
        return mIsApplaused;
    }

    public boolean isCollabLater() {
        return mIsCollabLater;
    }

    public boolean isCollabWaiting() {
        return mIsCollabWaiting;
    }

    public boolean isCollabWaitingSoundPriority() {
        return mIsCollabWaitingSoundPriority;
    }

    /**
     * Decides from the movie URL alone: a post with a thumbnail but no movie URL is not a movie,
     * while an empty-string URL counts as one.
     */
    public boolean isMovie() {
        return mMovieUrl != null;
    }

    public boolean isMyFeed() {
        return mIsMyFeed;
    }

    public boolean isPrivate() {
        return mIsPrivate;
    }

    public boolean isReposted() {
        return mIsReposted;
    }

    /**
     * Count and applaused flag are independent; neither setter updates the other, so an applause
     * toggle needs both calls.
     */
    public void setApplauseCount(int applauseCount) {
        mApplauseCount = applauseCount;
    }

    public void setApplaused(boolean applaused) {
        mIsApplaused = applaused;
    }

    /**
     * Stores null as given, so getArtist can return null after this even though construction
     * turned null into "".
     */
    public void setArtist(String artist) {
        this.mArtist = artist;
    }

    public void setCampaignData(CampaignData campaignData) {
        mCampaignData = campaignData;
    }

    public void setCaption(String caption) {
        mCaption = caption;
    }

    public void setCellType(FeedCellType cellType) {
        mCellType = cellType;
    }

    public void setCollabLater(boolean collabLater) {
        mIsCollabLater = collabLater;
    }

    public void setCollabWaiting(boolean collabWaiting) {
        mIsCollabWaiting = collabWaiting;
    }

    public void setCollabWaitingSoundPriority(boolean collabWaitingSoundPriority) {
        mIsCollabWaitingSoundPriority = collabWaitingSoundPriority;
    }

    public void setCollabrationCount(int collabrationCount) {
        mCollabrationCount = collabrationCount;
    }

    /**
     * Keeps the caller's list by reference; mCollabrationCount is not recomputed from its size.
     */
    public void setCollabrationList(List<Collabration> collabrationList) {
        mCollabrationList = collabrationList;
    }

    public void setCommentCount(int commentCount) {
        mCommentCount = commentCount;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }
    
    public void setDailyPlayCount(int dailyPlayCount) {
        mDailyPlayCount = dailyPlayCount;
    }

    /**
     * Passing null clears a plan id set earlier.
     */
    public void setDisplayPlanId(@Nullable String displayPlanId) {
        mDisplayPlanId = displayPlanId;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void setErrorCode(String errorCode) {
        mErrorCode = errorCode;
    }

    public void setFeedUser(FeedUser feedUser) {
        mFeedUser = feedUser;
    }

    public void setFirstToArriveUserId(int firstToArriveUserId) {
        mFirstToArriveUserId = firstToArriveUserId;
    }

    public void setGenres(Genres genres) {
        mGenres = genres;
    }

    public void setGiftCount(int giftCount) {
        mGiftCount = giftCount;
    }

    /**
     * Neither constructor takes this flag, so it is false until this is called.
     */
    public void setIsMyFeed(boolean isMyFeed) {
        mIsMyFeed = isMyFeed;
    }

    public void setOverdubCount(int overdubCount) {
        mOverdubCount = overdubCount;
    }

    public void setPartId(int partId) {
        mPartId = partId;
    }

    public void setPlayCount(int playCount) {
        mPlayCount = playCount;
    }

    public void setPlayerUrl(String playerUrl) {
        mPlayerUrl = playerUrl;
    }

    public void setPlaylistCount(int playlistCount) {
        mPlaylistCount = playlistCount;
    }

    /**
     * Changing the id does not affect equality, since Feed keeps Object's identity-based equals
     * and hashCode.
     */
    public void setPostId(long postId) {
        mPostId = postId;
    }

    public void setPrivate(boolean aPrivate) {
        mIsPrivate = aPrivate;
    }

    /**
     * mProductId and mDailyPlayCount have no constructor argument and stay 0 until their setters
     * run.
     */
    public void setProductId(long productId) {
        mProductId = productId;
    }

    /**
     * mRepostData, mCampaignData and mSupportersResponse start null and are filled only through
     * their setters, independent of the mIsReposted flag passed to the constructor.
     */
    public void setRepostData(RepostData repostData) {
        mRepostData = repostData;
    }

    /**
     * Only this setter writes the flag read by shouldBeEllipsized; no constructor takes it.
     */
    public void setShouldBeEllipsized(boolean shouldBeEllipsized) {
        mShouldBeEllipsized = shouldBeEllipsized;
    }

    public void setShowVisualizer(boolean showVisualizer) {
        mShowVisualizer = showVisualizer;
    }

    public void setSingleTrackUrl(String singleTrackUrl) {
        mSingleTrackUrl = singleTrackUrl;
    }

    public void setSoundUrl(String soundUrl) {
        mSoundUrl = soundUrl;
    }

    public void setSupportersResponse(SupportersResponse supportersResponse) {
        mSupportersResponse = supportersResponse;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    public boolean shouldBeEllipsized() {
        return mShouldBeEllipsized;
    }

    /**
     * Reads the flag from the long constructor or setShowVisualizer; the no-arg constructor leaves
     * it false.
     */
    public boolean showVisualizer() {
        return mShowVisualizer;
    }
}
