/*
 * Receives the position of the item picked in a navigation drawer.
 */
package com.lorrevik.android.interfaces;

public interface NavigationDrawerCallbacks {
    void onNavigationDrawerItemSelected(int position);
}
