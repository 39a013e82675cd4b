/*
 * A type string that tags a data value held as Object, which may be null.
 */
package com.lorrevik.android.model.network.response;

import androidx.annotation.Nullable;

public class UserContentsResponse {

    public String type;
    /**
     * Held as Object, so check it for null and for its runtime type before casting.
     */
    @Nullable
    public Object data;
}
