/*
 * The constructor only rejects a null title and keeps no state.
 */
package com.lorrevik.android.model.network.request;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateChannelsRequest {
    public UpdateChannelsRequest(String str) {
        Intrinsics.checkNotNullParameter(str, "title");
    }
}
