package unnamed;

import com.lorrevik.android.model.PartyReserveRefererType;
import com.lorrevik.android.model.live.Post;

/** The sound-reservation sheet that holds the collab-later list: its progress bar and the list's taps. */
public interface CollabLaterListener {

    void showProgressBar();

    void hideProgressBar();

    void onReservationClick(long partId, String soundUrl, PartyReserveRefererType type);

    void onRootClick(Post post);
}
