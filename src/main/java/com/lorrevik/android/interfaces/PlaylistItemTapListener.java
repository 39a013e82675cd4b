/*
 * Callback for a tapped list row, identified by its adapter position, plus a request to toggle the
 * empty view.
 */
package com.lorrevik.android.interfaces;

public interface PlaylistItemTapListener {

    void onItemTap(int adapterPosition);

    void notifyToggleEmptyView();
}
