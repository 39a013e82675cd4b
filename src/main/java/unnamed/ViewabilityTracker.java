/*
 * Sorts the views of active viewability sessions into visible and obstructed groups for one pass.
 * update() reads every session from ViewabilityRegistry, checks the session view and each ancestor
 * for visibility, and fills the shared maps and sets. The getters then answer queries about single
 * views, and getFriendlyObstructionReason and getIdsForView remove each entry as they return it.
 * update() only adds entries, so reset() must run before each new pass or earlier results remain.
 * markObstructed() sets a flag that getViewRelation reads for views that are not recorded
 * ancestors.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class ViewabilityTracker {
    /**
     * Maps each visible session's own view to that session's id; a later session on the same view
     * overwrites the earlier id.
     */
    public final HashMap<View, String> friendlyObstructionReasons = new HashMap();
    /**
     * Maps each friendly view to the ids of all visible sessions that listed it, in the order the
     * sessions were read until the list is sorted on retrieval.
     */
    public final HashMap<View, ArrayList<String>> viewToIds = new HashMap();
    /**
     * Every view on the chain from a visible session view up to the root, including the session
     * view itself.
     */
    public final HashSet<View> parentViews = new HashSet();
    public final HashSet<String> visibleIds = new HashSet();
    public final HashSet<String> obstructedIds = new HashSet();
    public boolean obstructionPresent;

    public ViewabilityTracker() {
    }

    public void update() {
        ViewabilityRegistry registry = ViewabilityRegistry.getInstance();
        if (registry != null) {
            for (ViewabilitySession session : (Collection<ViewabilitySession>) registry.getSessions()) {
                View view = session.getView();
                if (!session.isActive()) {
                    continue;
                }

                boolean visible = false;
                // A null view, or one without window focus, leaves visible false, so the session
                // counts as obstructed and no ancestors are recorded.
                if (view != null && view.hasWindowFocus()) {
                    HashSet<View> ancestors = new HashSet<>();
                    View current = view;
                    visible = true;

                    // Every view up the hierarchy has to be visible
                    while (current != null) {
                        if (!ViewUtils3.isVisible(current)) {
                            visible = false;
                            break;
                        }
                        ancestors.add(current);
                        ViewParent parent = current.getParent();
                        if (parent instanceof View) {
                            current = (View) parent;
                        } else {
                            // The walk stops at the first parent that is not a View, such as the
                            // parent of the window's root view.
                            current = null;
                        }
                    }

                    // Ancestors go into a local set and are merged only once the whole chain is
                    // visible, so a hidden ancestor halfway up leaves no partial chain in
                    // parentViews.
                    if (visible) {
                        this.parentViews.addAll(ancestors);
                    }
                }

                if (visible) {
                    this.visibleIds.add(session.getId());
                    this.friendlyObstructionReasons.put(view, session.getId());

                    for (FriendlyViewRef ref : (List<FriendlyViewRef>) session.getFriendlyViewRefs()) {
                        View friendlyView = (View) ref.get();
                        // Friendly refs whose get() returns null are skipped.
                        if (friendlyView != null) {
                            ArrayList<String> ids = this.viewToIds.get(friendlyView);
                            if (ids == null) {
                                ids = new ArrayList<>();
                                this.viewToIds.put(friendlyView, ids);
                            }

                            ids.add(session.getId());
                        }
                    }
                } else {
                    this.obstructedIds.add(session.getId());
                }
            }
        }
    }

    public void reset() {
        this.friendlyObstructionReasons.clear();
        this.viewToIds.clear();
        this.parentViews.clear();
        this.visibleIds.clear();
        this.obstructedIds.clear();
        this.obstructionPresent = false;
    }

    public void markObstructed() {
        this.obstructionPresent = true;
    }

    public String getFriendlyObstructionReason(View view) {
        String reason;
        if (this.friendlyObstructionReasons.size() == 0) {
            reason = null;
        } else {
            // Each view's id is returned at most once: the entry is removed, so a second call for
            // the same view gets null until update() runs again.
            reason = (String) this.friendlyObstructionReasons.get(view);
            if (reason != null) {
                this.friendlyObstructionReasons.remove(view);
            }
        }

        return reason;
    }

    public HashSet<String> getVisibleIds() {
        return this.visibleIds;
    }

    public ArrayList<String> getIdsForView(View view) {
        ArrayList ids;
        if (this.viewToIds.size() == 0) {
            ids = null;
        } else {
            ids = (ArrayList) this.viewToIds.get(view);
            if (ids != null) {
                this.viewToIds.remove(view);
                // The list is sorted in place before it is handed out, so ids recorded as [b, a]
                // come back as [a, b]; the entry is already gone from the map.
                Collections.sort(ids);
            }
        }

        return ids;
    }

    public HashSet<String> getObstructedIds() {
        return this.obstructedIds;
    }

    public ViewRelation getViewRelation(View view) {
        // Ancestor membership takes priority over the obstruction flag; a view that is not an
        // ancestor, when markObstructed was never called, is treated as underlying.
        ViewRelation relation = ViewRelation.UNDERLYING_VIEW;
        if (this.parentViews.contains(view)) {
            relation = ViewRelation.PARENT_VIEW;
        } else if (this.obstructionPresent) {
            relation = ViewRelation.OBSTRUCTION_VIEW;
        }

        return relation;
    }
}
