package com.lorrevik.android.binding;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.view.View;
import android.webkit.WebView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

/**
 * Stand-in for the host's web engine, where a page is laid out: Robolectric's WebView has no engine, which is where a
 * WebView's frame is set, so it stays 0x0 wherever it is placed; here it takes the frame its parent gives it, as a
 * plain view does.
 */
@Implements(WebView.class)
public class ShadowHostWebView extends ShadowWebView {
    @RealObject
    private WebView web;

    @Implementation
    protected boolean setFrame(int left, int top, int right, int bottom) {
        return reflector(ViewFrame.class, web).setFrame(left, top, right, bottom);
    }

    @ForType(View.class)
    interface ViewFrame {
        @Direct
        boolean setFrame(int left, int top, int right, int bottom);
    }
}
