/*
 * Looks up each child view of a PlayerCollabView inside the source view, writes the typed ones
 * into the target's fields, and attaches click listeners that forward to the target's handlers.
 * Views that get a listener are also kept in this object's own fields so unbind can later detach
 * those listeners and clear every reference, after which the binding cannot be used again.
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

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class PlayerCollabView_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which treats a null target as the sign that
   * bindings were already cleared.
   */
  public PlayerCollabView target;

  public View collabCountView;

  public View collabOwnerView;

  public View collabUserView1;

  public View collabUserView2;

  public View collabButtonView;

  @UiThread
  public PlayerCollabView_ViewBinding(final PlayerCollabView target, View source) {
    this.target = target;

    target.mCollabCountView = ViewBindingUtils.findRequiredViewAsType(source, R.id.collab_count_layout,
        "field 'mCollabCountView'", FrameLayout.class);
    // Shared local for views that need both a field and a listener: each is looked up untyped so
    // the same instance can be cast for the target field and also kept for its listener.
    View view;
    view = ViewBindingUtils.findRequiredView(source, R.id.collab_count,
        "field 'mCollabCount' and method 'onClickCollab'");
    target.mCollabCount = ViewBindingUtils.castView(view, R.id.collab_count, "field 'mCollabCount'",
        TextView.class);
    collabCountView = view;
    // Tapping the count label runs the same onClickCollab as both user slots and
    // collab_user_layout; only the owner view routes to onClickCollabOwner.
    collabCountView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCollab();
      }
    });
    // The close button is bound as a field only; this binding attaches no listener to it, so
    // unbind has no listener to detach for it.
    target.mCloseButton = ViewBindingUtils.findRequiredViewAsType(source, R.id.img_close,
        "field 'mCloseButton'", ImageView.class);
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_owner_user,
        "field 'mPlayerCollabOwnerView' and method " + "'onClickCollabOwner'");
    target.mPlayerCollabOwnerView = ViewBindingUtils.castView(view, R.id.layout_owner_user,
        "field 'mPlayerCollabOwnerView'", PlayerCollabOwnerView.class);
    collabOwnerView = view;
    collabOwnerView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCollabOwner();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_user_layout_1,
        "field 'mPlayerCollabUserView1' and method " + "'onClickCollab'");
    target.mPlayerCollabUserView1 = ViewBindingUtils.castView(view, R.id.layout_user_layout_1, "field "
        + "'mPlayerCollabUserView1'", PlayerCollabUserView.class);
    collabUserView1 = view;
    collabUserView1 .setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCollab();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, R.id.layout_user_layout_2,
        "field 'mPlayerCollabUserView2' and method " + "'onClickCollab'");
    target.mPlayerCollabUserView2 = ViewBindingUtils.castView(view, R.id.layout_user_layout_2, "field "
        + "'mPlayerCollabUserView2'", PlayerCollabUserView.class);
    collabUserView2 = view;
    collabUserView2.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCollab();
      }
    });
    // collab_user_layout goes into no target field; collabButtonView is its only reference here,
    // kept so unbind can remove the listener.
    view = ViewBindingUtils.findRequiredView(source, R.id.collab_user_layout, "method 'onClickCollab'");
    collabButtonView = view;
    collabButtonView.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickCollab();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying and then nulling target before any clearing makes a second unbind call hit the null
    // check and throw IllegalStateException.
    PlayerCollabView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mCollabCountView = null;
    target.mCollabCount = null;
    target.mCloseButton = null;
    target.mPlayerCollabOwnerView = null;
    target.mPlayerCollabUserView1 = null;
    target.mPlayerCollabUserView2 = null;

    // Each anonymous listener captures target, so removing them stops these views from holding the
    // target through their listeners.
    collabCountView.setOnClickListener(null);
    collabCountView = null;
    collabOwnerView.setOnClickListener(null);
    collabOwnerView = null;
    collabUserView1.setOnClickListener(null);
    collabUserView1 = null;
    collabUserView2.setOnClickListener(null);
    collabUserView2 = null;
    collabButtonView.setOnClickListener(null);
    collabButtonView = null;
  }
}
