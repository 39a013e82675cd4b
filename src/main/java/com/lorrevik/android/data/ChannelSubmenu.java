package com.lorrevik.android.data;

/**
 * The older screens' name for {@link com.lorrevik.android.model.ChannelSubmenu}; its Type is
 * inherited.
 */
public class ChannelSubmenu extends com.lorrevik.android.model.ChannelSubmenu {
}
