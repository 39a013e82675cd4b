/*
 * Holds the suggestion list's screen state, driven by the presenter that receives it through
 * SuggestCollabPresenter.attachView: loaded pages, the restored rows, progress and error states,
 * and requests to open the player.
 */
package unnamed;

import android.view.View;

import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;
import com.lorrevik.android.model.TrackCollabLaterNavigateType;

import java.util.List;

/** The record tab's list of collab-later sounds and suggested instrumentals. */
public interface SuggestCollabView {

    void initVariables();

    void initialize(SuggestCollabModel model);

    /**
     * Adds a later page, whose collab-later list SuggestCollabModel describes as filled on the
     * first page only.
     */
    void addListData(SuggestCollabModel model);

    void initializeForRestore(SuggestCollabRestoreModel modelRestore);

    void showProgressbar(boolean invokedByLoadData);

    void hideProgressbar();

    void showNoInternetLayout();

    void showSnackbarInternetError();

    void showSnackbarGeneral();

    void showErrorSnackBar(String message);

    void showItemMenuPopupWindow(View anchor, Feed feed, int adapterPosition);

    void setDisableCollabLater(int adapterPosition);

    void sendOpenPlayer(List<Feed> feedList, int index, TrackCollabLaterNavigateType navigateType,
                        PlaybackRefererType playbackRefererType);

    boolean isVisible();
}
