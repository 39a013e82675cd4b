package com.lorrevik.android.model.event;

import unnamed.jdx;

@jdx(a = {1, 1, 13}, b = "\0\f\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002\u00a8\u0006\u0003", c = {"Lcom/lorrevik/android/model/event/HideAdsForDiscoverFragmentEvent;", "", "()V", "model_release"})
public final class HideAdsForDiscoverFragmentEvent {
}
