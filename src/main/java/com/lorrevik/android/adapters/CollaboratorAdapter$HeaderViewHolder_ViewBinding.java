/*
 * Binds the header holder's layout and title fields and routes header clicks to its onClickView.
 * The constructor wires everything once, and unbind clears fields and the listener; calling unbind
 * twice throws.
 */
package com.lorrevik.android.adapters;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class CollaboratorAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private CollaboratorAdapter.HeaderViewHolder target;

  private View headerLayoutView;

  @UiThread
  public CollaboratorAdapter$HeaderViewHolder_ViewBinding(CollaboratorAdapter.HeaderViewHolder target,
      View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, so the message lists both uses;
    // castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.header_layout, "field 'mLinearHeader' and method 'onClickView'");
    target.mLinearHeader = Utils.castView(view, R.id.header_layout, "field 'mLinearHeader'", LinearLayout.class);
    headerLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
    // The title is bound after the click wiring, but both lookups run in the constructor, so order
    // among them does not affect the holder.
    target.mTxtHeaderTitle = Utils.findRequiredViewAsType(source, R.id.header_title, "field 'mTxtHeaderTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollaboratorAdapter.HeaderViewHolder target = this.target;
    // Clearing target first makes any repeat call hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearHeader = null;
    target.mTxtHeaderTitle = null;

    // Detaching the listener releases the captured holder reference.
    headerLayoutView.setOnClickListener(null);
    headerLayoutView = null;
  }
}
