// Stand-in for androidx.viewbinding (not served by the registry): written from the calls of the
// generated view-binding classes of this project.
package androidx.viewbinding;

import android.view.View;
import android.view.ViewGroup;

public class ViewBindings {
    private ViewBindings() {
    }

    /** The first view under {@code rootView} (not itself) with the given id, searched depth first, or null. */
    @SuppressWarnings("unchecked")
    public static <T extends View> T findChildViewById(View rootView, int id) {
        if (!(rootView instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) rootView;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child.getId() == id) {
                return (T) child;
            }
            View found = findChildViewById(child, id);
            if (found != null) {
                return (T) found;
            }
        }
        return null;
    }
}
