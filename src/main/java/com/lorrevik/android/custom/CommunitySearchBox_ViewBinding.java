/*
 * Binds a CommunitySearchBox to its search text field and menu icon, and wires two click sources.
 * The menu icon calls materialMenuClicked, and a separate clear control calls onClickClearButton.
 * Both clicked views are remembered so unbind can remove their listeners after nulling the two
 * fields.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;

import com.lorrevik.android.custom.searchbar.materialmenu.MaterialMenuView;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class CommunitySearchBox_ViewBinding implements Unbinder {
  private CommunitySearchBox target;
  private View materialMenuClickView;
  private View clearButtonView;

  public CommunitySearchBox_ViewBinding(final CommunitySearchBox target, View view) {
    this.target = target;
    target.mSearchEditText = ViewBindingUtils.findRequiredViewAsType(view, 2131297382, "field 'mSearchEditText'", EditText.class);
    // The menu view is found once and used both as the mMaterialMenu field, after casting, and as
    // the click source.
    View view1 = ViewBindingUtils.findRequiredView(view, 2131297031, "field 'mMaterialMenu' and method 'materialMenuClicked'");
    target.mMaterialMenu = ViewBindingUtils.castView(view1, 2131297031, "field 'mMaterialMenu'", MaterialMenuView.class);
    materialMenuClickView = view1;
    view1.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.materialMenuClicked();
      }
    });
    // From here on, view no longer refers to the root, so any further root lookups must be placed
    // before this reassignment.
    view = ViewBindingUtils.findRequiredView(view, 2131296500, "method 'onClickClearButton'");
    clearButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClickClearButton();
      }
    });
  }

  @Override
  public void unbind() {
    CommunitySearchBox target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSearchEditText = null;
    target.mMaterialMenu = null;

    materialMenuClickView.setOnClickListener(null);
    materialMenuClickView = null;
    clearButtonView.setOnClickListener(null);
    clearButtonView = null;
  }
}
