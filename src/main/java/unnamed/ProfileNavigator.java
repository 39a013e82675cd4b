/*
 * Opens app screens. Each method builds a fragment through that fragment's static factory and
 * pushes it onto the main container of the given MainActivityInteraction. Every method is static
 * and no state is kept between calls. Most methods reject a null interaction with
 * IllegalStateException before they build anything, so no fragment is created when there is
 * nowhere to push it.
 */
package unnamed;

import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.collabimagepreview.ImageCollabPreviewFragment;
import com.lorrevik.android.collabmoviepreview.MovieCollabPreviewFragment;
import com.lorrevik.android.collabmovietrimmer.MovieTrimmerFragment;
import com.lorrevik.android.collaborator.CollaboratorFragment;
import com.lorrevik.android.comment.CommentFragment;
import com.lorrevik.android.common.fragments.AbstractFragment;
import com.lorrevik.android.communitysearchresult.CommunitySearchResultFragment;
import com.lorrevik.android.data.SearchType;
import com.lorrevik.android.fragments.ApplauseByUserListFragment;
import com.lorrevik.android.fragments.ApplauseSoundListFragment;
import com.lorrevik.android.fragments.CommunityDetailFragment;
import com.lorrevik.android.fragments.CommunityMainFragment;
import com.lorrevik.android.fragments.CommunityMemberListFragment;
import com.lorrevik.android.fragments.CommunityUserCommunityListFragment;
import com.lorrevik.android.fragments.DescendantFragment;
import com.lorrevik.android.fragments.DiscoverFragment;
import com.lorrevik.android.fragments.FollowAndFollowerListFragment;
import com.lorrevik.android.fragments.InstrumentalRecommendationFragment;
import com.lorrevik.android.fragments.NewsDetailFragment;
import com.lorrevik.android.fragments.NoticeHomeFragment;
import com.lorrevik.android.fragments.PlayHistoryFragment;
import com.lorrevik.android.fragments.PlaylistCaptionDetailFragment;
import com.lorrevik.android.fragments.PlaylistDetailFragment;
import com.lorrevik.android.fragments.PlaylistFragment;
import com.lorrevik.android.fragments.ProfileCaptionDetailFragment;
import com.lorrevik.android.fragments.ProfileFragment;
import com.lorrevik.android.fragments.SearchFragment;
import com.lorrevik.android.fragments.SearchFriendsHomeFragment;
import com.lorrevik.android.fragments.SearchResultFragment;
import com.lorrevik.android.fragments.SoundListFragment;
import com.lorrevik.android.giftuser.GiftByUserListFragment;
import com.lorrevik.android.model.FeedUser;
import com.lorrevik.android.model.PlayListIntentType;
import com.lorrevik.android.model.RepostDescription;
import com.lorrevik.android.model.UserRelationType;
import com.lorrevik.android.repost.EditRepostFragment;
import com.lorrevik.android.supporter.GiftSupporterUserListFragment;
import com.lorrevik.android.usersoundlist.UserSoundListFragment;

import java.util.HashMap;

public class ProfileNavigator {

    /**
     * Opens the plain search screen from SearchFragment.getInstance with no arguments. The only
     * input is the interaction, which is checked first.
     */
    public static void pushSearch(@Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(SearchFragment.getInstance());
    }

    /**
     * Differs from pushSearch only in the factory it calls:
     * SearchFragment.getInstanceFromRecordTab instead of getInstance.
     */
    public static void pushSearchFromRecordTab(@Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(SearchFragment.getInstanceFromRecordTab());
    }

    /**
     * Opens search with a SearchType and a text preset. The text is marked NonNull but is not
     * checked here; both values go straight to the two-argument SearchFragment.getInstance.
     */
    public static void pushSearchWithType(SearchType searchType, @NonNull String text,
                                          @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(SearchFragment.getInstance(searchType, text));
    }

