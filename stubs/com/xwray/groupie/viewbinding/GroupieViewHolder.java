// Stand-in for groupie-viewbinding (com.xwray.groupie.viewbinding, not served by the registry).
package com.xwray.groupie.viewbinding;

import androidx.viewbinding.ViewBinding;

/** A row holder that keeps the view binding of its row. */
public class GroupieViewHolder<T extends ViewBinding> extends com.xwray.groupie.GroupieViewHolder {
    public final T binding;

    public GroupieViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
