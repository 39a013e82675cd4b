/*
 * View binding for news_card_layout that holds the RelativeLayout root and a required NewsItemView
 * with id item_news. inflate always inflates without attaching, adds the root to parent itself
 * when asked, then hands it to bind. bind looks up the child and either builds the holder or
 * throws an exception that names the missing id.
 */
package com.lorrevik.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorrevik.android.R;
import com.lorrevik.android.custom.NewsItemView;

public final class NewsCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NewsItemView itemNews;

  private NewsCardLayoutBinding(@NonNull RelativeLayout rootView, @NonNull NewsItemView itemNews) {
    this.rootView = rootView;
    this.itemNews = itemNews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewsCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.news_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewsCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the shared error path below, where id still holds the id that
    // was not found.
    missingId: {
      id = R.id.item_news;
      NewsItemView itemNews = ViewBindings.findChildViewById(rootView, id);
      if (itemNews == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; a root of any other type throws
      // ClassCastException.
      return new NewsCardLayoutBinding((RelativeLayout) rootView, itemNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
