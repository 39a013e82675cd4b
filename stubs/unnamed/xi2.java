// Stand-in of Firebase Remote Config's FirebaseRemoteConfig under the shrunk names the app calls, for this build:
// values come from the defaults the app sets (its XML resource); there is no server to fetch from.
package unnamed;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;

import java.util.HashMap;
import java.util.Map;

/**
 * k() = getInstance, v(settings) = setConfigSettingsAsync, x(xmlRes) = setDefaultsAsync, i() = fetchAndActivate,
 * n(key) = getString, j(key) = getBoolean, m(key) = getLong.
 */
public final class xi2 {
    private static final xi2 INSTANCE = new xi2();

    private final Map<String, String> defaults = new HashMap<>();
    private yi2 settings = yi2.b().c();

    private xi2() {
    }

    public static xi2 k() {
        return INSTANCE;
    }

    public synchronized Task<Void> v(yi2 settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Reads a defaults map (<defaultsMap><entry><key/><value/></entry>...) from the app's XML resource. */
    public Task<Void> x(int xmlResId) {
        Map<String, String> read = new HashMap<>();
        try (XmlResourceParser parser = applicationContext().getResources().getXml(xmlResId)) {
            String tag = null, key = null, value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText().trim();
                    else if ("value".equals(tag)) value = parser.getText().trim();
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        read.put(key, value != null ? value : "");
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            defaults.putAll(read);
        }
        return Tasks.forResult(null);
    }

    /** fetchAndActivate(): no server is reachable, so nothing new is activated (false). */
    public Task<Boolean> i() {
        return Tasks.forResult(false);
    }

    public synchronized String n(String key) {
        String v = defaults.get(key);
        return v != null ? v : "";
    }

    public synchronized boolean j(String key) {
        String v = n(key).toLowerCase();
        return v.equals("1") || v.equals("true") || v.equals("t") || v.equals("yes") || v.equals("y") || v.equals("on");
    }

    public synchronized long m(String key) {
        try {
            return Long.parseLong(n(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private static Context applicationContext() throws ReflectiveOperationException {
        return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
    }
}
