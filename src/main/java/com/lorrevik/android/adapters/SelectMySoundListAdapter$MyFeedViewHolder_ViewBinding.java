/*
 * Connects the views of one row in the list shown by SelectMySoundListAdapter to the fields of its
 * MyFeedViewHolder, and routes a click on the row's clickable view to the holder's onClickFeed.
 * The constructor does every lookup at once through ViewBindingUtils, passing each numeric view ID
 * with a text naming the field or method it serves. unbind then clears those fields and removes
 * the click listener. Construction comes first, and unbind may run only once per instance.
 */
package com.lorrevik.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class SelectMySoundListAdapter$MyFeedViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields are filled here; unbind sets it to null, and that null is how a second
     * unbind is detected.
     */
    private SelectMySoundListAdapter.MyFeedViewHolder target;
    /**
     * The clickable view is not stored on the holder, so this binding keeps it in order to detach
     * the listener in unbind.
     */
    private View clickTarget;

    public SelectMySoundListAdapter$MyFeedViewHolder_ViewBinding(final SelectMySoundListAdapter.MyFeedViewHolder target, View source) {
        this.target = target;

        target.mImageProfilePic = ViewBindingUtils.findRequiredViewAsType(source, 2131296879, "field 'mImageProfilePic'", ImageView.class);
        target.mImagePartId = ViewBindingUtils.findRequiredViewAsType(source, 2131296876, "field 'mImagePartId'", ImageView.class);
        target.mImageLock = ViewBindingUtils.findRequiredViewAsType(source, 2131296873, "field 'mImageLock'", RelativeLayout.class);
        target.mTextSongTile = ViewBindingUtils.findRequiredViewAsType(source, 2131297607, "field 'mTextSongTile'", TextView.class);
        target.mTextArtist = ViewBindingUtils.findRequiredViewAsType(source, 2131297578, "field 'mTextArtist'", TextView.class);
        target.mTextFeedCaption = ViewBindingUtils.findRequiredViewAsType(source, 2131297605, "field 'mTextFeedCaption'", TextView.class);
        target.mTextUserName = ViewBindingUtils.findRequiredViewAsType(source, 2131297617, "field 'mTextUserName'", TextView.class);
        target.mTextTimeline = ViewBindingUtils.findRequiredViewAsType(source, 2131297616, "field 'mTextTimeline'", TextView.class);
        target.mTextPlayCount = ViewBindingUtils.findRequiredViewAsType(source, 2131296754, "field 'mTextPlayCount'", TextView.class);
        target.mTextFeedApplauseCount = ViewBindingUtils.findRequiredViewAsType(source, 2131296751, "field 'mTextFeedApplauseCount'", TextView.class);
        target.mTextCommentCount = ViewBindingUtils.findRequiredViewAsType(source, 2131296753, "field 'mTextCommentCount'", TextView.class);
        // Bound as a plain View with no cast, matching the holder's View-typed field, whose
        // visibility bindFeed toggles.
        target.mCollabWaitingBadge = ViewBindingUtils.findRequiredView(source, 2131296534, "field 'mCollabWaitingBadge'");

        View view = ViewBindingUtils.findRequiredView(source, 2131296937, "method 'onClickFeed'");
        clickTarget = view;
        view.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClick(View clickedView) {
                // Delegates to the holder, which drops the click when the row has no adapter
                // position.
                target.onClickFeed();
            }
        });
    }

    @Override
    public void unbind() {
        SelectMySoundListAdapter.MyFeedViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields are reset, so a repeated unbind hits the check above and
        // throws instead of running again.
        this.target = null;

        target.mImageProfilePic = null;
        target.mImagePartId = null;
        target.mImageLock = null;
        target.mTextSongTile = null;
        target.mTextArtist = null;
        target.mTextFeedCaption = null;
        target.mTextUserName = null;
        target.mTextTimeline = null;
        target.mTextPlayCount = null;
        target.mTextFeedApplauseCount = null;
        target.mTextCommentCount = null;
        target.mCollabWaitingBadge = null;

        // Removing the listener also drops the anonymous listener's reference to the holder.
        clickTarget.setOnClickListener(null);
        clickTarget = null;
    }
}
