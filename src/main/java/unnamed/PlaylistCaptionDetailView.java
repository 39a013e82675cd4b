package unnamed;

import com.lorrevik.android.interfaces.TextLinkClickListener;
import com.lorrevik.android.model.Feed;
import com.lorrevik.android.model.PlaybackRefererType;

import java.util.List;

/**
 * The playlist caption screen as its presenter ({@link ImageViewerView}) drives it. Links in the
 * caption come back through {@link TextLinkClickListener}.
 */
public interface PlaylistCaptionDetailView extends BaseView, TextLinkClickListener {

    void initViews();

    void openPlayerScreen(List<Feed> feeds, int position, PlaybackRefererType playbackRefererType);

    void showErrorSnackBar(int resId);

    void showNotFoundSoundSnackBar();

    void onBackPressed();
}