    /**
     * Builds its fragment with the same getInstance(searchType, text) call as pushSearchWithType,
     * so for equal arguments the two methods push equivalent screens.
     */
    public static void pushSearchWithTypeAndQuery(SearchType searchType, @NonNull String text,
                                                  @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(SearchFragment.getInstance(searchType, text));
    }

    /**
     * Opens a sound list for a query and a blsIndex through SoundListFragment.getInstance. Neither
     * string is checked or changed here, so a null or empty value reaches the fragment unchanged.
     */
    public static void pushSoundList(String query, String blsIndex,
                                     @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(SoundListFragment.getInstance(query, blsIndex));
    }

    /**
     * Takes the same inputs as pushSoundList but builds the list with getInstanceForSoundFeed.
     */
    public static void pushSoundListForSoundFeed(String query, String blsIndex,
                                     @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(SoundListFragment.getInstanceForSoundFeed(query, blsIndex));
    }

    /**
     * Opens a sound list for search results, with the query and a map of search facets. This
     * method passes the map through unchanged and does not read it.
     */
    public static void pushSoundListForSearch(String query, HashMap<String, String> searchFacetsMap,
                                              @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(
                SoundListFragment.getInstanceForSearch(query, searchFacetsMap));
    }

    /**
     * Works like pushSoundListForSearch but also passes a title, through the three-argument
     * overload of getInstanceForSearch.
     */
    public static void pushSoundListForSearchWithTitle(String query,
            HashMap<String, String> searchFacetsMap,
            String title,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(
                SoundListFragment.getInstanceForSearch(query, searchFacetsMap, title));
    }


