/*
 * Fills the four text fields of a DailyPlayCountSoundCell (song title, artist, timeline and play
 * count) from the given root view, with no click wiring, and clears them again in unbind.
 */
package com.lorrevik.android.custom;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import unnamed.ViewBindingUtils;

public final class DailyPlayCountSoundCell_ViewBinding implements Unbinder {
  private DailyPlayCountSoundCell target;

  public DailyPlayCountSoundCell_ViewBinding(DailyPlayCountSoundCell target, View view) {
    this.target = target;
    target.songTitle = ViewBindingUtils.findRequiredViewAsType(view, 2131297607, "field 'songTitle'", TextView.class);
    target.artist = ViewBindingUtils.findRequiredViewAsType(view, 2131297578, "field 'artist'", TextView.class);
    target.timeline = ViewBindingUtils.findRequiredViewAsType(view, 2131297616, "field 'timeline'", TextView.class);
    target.playCount = ViewBindingUtils.findRequiredViewAsType(view, 2131297595, "field 'playCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DailyPlayCountSoundCell target = this.target;
    // A second unbind finds target already null and throws, so the owner must call it exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.songTitle = null;
    target.artist = null;
    target.timeline = null;
    target.playCount = null;
  }
}
