/*
 * Single-method callback for an attempt to finish the tutorial.
 */
package com.lorrevik.android.interfaces;

public interface AttemptFinishTutorialListener {
    void onAttemptedFinishTutorial();
}
