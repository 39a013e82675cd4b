/*
 * Fills UserItemView's six view fields from a source view and sends three clicks to its methods:
 * the follow button, the unfollow button and the unified_user_item view. unbind nulls the fields
 * and removes the listeners. It uses the kept references for this, since unified_user_item has no
 * field of its own.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;

import com.lorrevik.android.data.R;

import unnamed.ViewBindingUtils;
import unnamed.ViewClickListener;

public class UserItemView_ViewBinding implements Unbinder {
    public UserItemView target;

    /**
     * References kept only so unbind can remove the click listeners.
     */
    public View followButton;
    public View unfollowButton;
    public View itemView;

    @UiThread
    public UserItemView_ViewBinding(final UserItemView target, View source) {
        this.target = target;

        View view;
        target.mImgProfile = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_profile, "field 'mImgProfile'", ImageView.class);
        target.mTxtName = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
        target.mTxtContent = ViewBindingUtils.findRequiredViewAsType(source, R.id.txt_content, "field 'mTxtContent'", TextView.class);
        // One lookup serves both roles: the view is cast to FrameLayout for mBtnFollow and also
        // gets the click listener that calls onClickFollow.
        view = ViewBindingUtils.findRequiredView(source, R.id.btn_follow, "field 'mBtnFollow' and method 'onClickFollow'");
        target.mBtnFollow = ViewBindingUtils.castView(view, R.id.btn_follow, "field 'mBtnFollow'", FrameLayout.class);
        followButton = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClickFollow();
            }
        });
        // Same pattern as the follow button, wired to onClickUnFollow.
        view = ViewBindingUtils.findRequiredView(source, R.id.btn_unfollow, "field 'mBtnUnfollow' and method 'onClickUnFollow'");
        target.mBtnUnfollow = ViewBindingUtils.castView(view, R.id.btn_unfollow, "field 'mBtnUnfollow'", FrameLayout.class);
        unfollowButton = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClickUnFollow();
            }
        });
        target.mLayoutFollowUnfollow = ViewBindingUtils.findRequiredViewAsType(source, R.id.layout_follow_unfollow, "field 'mLayoutFollowUnfollow'", FrameLayout.class);
        // This id is only a click target; no field in UserItemView receives it.
        view = ViewBindingUtils.findRequiredView(source, R.id.unified_user_item, "method 'onClickItem'");
        itemView = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override public void doClick(View clickedView) {
                target.onClickItem();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        UserItemView target = this.target;
        // Clearing target first means a second unbind throws instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgProfile = null;
        target.mTxtName = null;
        target.mTxtContent = null;
        target.mBtnFollow = null;
        target.mBtnUnfollow = null;
        target.mLayoutFollowUnfollow = null;

        // The listeners are removed so that clicks after unbind do not reach the target's methods,
        // whose fields are now null.
        followButton.setOnClickListener(null);
        followButton = null;
        unfollowButton.setOnClickListener(null);
        unfollowButton = null;
        itemView.setOnClickListener(null);
        itemView = null;
    }
}
