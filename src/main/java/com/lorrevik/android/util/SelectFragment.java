/*
 * Fixed set of three selection values: HOME, PROFILE and COMMUNITY_HOME.
 */
package com.lorrevik.android.util;

public enum SelectFragment {
    HOME, PROFILE, COMMUNITY_HOME;
}
