// Stand-in for groupie (com.xwray.groupie, not served by the registry): written from the calls of
// this project's lists.
package com.xwray.groupie;

/** Hears of changes in a {@link Group}; positions are relative to that group. */
public interface GroupDataObserver {
    void onItemChanged(Group group, int position);

    void onItemChanged(Group group, int position, Object payload);

    void onItemRangeInserted(Group group, int positionStart, int itemCount);

    void onItemRangeRemoved(Group group, int positionStart, int itemCount);
}
