/*
 * Inflates view_live_volume_controller, or wraps a root inflated elsewhere. It finds the mic seek
 * bar, the sound group and the sound seek bar by id and exposes them as final fields. Both inflate
 * overloads end in bind, the only place where the child lookups happen and where a missing child
 * is reported.
 */
package com.lorrevik.android.liveimprove.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.lorrevik.android.liveimprove.R;

/** View binding of view_live_volume_controller. */
public final class ViewLiveVolumeControllerBinding implements ViewBinding {
    @NonNull
    private final android.view.View rootView;

    @NonNull
    public final android.widget.SeekBar micSeekBar;

    @NonNull
    public final android.view.View soundGroup;

    @NonNull
    public final android.widget.SeekBar soundSeekBar;

    private ViewLiveVolumeControllerBinding(@NonNull android.view.View rootView, @NonNull android.widget.SeekBar micSeekBar, @NonNull android.view.View soundGroup, @NonNull android.widget.SeekBar soundSeekBar) {
        this.rootView = rootView;
        this.micSeekBar = micSeekBar;
        this.soundGroup = soundGroup;
        this.soundSeekBar = soundSeekBar;
    }

    @Override
    @NonNull
    public android.view.View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewLiveVolumeControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewLiveVolumeControllerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so the returned root is the layout's own root and not
        // the parent; attaching happens separately below.
        View root = inflater.inflate(R.layout.view_live_volume_controller, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewLiveVolumeControllerBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before the lookup, so a break leaves the id of the first missing
        // view for the error below. The checks run in this order: mic seek bar, then sound group,
        // then sound seek bar.
        missingId: {
            id = R.id.mic_seek_bar;
            android.widget.SeekBar micSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (micSeekBar == null) {
                break missingId;
            }
            id = R.id.sound_group;
            android.view.View soundGroup = ViewBindings.findChildViewById(rootView, id);
            if (soundGroup == null) {
                break missingId;
            }
            id = R.id.sound_seek_bar;
            android.widget.SeekBar soundSeekBar = ViewBindings.findChildViewById(rootView, id);
            if (soundSeekBar == null) {
                break missingId;
            }
            return new ViewLiveVolumeControllerBinding((android.view.View) rootView, micSeekBar, soundGroup, soundSeekBar);
        }
        // Turns the numeric id into its resource name, such as package:id/sound_group, so the
        // exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
