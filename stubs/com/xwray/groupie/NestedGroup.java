// Stand-in for groupie (com.xwray.groupie, not served by the registry): written from the calls of
// this project's lists.
package com.xwray.groupie;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * A group made of child groups, shown one after the other. It listens to its children and hands
 * their changes on to its own observers at its own positions.
 */
public abstract class NestedGroup implements Group, GroupDataObserver {
    private final List<GroupDataObserver> observers = new ArrayList<>();

    /** The child group at {@code position} among those shown. */
    public abstract Group getGroup(int position);

    /** How many child groups are shown. */
    public abstract int getGroupCount();

    /** The index of child group {@code group}, or -1. */
    public abstract int getPosition(Group group);

    @Override
    public int getItemCount() {
        int count = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            count += getGroup(i).getItemCount();
        }
        return count;
    }

    @Override
    public Item getItem(int position) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int count = group.getItemCount();
            if (position < start + count) {
                return group.getItem(position - start);
            }
            start += count;
        }
        throw new IndexOutOfBoundsException("Wanted item at " + position + " but there are only " + start + " items");
    }

    @Override
    public int getPosition(Item item) {
        int start = 0;
        for (int i = 0; i < getGroupCount(); i++) {
            Group group = getGroup(i);
            int position = group.getPosition(item);
            if (position >= 0) {
                return start + position;
            }
            start += group.getItemCount();
        }
        return -1;
    }

    /** How many items the shown child groups before {@code group} hold. */
    protected int getItemCountBeforeGroup(Group group) {
        int index = getPosition(group);
        int count = 0;
        for (int i = 0; i < index && i < getGroupCount(); i++) {
            count += getGroup(i).getItemCount();
        }
        return count;
    }

    /** Starts listening to {@code group}; the subclass keeps it and notifies the insert. */
    public void add(Group group) {
        group.registerGroupDataObserver(this);
    }

    /** Starts listening to each of {@code groups}; the subclass keeps them and notifies the insert. */
    public void addAll(Collection<? extends Group> groups) {
        for (Group group : groups) {
            group.registerGroupDataObserver(this);
        }
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onItemChanged(Group group, int position) {
        notifyItemChanged(getItemCountBeforeGroup(group) + position);
    }

    @Override
    public void onItemChanged(Group group, int position, Object payload) {
        notifyItemChanged(getItemCountBeforeGroup(group) + position, payload);
    }

    @Override
    public void onItemRangeInserted(Group group, int positionStart, int itemCount) {
        notifyItemRangeInserted(getItemCountBeforeGroup(group) + positionStart, itemCount);
    }

    @Override
    public void onItemRangeRemoved(Group group, int positionStart, int itemCount) {
        notifyItemRangeRemoved(getItemCountBeforeGroup(group) + positionStart, itemCount);
    }

    public void notifyItemChanged(int position) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemChanged(this, position);
        }
    }

    public void notifyItemChanged(int position, Object payload) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemChanged(this, position, payload);
        }
    }

    public void notifyItemRangeInserted(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeInserted(this, positionStart, itemCount);
        }
    }

    public void notifyItemRangeRemoved(int positionStart, int itemCount) {
        for (GroupDataObserver observer : new ArrayList<>(observers)) {
            observer.onItemRangeRemoved(this, positionStart, itemCount);
        }
    }
}
