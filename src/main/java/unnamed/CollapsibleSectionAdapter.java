/*
 * Groupie nested group that always shows a header and shows its child groups only while expanded.
 * Children stay in items while collapsed, but getGroupCount and getGroup expose them only when
 * expanded. Change callbacks from children reach the adapter only while those children are
 * visible, so hidden rows send no notifications.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.xwray.groupie.Group;
import com.xwray.groupie.NestedGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CollapsibleSectionAdapter extends NestedGroup {
    public final List<Group> items = new ArrayList<>();
    public boolean expanded = false;
    public final Group header;

    /**
     * The cast throws ClassCastException unless the header implements ExpandableChild.
     */
    public CollapsibleSectionAdapter(@NonNull Group header) {
        this.header = header;
        ((ExpandableChild) header).setSection(this);
    }

    public boolean isExpanded() {
        return expanded;
    }

    /**
     * Counts rows before and after flipping the flag and notifies the difference just after the
     * header. Example: a one-row header with three one-row children goes from 1 to 4 on expanding,
     * which inserts 3 rows at position 1. Collapsing goes from 4 to 1, which removes 3 rows at
     * position 1.
     */
    public void toggleExpanded() {
        int oldItemCount = getItemCount();
        expanded = !expanded;
        int newItemCount = getItemCount();

        if (oldItemCount > newItemCount) {
            notifyItemRangeRemoved(newItemCount, oldItemCount - newItemCount);
        } else {
            notifyItemRangeInserted(oldItemCount, newItemCount - oldItemCount);
        }
    }

    @Override
    public void addAll(@NonNull Collection<? extends Group> collection) {
        if (collection.isEmpty()) {
            return;
        }
        super.addAll(collection);
        if (expanded) {
            // The count is read before items grows, so the insert starts just past the rows that
            // are currently visible.
            int oldItemCount = getItemCount();
            items.addAll(collection);
            notifyItemRangeInserted(oldItemCount, AdapterItems.getTotalItemCount(collection));
        } else {
            items.addAll(collection);
        }
    }

    @Override
    public int getGroupCount() {
        return 1 + (expanded ? items.size() : 0);
    }

    @Override
    @NonNull
    public Group getGroup(int position) {
        // Group 0 is the header, and children occupy groups 1 to items.size().
        return position == 0 ? header : items.get(position - 1);
    }

    @Override
    public int getPosition(@NonNull Group item) {
        if (item == header) {
            return 0;
        }
        int index = items.indexOf(item);
        if (index >= 0) {
            return index + 1;
        }
        return -1;
    }

    @Override
    public void onItemChanged(@NonNull Group item, int position) {
        if (isItemVisible(item)) {
            super.onItemChanged(item, position);
        }
    }

    @Override
    public void onItemChanged(@NonNull Group item, int position, Object payload) {
        if (isItemVisible(item)) {
            super.onItemChanged(item, position, payload);
        }
    }

    @Override
    public void onItemRangeInserted(@NonNull Group item, int positionStart, int itemCount) {
        if (isItemVisible(item)) {
            super.onItemRangeInserted(item, positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(@NonNull Group item, int positionStart, int itemCount) {
        if (isItemVisible(item)) {
            super.onItemRangeRemoved(item, positionStart, itemCount);
        }
    }

    public final boolean isItemVisible(Group item) {
        return expanded || item == header;
    }
}
