/*
 * Binds the tab layout and the pager into a NoticeHomeFragment's fields at construction and sets
 * both back to null in unbind. There are no click bindings, so unbind only clears fields, and a
 * second call throws IllegalStateException.
 */
package com.lorrevik.android.fragments;

import android.view.View;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lorrevik.android.custom.DisableTouchEventViewPager;

import unnamed.ViewBindingUtils;

public final class NoticeHomeFragment_ViewBinding implements Unbinder {
    private NoticeHomeFragment target;

    public NoticeHomeFragment_ViewBinding(NoticeHomeFragment target, View source) {
        this.target = target;

        target.tabLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131297546, "field 'tabLayout'", TabLayout.class);
        // Typed as the custom pager class, so the fragment's viewPager field receives that
        // subclass.
        target.viewPager = ViewBindingUtils.findRequiredViewAsType(source, 2131297186, "field 'viewPager'", DisableTouchEventViewPager.class);
    }

    @Override
    public void unbind() {
        NoticeHomeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
