// Stand-in for groupie (com.xwray.groupie, not served by the registry).
package com.xwray.groupie;

import android.view.View;

import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

/** One row of a {@link GroupAdapter}: its layout, how its holder is made and how it is bound. */
public abstract class Item<VH extends GroupieViewHolder> implements Group {
    private static final AtomicLong ID_COUNTER = new AtomicLong(0);

    private final long id;

    private GroupDataObserver parentDataObserver;

    public Item() {
        this(ID_COUNTER.decrementAndGet());
    }

    public Item(long id) {
        this.id = id;
    }

    /** The layout resource of this row; also its view type. */
    public abstract int getLayout();

    public abstract void bind(VH viewHolder, int position);

    public void bind(VH viewHolder, int position, List<Object> payloads) {
        bind(viewHolder, position);
    }

    public abstract VH createViewHolder(View itemView);

    /** Called when the row's view is recycled. */
    public void unbind(VH viewHolder) {
    }

    public long getId() {
        return id;
    }

    public int getViewType() {
        return getLayout();
    }

    /** Whether {@code other} stands for the same row: same layout and same id. */
    public boolean isSameAs(Item other) {
        return getViewType() == other.getViewType() && getId() == other.getId();
    }

    /** Whether {@code other} shows the same content: by default, whether the two are equal. */
    public boolean hasSameContentAs(Item other) {
        return equals(other);
    }

    /** What changed from this item to {@code newItem}, handed to a partial bind; null for a full bind. */
    public Object getChangePayload(Item newItem) {
        return null;
    }

    /** Binds this item's row again. */
    public void notifyChanged() {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0);
        }
    }

    /** Binds this item's row again, handing {@code payload} to the partial bind. */
    public void notifyChanged(Object payload) {
        if (parentDataObserver != null) {
            parentDataObserver.onItemChanged(this, 0, payload);
        }
    }

    @Override
    public void registerGroupDataObserver(GroupDataObserver observer) {
        parentDataObserver = observer;
    }

    @Override
    public void unregisterGroupDataObserver(GroupDataObserver observer) {
        if (parentDataObserver == observer) {
            parentDataObserver = null;
        }
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public Item getItem(int position) {
        if (position != 0) {
            throw new IndexOutOfBoundsException("Wanted item at position " + position + " but an Item is a Group of size 1");
        }
        return this;
    }

    @Override
    public int getPosition(Item item) {
        return this == item ? 0 : -1;
    }
}
