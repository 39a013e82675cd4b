// Stand-in for groupie-viewbinding (com.xwray.groupie.viewbinding, not served by the registry).
package com.xwray.groupie.viewbinding;

import android.view.View;

import com.xwray.groupie.Item;

import androidx.viewbinding.ViewBinding;

import java.util.List;

/** An item bound through the view binding of its layout. */
public abstract class BindableItem<T extends ViewBinding> extends Item<GroupieViewHolder<T>> {
    public BindableItem() {
        super();
    }

    public BindableItem(long id) {
        super(id);
    }

    /** Creates the view binding of a new row view. */
    protected abstract T initializeViewBinding(View view);

    public abstract void bind(T viewBinding, int position);

    public void bind(T viewBinding, int position, List<Object> payloads) {
        bind(viewBinding, position);
    }

    @Override
    public GroupieViewHolder<T> createViewHolder(View itemView) {
        return new GroupieViewHolder<>(initializeViewBinding(itemView));
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position) {
        bind(viewHolder.binding, position);
    }

    @Override
    public void bind(GroupieViewHolder<T> viewHolder, int position, List<Object> payloads) {
        bind(viewHolder.binding, position, payloads);
    }
}
