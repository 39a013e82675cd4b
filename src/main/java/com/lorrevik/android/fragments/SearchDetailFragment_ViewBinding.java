/*
 * Connects SearchDetailFragment's view fields and click handlers to a given view tree, and undoes
 * that in unbind. The constructor looks up each view by id and assigns it into the fragment,
 * failing if one is missing or of the wrong type; the part and genre layouts get debounced click
 * listeners that call onClickPart and onClickGenre. unbind nulls the fragment's fields and removes
 * those listeners, and may be called only once.
 */
package com.lorrevik.android.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorrevik.android.R;

public class SearchDetailFragment_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as cleared.
   */
  private SearchDetailFragment target;

  /**
   * Kept so unbind can remove the click listeners it set.
   */
  private View partLayout;
  private View genreLayout;

  @UiThread
  public SearchDetailFragment_ViewBinding(final SearchDetailFragment target, View source) {
    this.target = target;

    View view;
    // The quoted description is used in the error raised when the view is missing or has another
    // type.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mRadioRelevance = Utils.findRequiredViewAsType(source, R.id.radio_relevance, "field 'mRadioRelevance'", RadioButton.class);
    target.mRadioNew = Utils.findRequiredViewAsType(source, R.id.radio_new, "field 'mRadioNew'", RadioButton.class);
    target.mRadioApplause = Utils.findRequiredViewAsType(source, R.id.radio_applause, "field 'mRadioApplause'", RadioButton.class);
    target.mTextPart = Utils.findRequiredViewAsType(source, R.id.text_part_selected, "field 'mTextPart'", TextView.class);
    target.mImagePart = Utils.findRequiredViewAsType(source, R.id.image_part_selected, "field 'mImagePart'", ImageView.class);
    target.mTextGenre = Utils.findRequiredViewAsType(source, R.id.text_genre_selected, "field 'mTextGenre'", TextView.class);
    view = Utils.findRequiredView(source, R.id.layout_part, "method 'onClickPart'");
    partLayout = view;
    // The debouncing listener ignores a quick repeat click, so the presenter is not told twice for
    // one tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickPart();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_genre, "method 'onClickGenre'");
    genreLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickGenre();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDetailFragment target = this.target;
    // A second unbind throws instead of clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRadioRelevance = null;
    target.mRadioNew = null;
    target.mRadioApplause = null;
    target.mTextPart = null;
    target.mImagePart = null;
    target.mTextGenre = null;

    partLayout.setOnClickListener(null);
    partLayout = null;
    genreLayout.setOnClickListener(null);
    genreLayout = null;
  }
}
