package unnamed;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Keeps the expanded state of an expandable view, saves and restores it in a {@link Bundle}
 * and notifies dependent views when the view sits in a {@link CoordinatorLayout}.
 */
public final class ExpandableViewHelper {
    public boolean expanded;
    @IdRes
    public int expandedComponentIdHint;

    @NonNull
    public final View view;

    public ExpandableViewHelper(ExpandableWidget view) {
        expanded = false;
        expandedComponentIdHint = 0;
        // The widget must also be a View, or this cast throws ClassCastException.
        this.view = (View) view;
    }

    public final void notifyDependentViews() {
        ViewParent parent = view.getParent();
        // Only a CoordinatorLayout parent is notified; any other parent, or none, gets nothing.
        if (parent instanceof CoordinatorLayout) {
            // Send a change notification to dependent views.
            CoordinatorLayout parentCoordinatorLayout = (CoordinatorLayout) parent;
            parentCoordinatorLayout.dispatchDependentViewsChanged(view);
        }
    }

    @IdRes
    public int getExpandedComponentIdHint() {
        return expandedComponentIdHint;
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Restores the saved state; if the view comes back expanded, dependent views are notified.
     */
    public void onRestoreInstanceState(@NonNull Bundle bundle) {
        // Keys must match those written in onSaveInstanceState; missing keys restore a collapsed
        // state and hint 0.
        expanded = bundle.getBoolean("expanded", false);
        expandedComponentIdHint = bundle.getInt("expandedComponentIdHint", 0);
        if(expanded) {
            notifyDependentViews();
        }
    }

    @NonNull
    public Bundle onSaveInstanceState() {
        Bundle bundle = new Bundle();

        // These keys must stay in step with onRestoreInstanceState.
        bundle.putBoolean("expanded", expanded);
        bundle.putInt("expandedComponentIdHint", expandedComponentIdHint);

        return bundle;
    }

    /**
     * @return true if the state changed; false otherwise.
     */
    public boolean setExpanded(boolean expanded) {
        // Setting the current value is a no-op that sends no notification and returns false.
        if(this.expanded != expanded) {
            this.expanded = expanded;
            // If we have a parent, notify it of the state change so dependent view can react.
            notifyDependentViews();
            return true;
        }
        return false;
    }

    /**
     * Stores the hint only; unlike setExpanded, this notifies no dependent views.
     */
    public void setExpandedComponentIdHint(@IdRes int expandedComponentIdHint) {
        this.expandedComponentIdHint = expandedComponentIdHint;
    }
}
