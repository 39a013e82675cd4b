/*
 * Names two fragment kinds, MAIN and PLAYER.
 */
package com.lorrevik.android.model;

public enum FragmentType {
    MAIN,
    PLAYER
}
