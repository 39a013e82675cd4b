package unnamed;

import com.lorrevik.android.model.PartyReserveRefererType;
import com.lorrevik.android.model.live.Post;

/** The taps on a row of a sound reservation list: the row itself, and its reserve button. */
public interface SoundReservationClickListener {

    void onRootClick(Post post);

    void onReservationClick(long postId, String soundUrl, PartyReserveRefererType type);
}
