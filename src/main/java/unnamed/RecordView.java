package unnamed;

import com.lorrevik.android.model.MusicKey;

import java.util.List;

/**
 * The music key list screen as RecordPresenter drives it.
 */
public interface RecordView {

    void initActionBar();

    /**
     * musicKeys and labels are parallel lists; selectedPosition is the row to check.
     */
    void setUpRecyclerView(List<MusicKey> musicKeys, List<String> labels, int selectedPosition);

    /**
     * Hands the tapped key to the host screen.
     */
    void finishForSelected(MusicKey musicKey);
}
