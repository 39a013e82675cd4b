/*
 * Declares the callbacks a community detail screen implements so other code can drive it: showing
 * and hiding progress and dialogs, reporting errors through snackbars or through dialogs that
 * finish the screen, applying join and leave results, loading thread pages, managing the comment
 * box, and navigating to members, editing, reporting, sharing and the player. It holds no state
 * and fixes no call order.
 */
package unnamed;

import com.lorrevik.android.fragments.viewmodel.CommunityDetailViewModel;
import com.lorrevik.android.model.CampaignPopupData;
import com.lorrevik.android.model.CommunityDetailThread;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaceType;
import com.lorrevik.android.model.PlaybackRefererType;

import java.util.List;

public interface CommunityDetailView {

    void showProgressBar();

    void hideProgressBar();

    void showSnackBar(String message);

    void removeFabPlayerBottomMargin();

    void joinedCommunity(CommunityDetailViewModel communityDetailData);

    void setFabPlayerBottomMargin();

    void leftCommunity(CommunityDetailViewModel communityDetailData);

    void navigateToCommunityMemberList(int communityId);

    void initializeThreadList(ThreadListData threadListData);

    /**
     * Receives an earlier page of threads together with a flag saying whether more pages remain.
     */
    void addPreviousThreadList(List<CommunityDetailThread> communityDetailThreadList, boolean hasNext);

    void addNewThreadList(List<CommunityDetailThread> communityDetailThreadList);

    void removeCommentTextSpan();

    void showConfirmDeleteCommunity();

    void setReplyScreenName(String userName);

    void setAttachSoundText(String soundTitle);

    void initialize(CommunityDetailViewModel communityDetailData);

    void onBackPressed();

    void showNetworkProcessDialog();

    void showCommunityNotFoundDialog();

    void hideNetworkProcessDialog();

    void copyCommunityUrl(String shareUrl);

    void showInternetErrorSnackBar();

    void showErrorSnackBar(String message);

    void clearCommentText();

    void removeComment(int threadId);

    void finishAfterDeletedComment(int responseCount);

    void enableSendButton();

    void disableSendButton();

    void showCampaignPopupDialog(CampaignPopupData campaignPopupData, PlaceType placeType);

    /**
     * Carries the community's identifier and its current name, description, cover image URL and
     * privacy value.
     */
    void navigateToCommunityEdit(int communityId, String name, String description, String coverImageUrl,
                                 int privacy);

    void showInternetErrorDialogAndFinish();

    void showGeneralErrorSnackbar();

    void showGeneralErrorDialogAndFinish();

    void showErrorResponseDialogAndFinish(String message);

    void navigateToReport(int communityId);

    void initializeForRestore(PendingRestore pendingRestore);

    /**
     * Supplies the sound list, a position within it, and the referer type for playback.
     */
    void openPlayerScreen(List<Feed> soundList, int position, PlaybackRefererType refererType);

    void showShareDialog(String shareUrl);

    void showNotFoundSoundSnackBar();

    void toggleDrawer();

    /**
     * Takes the identifier of the comment whose deletion is to be confirmed.
     */
    void showDeleteCommentDialog(int commentId);

    void showCommunityJoinSuccessSnackbar();

    void showSoundDeletedErrorDialog();
}
