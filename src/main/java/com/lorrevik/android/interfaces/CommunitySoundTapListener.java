/*
 * Single-method callback that reports a tapped sound by its int list position.
 */
package com.lorrevik.android.interfaces;

public interface CommunitySoundTapListener {

    void soundTapped(int position);

}
