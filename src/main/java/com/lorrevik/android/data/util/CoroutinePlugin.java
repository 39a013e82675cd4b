package com.lorrevik.android.data.util;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The dispatchers that view models, stores and repositories launch on. They are fields so that a
 * test can swap them for its own; the getters read the same fields.
 */
public final class CoroutinePlugin {

    public static CoroutineDispatcher ioDispatcher = Dispatchers.getIO();

    public static CoroutineDispatcher mainDispatcher = Dispatchers.getMain();

    private CoroutinePlugin() {
    }

    public static CoroutineDispatcher getIoDispatcher() {
        return ioDispatcher;
    }

    public static CoroutineDispatcher getMainDispatcher() {
        return mainDispatcher;
    }
}
