/*
 * Wraps a Context and delegates resource and string lookups to it, with or without format
 * arguments. Each call reads the Context's current resources.
 */
package com.lorrevik.android.data.util;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.StringRes;

public class ResourceProvider {
  private final Context mContext;

  private ResourceProvider(Context context) {
    mContext = context;
  }

  /**
   * A new wrapper is built on every call, with nothing cached. The Context passed in stays
   * referenced for as long as the wrapper lives.
   */
  public static ResourceProvider getInstance(Context context) {
    return new ResourceProvider(context);
  }

  public Resources getResources() {
    return mContext.getResources();
  }

  public String getString(@StringRes int resId) {
    return mContext.getString(resId);
  }

  public String getString(@StringRes int resId, Object... formatArgs) {
    return mContext.getString(resId, formatArgs);
  }
}
