// Stand-in of Google Cast (play-services-cast-framework) for this build: no Cast device is ever found, so no session starts; the sessions (there is none).
package com.google.android.gms.cast.framework;

public class SessionManager {
    public CastSession getCurrentCastSession() {
        return null;
    }
}
