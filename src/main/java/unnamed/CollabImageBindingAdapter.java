package unnamed;

import android.view.View;

import com.lorrevik.android.custom.FeedCollabImageView;
import com.lorrevik.android.model.Collabration;

/** Binding adapter that shows one collaborator of a feed, or hides the slot when there is none. */
public final class CollabImageBindingAdapter {

    private CollabImageBindingAdapter() {
    }

    public static void setCollabImage(FeedCollabImageView view, Collabration collabration) {
        if (collabration == null) {
            view.releaseResources();
            view.setVisibility(View.GONE);
            return;
        }
        view.setVisibility(View.VISIBLE);
        view.bindCollabration(collabration, false);
    }
}
