/*
 * Binds the InputSoundFragment's views into its fields and attaches three click listeners that
 * call onSongTextClick, onNextClick and onSkipClick; unbind reverses all of this, once. Views with
 * a click method are looked up untyped, cast into the field and kept here. The skip view has no
 * field on the fragment and is kept only so its listener can be removed. The listeners call the
 * fragment captured as the final constructor argument, so removing them in unbind is what stops
 * clicks from reaching a fragment whose views are null.
 */
package com.lorrevik.android.fragments;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.facebook.ads.R;
import com.lorrevik.android.common.custom.NanaProgressBar;
import com.lorrevik.android.common.custom.StatusBarView;
import com.lorrevik.android.custom.InputSoundEditText;

import unnamed.ViewClickListener;
import unnamed.ViewBindingUtils;

public class InputSoundFragment_ViewBinding implements Unbinder {
  private InputSoundFragment target;

  private View songNameView;

  private View nextButtonView;

  private View skipView;

  public InputSoundFragment_ViewBinding(final InputSoundFragment target, View source) {
    this.target = target;

    View view;
    target.mToolbar = ViewBindingUtils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mContainer = ViewBindingUtils.findRequiredViewAsType(source, 2131296932, "field 'mContainer'", LinearLayout.class);
    target.mSongLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131297480, "field 'mSongLayout'", FrameLayout.class);
    // One lookup serves both the field and the click method, so the listener goes on the same
    // instance stored in mTextSongName.
    view = ViewBindingUtils.findRequiredView(source, 2131297606, "field 'mTextSongName' and method 'onSongTextClick'");
    target.mTextSongName = ViewBindingUtils.castView(view, 2131297606, "field 'mTextSongName'", InputSoundEditText.class);
    songNameView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onSongTextClick();
      }
    });
    view = ViewBindingUtils.findRequiredView(source, 2131296449, "field 'mButtonNext' and method 'onNextClick'");
    target.mButtonNext = ViewBindingUtils.castView(view, 2131296449, "field 'mButtonNext'", Button.class);
    nextButtonView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onNextClick();
      }
    });
    target.mStatusBarView = ViewBindingUtils.findRequiredViewAsType(source, 2131297509, "field 'mStatusBarView'", StatusBarView.class);
    target.mContentLayout = ViewBindingUtils.findRequiredViewAsType(source, 2131296584, "field 'mContentLayout'", RelativeLayout.class);
    target.mLogoImage = ViewBindingUtils.findRequiredViewAsType(source, 2131297016, "field 'mLogoImage'", ImageView.class);
    target.mSuggestRecyclerView = ViewBindingUtils.findRequiredViewAsType(source, 2131297520, "field 'mSuggestRecyclerView'", RecyclerView.class);
    target.mCardView = ViewBindingUtils.findRequiredViewAsType(source, 2131296468, "field 'mCardView'", CardView.class);
    target.mProgressBar = ViewBindingUtils.findRequiredViewAsType(source, com.lorrevik.android.data.R.id.progress_bar, "field 'mProgressBar'", NanaProgressBar.class);
    // Only this binding's private field keeps the skip view; the fragment has no field for it.
    view = ViewBindingUtils.findRequiredView(source, 2131297464, "method 'onSkipClick'");
    skipView = view;
    view.setOnClickListener(new ViewClickListener() {
      @Override
      public void doClick(View v) {
        target.onSkipClick();
      }
    });
  }

  @Override
  public void unbind() {
    InputSoundFragment target = this.target;
    // A second unbind throws here; without this check it would fail on the already-null view
    // fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mContainer = null;
    target.mSongLayout = null;
    target.mTextSongName = null;
    target.mButtonNext = null;
    target.mStatusBarView = null;
    target.mContentLayout = null;
    target.mLogoImage = null;
    target.mSuggestRecyclerView = null;
    target.mCardView = null;
    target.mProgressBar = null;

    // Each listener is detached before its reference is dropped, because the view may outlive this
    // binding and would otherwise keep calling into the fragment.
    songNameView.setOnClickListener(null);
    songNameView = null;
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
    skipView.setOnClickListener(null);
    skipView = null;
  }
}
