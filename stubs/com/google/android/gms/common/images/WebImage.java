// Stand-in of Google Cast (play-services-cast-framework) for this build: no Cast device is ever found, so no session starts; an image by URL.
package com.google.android.gms.common.images;

import android.net.Uri;

public final class WebImage {
    private final Uri url;

    public WebImage(Uri url) {
        this.url = url;
    }

    public Uri getUrl() {
        return url;
    }
}
