package unnamed;

import androidx.annotation.NonNull;

import com.lorrevik.android.data.util.PreventTap;
import com.lorrevik.android.data.util.PreventTapImpl;
import com.lorrevik.android.model.Feed;

/**
 * What the player panels (controller, header, caption, collab, gift, applause, comment, option
 * buttons, BGM) ask of the screen that hosts them. PlayerFragment answers all of it; the collab
 * previews host only the controller and answer the calls they need, the rest do nothing.
 */
public interface PlayerDelegate {

    /** Shared by the panels so that one tap blocks the others for a moment. */
    @NonNull
    default PreventTap getPreventTap() {
        return new PreventTapImpl();
    }

    default void showSnackBar(String message) {
    }

    default void resetPlayerViews() {
    }

    default void onClickPlay() {
    }

    default void onClickSeekTo(int position) {
    }

    default void onClickPrevious() {
    }

    default void onClickNext() {
    }

    default void onClickRepeat() {
    }

    default void onClickPlaylistButton() {
    }

    default void onClickRepostButton() {
    }

    default void showShareDialog() {
    }

    default void onClickApplauseButton(boolean isApplause) {
    }

    default void updateApplauseState(boolean isApplause) {
    }

    default void onClickCollab() {
    }

    default void onClickCollabLater(boolean enable) {
    }

    default void onClickPointMenuButton() {
    }

    default void onBgmClick(Feed feed) {
    }

    default void onTouchCaptionText() {
    }

    default void navigateScheme(String scheme) {
    }

    default void navigateToSearch(String keyword) {
    }

    default void navigateToProfileScreen() {
    }

    default void navigateToProfileScreen(int userId) {
    }

    default void navigateToCollaboratorActivity() {
    }

    default void navigateToApplauseScreen() {
    }

    default void navigateToGiftScreen() {
    }

    default void navigateToCommentScreen(boolean shouldOpenSoftKeyboard) {
    }
}
