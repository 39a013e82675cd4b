package unnamed;

import android.view.ViewGroup;

import com.lorrevik.android.custom.FeedCollabImageView;
import com.lorrevik.android.model.Collabration;

import java.util.List;

/**
 * Binding adapter for a row of collaborator images: the row's image views show the feed's
 * collaborators in order, and the slots beyond them are hidden.
 */
public final class CollabBindingAdapters {

    private CollabBindingAdapters() {
    }

    public static void setCollabImages(ViewGroup row, List<Collabration> collabrations) {
        int slot = 0;
        for (int i = 0; i < row.getChildCount(); i++) {
            if (!(row.getChildAt(i) instanceof FeedCollabImageView)) {
                continue;
            }
            Collabration collabration = collabrations != null && slot < collabrations.size() ? collabrations.get(slot) : null;
            CollabImageBindingAdapter.setCollabImage((FeedCollabImageView) row.getChildAt(i), collabration);
            slot++;
        }
    }
}
