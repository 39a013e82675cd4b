/*
 * Gives typed access to the views of the fragment_instrumental_suggest layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout and pass its root to bind. bind looks up
 * nine required descendant views by id in a fixed order and hands them to the private constructor,
 * which stores them in final fields. Because bind is the only way to build a binding, every field
 * is non-null once one exists; if any lookup fails, bind throws instead of returning a partial
 * binding.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.lorrevik.android.R;
import com.lorrevik.android.common.custom.SlidingTabLayout;
import com.lorrevik.android.common.custom.StatusBarView;

/**
 * A utility class that provides access to views in a layout.
 */
public final class FragmentInstrumentalSuggestBinding implements ViewBinding {
  /**
   * Root of the inflated layout, held privately and exposed through getRoot; bind casts the given
   * view to LinearLayout, so the layout root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout instrumentalSuggestContainer;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final CardView searchBoxRootLayout;

  @NonNull
  public final ImageView searchImage;

  @NonNull
  public final TextView searchLabel;

  @NonNull
  public final SlidingTabLayout slidingTabs;

  @NonNull
  public final StatusBarView statusBarView;

  /**
   * Private, so a binding can only come from bind after all nine views have been found.
   */
  private FragmentInstrumentalSuggestBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull LinearLayout instrumentalSuggestContainer, @NonNull ViewPager pager,
      @NonNull CardView searchBoxRootLayout, @NonNull ImageView searchImage,
      @NonNull TextView searchLabel, @NonNull SlidingTabLayout slidingTabs,
      @NonNull StatusBarView statusBarView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.instrumentalSuggestContainer = instrumentalSuggestContainer;
    this.pager = pager;
    this.searchBoxRootLayout = searchBoxRootLayout;
    this.searchImage = searchImage;
    this.searchLabel = searchLabel;
    this.slidingTabs = slidingTabs;
    this.statusBarView = statusBarView;
  }

  /**
   * Returns the root already narrowed to LinearLayout, so callers need no cast when adding it to a
   * container or returning it from a fragment.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstrumentalSuggestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout_* attributes get no
    // parent to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstrumentalSuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the inflater returns the layout's own root rather than
    // the parent; a non-null parent is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_instrumental_suggest, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInstrumentalSuggestBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the view that was
    // not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; the block returns a
    // binding only if all nine lookups succeed.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById returns null when no view with this id exists under the root; a view of
      // a different type would instead fail the assignment with ClassCastException.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.coordinator_layout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.instrumental_suggest_container;
      LinearLayout instrumentalSuggestContainer = ViewBindings.findChildViewById(rootView, id);
      if (instrumentalSuggestContainer == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.search_box_root_layout;
      CardView searchBoxRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchBoxRootLayout == null) {
        break missingId;
      }

      id = R.id.search_image;
      ImageView searchImage = ViewBindings.findChildViewById(rootView, id);
      if (searchImage == null) {
        break missingId;
      }

      id = R.id.search_label;
      TextView searchLabel = ViewBindings.findChildViewById(rootView, id);
      if (searchLabel == null) {
        break missingId;
      }

      id = R.id.sliding_tabs;
      SlidingTabLayout slidingTabs = ViewBindings.findChildViewById(rootView, id);
      if (slidingTabs == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      StatusBarView statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the view given to bind is not a LinearLayout.
      return new FragmentInstrumentalSuggestBinding((LinearLayout) rootView, appBarLayout,
          coordinatorLayout, instrumentalSuggestContainer, pager, searchBoxRootLayout, searchImage,
          searchLabel, slidingTabs, statusBarView);
    }
    // Turns the failed id into its full resource name, so if search_label is missing, the message
    // ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
