// Stand-in of Google Cast (play-services-cast-framework) for this build: no Cast device is ever found, so no session starts; the route button is left as the app set it (there are no routes to offer).
package com.google.android.gms.cast.framework;

import android.content.Context;
import androidx.mediarouter.app.MediaRouteButton;

public final class CastButtonFactory {
    private CastButtonFactory() {
    }

    public static void setUpMediaRouteButton(Context context, MediaRouteButton button) {
    }
}
