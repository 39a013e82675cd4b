package com.lorrevik.android.model.network.request;

import unnamed.jdx;
import unnamed.jig;

@jdx(a = {1, 1, 13}, b = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\r\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004\u00a8\u0006\u0005", c = {"Lcom/lorrevik/android/model/network/request/UpdateChannelsRequest;", "", "title", "", "(Ljava/lang/String;)V", "model_release"})
public final class UpdateChannelsRequest {
    public UpdateChannelsRequest(String str) {
        jig.b(str, "title");
    }
}
