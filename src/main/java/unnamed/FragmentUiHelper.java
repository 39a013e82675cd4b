/*
 * Gathers stateless static helpers that decide, from a fragment's concrete type, how the main
 * activity's chrome should look, and pass those decisions to the MainActivityInteraction callback.
 * This covers bottom tab visibility, the floating player button, the soft input mode, the
 * keyboard, and whether playback stops at the end of the current sound. The predicates build on
 * one another: isMediaFragment feeds isPlayerFabAllowed, which in turn feeds isMainTabFragment and
 * shouldShowFab, and the update methods forward their results. Factories for scroll detectors and
 * tab helpers, and fade animations for fragment transactions, round it out.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;

import com.lorrevik.android.collabimagepreview.ImageCollabPreviewFragment;
import com.lorrevik.android.collabmoviepreview.MovieCollabPreviewFragment;
import com.lorrevik.android.collabmovietrimmer.MovieTrimmerFragment;
import com.lorrevik.android.collaborator.CollaboratorFragment;
import com.lorrevik.android.comment.CommentFragment;
import com.lorrevik.android.common.custom.RecyclerViewScrollDetectorImpl;
import com.lorrevik.android.common.fragments.AbstractFragment;
import com.lorrevik.android.custom.ScrollViewScrollDetectorImpl;
import com.lorrevik.android.data.R;
import com.lorrevik.android.fragments.ApplauseByUserListFragment;
import com.lorrevik.android.fragments.CommunityDetailFragment;
import com.lorrevik.android.fragments.CommunityMainFragment;
import com.lorrevik.android.fragments.CommunityUserCommunityListFragment;
import com.lorrevik.android.fragments.DescendantFragment;
import com.lorrevik.android.fragments.InstrumentalRecommendationFragment;
import com.lorrevik.android.fragments.PlayerFragment;
import com.lorrevik.android.fragments.PlaylistCaptionDetailFragment;
import com.lorrevik.android.fragments.ProfileCaptionDetailFragment;
import com.lorrevik.android.fragments.SearchFragment;
import com.lorrevik.android.giftuser.GiftByUserListFragment;
import com.lorrevik.android.model.FragmentType;
import com.lorrevik.android.repost.EditRepostFragment;
import com.lorrevik.android.supporter.GiftSupporterUserListFragment;

public class FragmentUiHelper {

    /**
     * Each factory builds a new instance bound to the given callback; nothing is cached, so every
     * call returns a separate helper.
     */
    @NonNull
    public static BottomTabHelper createBottomTabHelper(@NonNull AbstractFragment.MainActivityInteraction
                                                                 mainActivityInteraction) {
        return new BottomTabHelper(mainActivityInteraction);
    }

    @NonNull
    public static RecyclerViewScrollDetectorImpl createVerticalScrollDetector(
            @NonNull AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        // Differs from the horizontal factory only in its arguments: a single true here, against
        // false then true there.
        return new RecyclerViewScrollDetectorImpl(true, mainActivityInteraction);
    }

    @NonNull
    public static RecyclerViewScrollDetectorImpl createHorizontalScrollDetector(
            @NonNull AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        return new RecyclerViewScrollDetectorImpl(false, true, mainActivityInteraction);
    }

    @NonNull
    public static ScrollViewScrollDetectorImpl createScrollViewScrollDetector(
            @NonNull AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        return new ScrollViewScrollDetectorImpl(mainActivityInteraction);
    }

    @NonNull
    public static BottomTabVisibilityController createPlayerScrollHelper(
            @NonNull AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        return new BottomTabVisibilityController(mainActivityInteraction);
    }

    /**
     * True for eleven media-related fragment types and false otherwise, including null, since
     * instanceof is false for null. A true result hides the floating player and enables
     * stop-at-end-of-sound.
     */
    public static boolean isMediaFragment(Fragment fragment) {
        return fragment instanceof PlayerFragment ||
                fragment instanceof CommentFragment ||
                fragment instanceof GiftByUserListFragment ||
                fragment instanceof ApplauseByUserListFragment ||
                fragment instanceof CollaboratorFragment ||
                fragment instanceof DescendantFragment ||
                fragment instanceof EditRepostFragment ||
                fragment instanceof GiftSupporterUserListFragment ||
                fragment instanceof ImageCollabPreviewFragment ||
                fragment instanceof MovieCollabPreviewFragment ||
                fragment instanceof MovieTrimmerFragment;
    }

    /**
     * Hands everything to ScrollListenerFactory and appends a fixed true. Unlike the factories
     * above, the callback may be null here.
     */
    public static void initRecyclerView(RecyclerView recyclerView, boolean isVertical,
                                        boolean isLinearLayoutManager, boolean hasFixedSize,
                                        @Nullable AbstractFragment.MainActivityInteraction mainActivityInteraction) {

        ScrollListenerFactory.createScrollListener(recyclerView, isVertical, isLinearLayoutManager,
                hasFixedSize, mainActivityInteraction, true);
    }

    /**
     * The same fade resources fill the enter, exit, pop-enter and pop-exit slots, so back
     * navigation fades the same way as forward navigation. The transaction is returned for
     * chaining.
     */
    public static FragmentTransaction applyFadeAnimation(FragmentTransaction transaction) {
        return transaction.setCustomAnimations(
                R.anim.anim_fade_in,
                R.anim.anim_fade_out,
                R.anim.anim_fade_in,
                R.anim.anim_fade_out);
    }

    /**
     * Uses the same four-slot pattern as applyFadeAnimation, but with the long fade resources.
     */
    public static FragmentTransaction applyLongFadeAnimation(FragmentTransaction transaction) {
        return transaction.setCustomAnimations(
                R.anim.anim_fade_in_long,
                R.anim.anim_fade_out_long,
                R.anim.anim_fade_in_long,
                R.anim.anim_fade_out_long);
    }


    /**
     * Drives updateSoftInputMode: only these two types switch the input mode.
     */
    public static boolean isCommentOrCommunityDetailFragment(Fragment fragment) {
        return fragment instanceof CommentFragment || fragment instanceof CommunityDetailFragment;
    }

    /**
     * False for eight types and true otherwise. Media list screens such as GiftByUserListFragment
     * still show the tab even though they hide the player button.
     */
    public static boolean showsBottomTab(Fragment fragment) {
        return !(fragment instanceof PlayerFragment) &&
                !(fragment instanceof CommentFragment) &&
                !(fragment instanceof PlaylistCaptionDetailFragment) &&
                !(fragment instanceof ProfileCaptionDetailFragment) &&
                !(fragment instanceof CommunityDetailFragment) &&
                !(fragment instanceof ImageCollabPreviewFragment) &&
                !(fragment instanceof MovieCollabPreviewFragment) &&
                !(fragment instanceof MovieTrimmerFragment);
    }

    /**
     * Example: CommunityDetailFragment passes isPlayerFabAllowed but is excluded here, so it keeps
     * the player button without being treated as a main tab.
     */
    public static boolean isMainTabFragment(Fragment fragment) {
        return isPlayerFabAllowed(fragment) && !(fragment instanceof CommunityDetailFragment);
    }

    /**
     * A visible parent overrides the child: the child's type is then ignored and the button is
     * hidden.
     */
    public static boolean shouldShowFab(Fragment fragment, @Nullable Fragment parentFragment) {
        if (parentFragment != null && parentFragment.isVisible()) {
            return false;
        }

        return isPlayerFabAllowed(fragment);
    }

    /**
     * Checks go from media types, to caption details and instrumental recommendation, to the
     * community list case. Any other type, including null, allows the button.
     */
    public static boolean isPlayerFabAllowed(Fragment fragment) {
        if (isMediaFragment(fragment)) {
            return false;
        }

        if (fragment instanceof PlaylistCaptionDetailFragment ||
                fragment instanceof ProfileCaptionDetailFragment ||
                fragment instanceof InstrumentalRecommendationFragment) {
            return false;
        }

        // The community list hides the button only when its isFromPlayer flag is set.
        if (fragment instanceof CommunityUserCommunityListFragment) {
            return !((CommunityUserCommunityListFragment) fragment).isFromPlayer();
        }

        return true;
    }

    /**
     * A CommunityMainFragment counts only while its search is open; a SearchFragment always
     * counts.
     */
    public static boolean isSearchActive(Fragment fragment) {
        if (fragment instanceof CommunityMainFragment
                && ((CommunityMainFragment) fragment).isSearchOpened()) {
            return true;
        }

        if (fragment instanceof SearchFragment) {
            return true;
        }

        return false;
    }

    /**
     * Sends the main-tab and shows-tab flags, with the given type, to updateBottomTab, then sends
     * the player-button flag to showFabPlayer. Unlike shouldShowFab, no parent fragment is
     * considered.
     */
    public static void updateTabs(Fragment fragment,
                                  @NonNull AbstractFragment.MainActivityInteraction mainActivityInteraction,
                                  FragmentType fragmentType) {
        mainActivityInteraction.updateBottomTab(FragmentUiHelper.isMainTabFragment(fragment),
                FragmentUiHelper.showsBottomTab(fragment), fragmentType);
        mainActivityInteraction.showFabPlayer(FragmentUiHelper.isPlayerFabAllowed(fragment));
    }

    public static void showKeyboardIfSearch(Fragment fragment) {
        if (!FragmentUiHelper.isSearchActive(fragment)) {
            return;
        }

        // Both guards are needed because showKeyboard exists only on AbstractFragment; a search
        // screen of any other type is left untouched.
        if (!(fragment instanceof AbstractFragment)) {
            return;
        }

        ((AbstractFragment) fragment).showKeyboard();
    }

    public static void updateSoftInputMode(Fragment fragment,
                                           @NonNull AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        mainActivityInteraction.updateSoftInputMode(isCommentOrCommunityDetailFragment(fragment));
    }

    /**
     * Media screens enable stopping the player at the end of the current sound, and every other
     * screen disables it.
     */
    public static void updatePlayerStopBehavior(Fragment fragment,
                                                @NonNull AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        if (isMediaFragment(fragment)) {
            mainActivityInteraction.enableStopAtEndOfPlayingSoundOnPlayer();
        } else {
            mainActivityInteraction.disableStopAtEndOfPlayingSoundOnPlayer();
        }
    }

    /**
     * Unconditional form of the disable branch above, for callers that have no fragment to
     * inspect.
     */
    public static void disableStopAtEndOfPlayingSound(@NonNull AbstractFragment.MainActivityInteraction mainActivityInteraction) {
        mainActivityInteraction.disableStopAtEndOfPlayingSoundOnPlayer();
    }

    public static void updateStopBehavior(Fragment fragment,
                                          @Nullable Fragment parentFragment,
                                          @NonNull AbstractFragment.MainActivityInteraction mainActivityInteraction) {

        Fragment dominantFragment = fragment;

        // A visible parent takes over, so a media child under a visible non-media parent disables
        // stopping. A null or hidden parent leaves the child in charge.
        if (parentFragment != null && parentFragment.isVisible()) {
            dominantFragment = parentFragment;
        }

        FragmentUiHelper.updatePlayerStopBehavior(dominantFragment, mainActivityInteraction);
    }
}