    /**
     * Opens search results for a NonNull query. The transfer and isParty flags go to
     * SearchResultFragment.getInstance in that order and are not read here.
     */
    public static void pushSearchResult(@NonNull String query,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction,
            boolean transfer, boolean isParty) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(
                SearchResultFragment.getInstance(query, transfer, isParty));
    }

    /**
     * Opens search results with a tab chosen in advance by SearchType. Both arguments are NonNull
     * and are passed to getInstanceWithSelectTabType with the tab type first.
     */
    public static void pushSearchResultWithSelectTabType(@NonNull SearchType selectTabType,
                                                         @NonNull String query,
                                                         @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(
                SearchResultFragment.getInstanceWithSelectTabType(selectTabType, query));
    }

    /**
     * Opens the friend-search home screen. It needs no data except the interaction.
     */
    public static void pushSearchFriendsHome(@Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(SearchFriendsHomeFragment.getInstance());
    }

    /**
     * Opens the repost editor for the given RepostDescription, which goes to
     * EditRepostFragment.getInstance without being checked.
     */
    public static void pushEditRepost(RepostDescription description, @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(EditRepostFragment.getInstance(description));
    }

    /**
     * Unlike most methods here, this one ignores a null interaction. It returns with nothing
     * pushed and the caller gets no error, so a failed navigation here leaves no trace.
     */
    public static void pushInstrumentalRecommendation(int renditionId, @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            return;
        }
        mainActivityInteraction.pushMainContainerFragment(
                InstrumentalRecommendationFragment.getInstance(renditionId));
    }

    /**
     * Opens the applause list for a sound. The soundId is an int, while pushApplauseByUser takes a
     * long ID.
     */
    public static void pushApplauseSoundList(int soundId, @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(ApplauseSoundListFragment.getInstance(soundId));
    }

    /**
     * Takes the user ID as a long, but pushProfile and pushFollowAndFollowerList take an int. An
     * int argument widens to long on its own; a long argument cannot be passed to those int
     * methods without a cast.
     */
    public static void pushApplauseByUser(long userId, @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(ApplauseByUserListFragment.getInstance(userId));
    }

    /**
     * This is the only method here that pushes through pushMainContainerFragmentOnPlayerToPlayer
     * instead of pushMainContainerFragment. Switching it to the common call would change how the
     * interaction handles this screen.
     */
    public static void pushDescendant(long renditionId, @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragmentOnPlayerToPlayer(DescendantFragment.getInstance(renditionId));

    }

    /**
     * Opens the collaborator list. A long renditionId and an int parentId go to
     * CollaboratorFragment.getInstance in that order.
     */
    public static void pushCollaborator(long renditionId, int parentId,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction
                .pushMainContainerFragment(CollaboratorFragment.getInstance(renditionId, parentId));
    }

    /**
     * Builds with GiftByUserListFragment.instance rather than getInstance. The long resistUserId
     * is passed through as is.
     */
    public static void pushGiftByUser(long resistUserId, @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(
                GiftByUserListFragment.instance(resistUserId));
    }

    /**
     * Takes renditionId as an int, while pushDescendant, pushCollaborator and pushComment take a
     * rendition ID as a long.
     */
    public static void pushGiftSupporterUserList(int renditionId, @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(
                GiftSupporterUserListFragment.instance(renditionId));
    }

    /**
     * Opens the member list of one community, identified by an int ID.
     */
    public static void pushCommunityMemberList(
            int communityId, @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }

        mainActivityInteraction
                .pushMainContainerFragment(CommunityMemberListFragment.getInstance(communityId));
    }

    /**
     * Opens the main community screen. No data except the interaction is involved.
     */
    public static void pushCommunityMain(
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }

        mainActivityInteraction.pushMainContainerFragment(CommunityMainFragment.getInstance());
    }

    /**
     * Opens community detail with a post ID, a handle name and rq. All of them go to
     * CommunityDetailFragment.getInstance in parameter order. The same factory has a one-argument
     * overload, which pushCommunityDetailById uses.
     */
    public static void pushCommunityDetail(
            int communityId,
            long communityPostId,
            String communityHandleName,
            String rq,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction
    ) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }

        mainActivityInteraction
                .pushMainContainerFragment(CommunityDetailFragment.getInstance(communityId,
                        communityPostId, communityHandleName, rq));
    }

    /**
     * Opens community detail from the community ID alone, through the single-argument getInstance
     * overload.
     */
    public static void pushCommunityDetailById(
            int communityId,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction
    ) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }

        mainActivityInteraction
                .pushMainContainerFragment(CommunityDetailFragment.getInstance(communityId));
    }

    /**
     * Searches within one community: the community ID and the query go to the two-argument
     * CommunitySearchResultFragment.getInstance.
     */
    public static void pushCommunitySearchResult(int communityId, String query,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }

        mainActivityInteraction.pushMainContainerFragment(
                CommunitySearchResultFragment.getInstance(communityId, query));
    }

    /**
     * Searches without a community ID, through the getInstance overload that takes only the query.
     */
    public static void pushCommunitySearchResultByQuery(
            String query,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }

        mainActivityInteraction.pushMainContainerFragment(
                CommunitySearchResultFragment.getInstance(query));
    }

    /**
     * Lists the communities of a user, identified by an int ID.
     */
    public static void pushCommunityUserCommunityList(
            int userId,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }

        mainActivityInteraction
                .pushMainContainerFragment(CommunityUserCommunityListFragment.getInstance(userId));
    }

    /**
     * A variant of pushCommunityUserCommunityList that also passes a post ID, a handle name and rq
     * through getInstanceFromPlayer. These are the same extra values, in the same order, that
     * pushCommunityDetail takes.
     */
    public static void pushCommunityUserCommunityListFromPlayer(
            int userId, long communityPostId, String communityHandleName, String rq,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(
                CommunityUserCommunityListFragment.getInstanceFromPlayer(userId,
                        communityPostId, communityHandleName, rq));
    }

    /**
     * Opens the image collab preview for a file path string, which is passed on unchanged.
     */
    public static void pushImageCollabPreview(String imagePath, @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(ImageCollabPreviewFragment.getInstance(imagePath));
    }

    /**
     * This method has no null check. The parameter is annotated NonNull, and a null interaction
     * throws NullPointerException at the push call instead of IllegalStateException.
     */
    public static void pushMovieCollabPreview(@NonNull AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        mainActivityInteraction.pushMainContainerFragment(MovieCollabPreviewFragment.getInstance());
    }

    /**
     * There is no null check here either. The Uri goes to MovieTrimmerFragment.getInstance without
     * being checked.
     */
    public static void pushMovieTrimmer(Uri uri, @NonNull AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        mainActivityInteraction.pushMainContainerFragment(MovieTrimmerFragment.getInstance(uri));
    }

    /**
     * Opens comments for a long renditionId. hasRights and numberOfComment go to
     * CommentFragment.getInstance in that order and are not checked against each other.
     */
    public static void pushComment(long renditionId,
            boolean hasRights,
            int numberOfComment,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(
                CommentFragment.getInstance(renditionId, hasRights, numberOfComment));
    }

    /**
     * Opens a relation list for a user. The UserRelationType value passed on decides which list
     * the fragment shows.
     */
    public static void pushFollowAndFollowerList(int userId, UserRelationType type,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction
                .pushMainContainerFragment(FollowAndFollowerListFragment.getInstance(userId, type));
    }

    /**
     * Opens the sound list of the user whose ID is srcUserId, through
     * UserSoundListFragment.getInstance.
     */
    public static void pushUserSoundList(int srcUserId,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(UserSoundListFragment.getInstance(srcUserId));
    }

    /**
     * Opens a profile by int user ID through ProfileFragment.getInstance.
     */
    public static void pushProfile(int userId,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(ProfileFragment.getInstance(userId));
    }

    /**
     * Builds the caption detail from four values in order: the user's screen name, the profile
     * text, an info line from InfoTextBuilder.build using the given resources, and the cover
     * picture URL. The user must not be null, because its getters are called before the push.
     */
    public static void pushProfileCaptionDetail(Resources resources, @NonNull FeedUser user,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(
                ProfileCaptionDetailFragment.getInstance(
                        user.getScreenName(),
                        user.getProfile(),
                        InfoTextBuilder.build(resources, user),
                        user.getCoverPicUrl()
                )
        );
    }

    /**
     * Has the same body as pushProfile: both call ProfileFragment.getInstance with the user ID.
     */
    public static void pushProfileById(int userId,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(ProfileFragment.getInstance(userId));
    }

    /**
     * Opens the discover screen from DiscoverFragment.getInstance with no arguments.
     */
    public static void pushDiscover(@Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(DiscoverFragment.getInstance());
    }

    /**
     * Opens a user's playlists with the intent type fixed to PlayListIntentType.FROM_OTHERS;
     * callers cannot pick another type through this method.
     */
    public static void pushPlaylist(int userId,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(
                PlaylistFragment.getInstance(userId, PlayListIntentType.FROM_OTHERS));
    }

    /**
     * captionText may be null, and this method passes it on as is without a check.
     */
    public static void pushPlaylistCaptionDetail(
            @Nullable String captionText,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(PlaylistCaptionDetailFragment.getInstance(captionText));
    }

    /**
     * Opens news detail for a NonNull URL string, which is not checked or parsed here.
     */
    public static void pushNews(@NonNull String url, @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(NewsDetailFragment.getInstance(url));
    }

    /**
     * Opens the notice home screen.
     */
    public static void pushNoticeHome(@Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(NoticeHomeFragment.getInstance());
    }

    /**
     * Opens the play history screen.
     */
    public static void pushPlayHistory(@Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(PlayHistoryFragment.getInstance());
    }

    /**
     * Opens a playlist's detail. The ID and isReadMode go to PlaylistDetailFragment.getInstance in
     * that order.
     */
    public static void pushPlaylistDetail(int playlistId, boolean isReadMode,
            @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (mainActivityInteraction == null) {
            throw new IllegalStateException("Not MainActivityInteractionInterface");
        }
        mainActivityInteraction.pushMainContainerFragment(
                PlaylistDetailFragment.getInstance(playlistId, isReadMode));
    }
}
