// Stand-in for groupie (com.xwray.groupie, not served by the registry): written from the calls of
// this project's lists.
package com.xwray.groupie;

/** A run of adapter items: one item, or several. */
public interface Group {
    int getItemCount();

    Item getItem(int position);

    /** The position of {@code item} in this group, or -1. */
    int getPosition(Item item);

    /** {@code observer} hears of every change of this group's items from now on. */
    void registerGroupDataObserver(GroupDataObserver observer);

    void unregisterGroupDataObserver(GroupDataObserver observer);
}
