// Stand-in of MultiSnapRecyclerView's snap callback for this build.
package com.takusemba.multisnaprecyclerview;

public interface OnSnapListener {
    /** position: the adapter position of the item that the list settled on. */
    void snapped(int position);
}
