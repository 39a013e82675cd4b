// Stand-in for groupie (com.xwray.groupie, not served by the registry): written from the calls of
// this project's lists.
package com.xwray.groupie;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A RecyclerView adapter whose rows are the items of a list of {@link Group}s, in order. It
 * listens to its groups, so a group's own changes reach the rows.
 */
public class GroupAdapter<VH extends GroupieViewHolder> extends RecyclerView.Adapter<VH> implements GroupDataObserver {
    private final List<Group> groups = new ArrayList<>();

    public void add(Group group) {
        int start = getItemCount();
        groups.add(group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    /** Inserts {@code group} before the group at {@code index}. */
    public void add(int index, Group group) {
        int start = positionOfGroup(index);
        groups.add(index, group);
        group.registerGroupDataObserver(this);
        notifyItemRangeInserted(start, group.getItemCount());
    }

    public void addAll(Collection<? extends Group> newGroups) {
        int start = getItemCount();
        int count = 0;
        for (Group group : newGroups) {
            groups.add(group);
            group.registerGroupDataObserver(this);
            count += group.getItemCount();
        }
        notifyItemRangeInserted(start, count);
    }

    public void remove(Group group) {
        int index = groups.indexOf(group);
        if (index < 0) {
            return;
        }
        int start = positionOfGroup(index);
        Group removed = groups.remove(index);
        removed.unregisterGroupDataObserver(this);
        notifyItemRangeRemoved(start, removed.getItemCount());
    }

    public void clear() {
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        notifyDataSetChanged();
    }

    /**
     * Replaces every group with {@code newGroups}, notifying only the rows that changed: rows are
     * matched by {@link Item#isSameAs}, and a matched row is bound again when
     * {@link Item#hasSameContentAs} says its content changed.
     */
    public void update(Collection<? extends Group> newGroups) {
        final List<Item> oldItems = itemsOf(groups);
        final List<Item> newItems = itemsOf(newGroups);
        for (Group group : groups) {
            group.unregisterGroupDataObserver(this);
        }
        groups.clear();
        for (Group group : newGroups) {
            groups.add(group);
            group.registerGroupDataObserver(this);
        }
        DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldItems.size();
            }

            @Override
            public int getNewListSize() {
                return newItems.size();
            }

            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).isSameAs(oldItems.get(oldItemPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return newItems.get(newItemPosition).hasSameContentAs(oldItems.get(oldItemPosition));
            }

            @Override
            public Object getChangePayload(int oldItemPosition, int newItemPosition) {
                return oldItems.get(oldItemPosition).getChangePayload(newItems.get(newItemPosition));
            }
        }).dispatchUpdatesTo(this);
    }

    private static List<Item> itemsOf(Collection<? extends Group> groups) {
        List<Item> items = new ArrayList<>();
        for (Group group : groups) {
            for (int i = 0; i < group.getItemCount(); i++) {
                items.add(group.getItem(i));
            }
        }
        return items;
    }

    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (Group group : groups) {
            count += group.getItemCount();
        }
        return count;
    }

    public Item getItem(int position) {
        int start = 0;
        for (Group group : groups) {
            int count = group.getItemCount();
            if (position < start + count) {
                return group.getItem(position - start);
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + start + " items");
    }

    /** The adapter position of {@code item}, or -1. */
    public int getAdapterPosition(Item item) {
        int start = 0;
        for (Group group : groups) {
            int position = group.getPosition(item);
            if (position >= 0) {
                return start + position;
            }
            start += group.getItemCount();
        }
        return -1;
    }

    /** The adapter position of the first item of {@code group}, or -1. */
    private int positionOfGroup(Group group) {
        for (int i = 0; i < groups.size(); i++) {
            if (groups.get(i) == group) {
                return positionOfGroup(i);
            }
        }
        return -1;
    }

    private int positionOfGroup(int groupIndex) {
        int start = 0;
        for (int i = 0; i < groupIndex; i++) {
            start += groups.get(i).getItemCount();
        }
        return start;
    }

    /**
     * Only item changes, inserts and removes reach the rows. This stub's observer has no
     * whole-group, range-change or move callbacks, which the library's adapter also handles.
     */
    @Override
    public void onItemChanged(Group group, int position) {
        int start = positionOfGroup(group);
        if (start >= 0) {
            notifyItemChanged(start + position);
        }
    }

    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        int start = positionOfGroup(group);
        if (start >= 0) {
            notifyItemChanged(start + position, payload);
        }
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        int start = positionOfGroup(group);
        if (start >= 0) {
            notifyItemRangeInserted(start + positionStart, itemCount);
        }
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        int start = positionOfGroup(group);
        if (start >= 0) {
            notifyItemRangeRemoved(start + positionStart, itemCount);
        }
    }

    @Override
    public long getItemId(int position) {
        return getItem(position).getId();
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position).getViewType();
    }

    /** Makes the holder through the first item whose layout is {@code viewType}. */
    @Override
    @SuppressWarnings("unchecked")
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        // Each call scans every item for the view type, whereas the library first tries the item
        // it last looked up in getItemViewType.
        for (int i = 0; i < getItemCount(); i++) {
            Item item = getItem(i);
            if (item.getViewType() == viewType) {
                View view = LayoutInflater.from(parent.getContext()).inflate(item.getLayout(), parent, false);
                return (VH) item.createViewHolder(view);
            }
        }
        throw new IllegalStateException("No item of view type " + viewType);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        onBindViewHolder(holder, position, new ArrayList<Object>());
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
        Item item = getItem(position);
        holder.setItem(item);
        // The item is bound without any click or long-click listener, while the library's adapter
        // passes its listeners to the item at this point.
        item.bind(holder, position, payloads);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onViewRecycled(VH holder) {
        Item item = holder.getItem();
        if (item != null) {
            item.unbind(holder);
            holder.setItem(null);
        }
    }
}
