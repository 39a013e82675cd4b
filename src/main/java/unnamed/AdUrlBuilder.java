/*
 * Collects the values an ad request URL needs: a checked spot id and API key, the scheme,
 * authority and path, and device, OS, locale, user agent and SDK details. Subclasses supply the
 * host, path and UID encoding. The constructor checks its arguments through xh8 first. It then
 * resolves scheme, authority and path, so every field is set once the object exists.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import java.util.Locale;

public abstract class AdUrlBuilder {

    public final Context context;
    
    public final int spotId;
    public final String apiKey;
    
    public final String scheme;
    public final String authority;
    public final String path;
    
    public AdUrlBuilder(final Context context, final int spotId, final String apiKey) {
        // The context returned by xh8.c, not the argument, is stored and used for the lookups
        // below.
        Context safeContext = xh8.c(context);
        this.context = safeContext;
        // Each check gets an rh8 error whose text embeds the rejected value, for example "spot id
        // : -1".
        this.spotId = xh8.a(spotId, rh8.ERR_INVALID_SPOT_ID.a("spot id : " + spotId));
        this.apiKey = xh8.b(apiKey, rh8.ERR_INVALID_API_KEY.a("api key : " + apiKey));        
        
        // Each value comes from yg8.b, given the context, an ih8 key and the value "https",
        // getHost() or getPath().
        scheme = yg8.b(safeContext, ih8.ADSCHEME.a(), "https");        
        // getHost and getPath run inside this constructor, before subclass field initializers, so
        // implementations must not rely on subclass fields.
        authority = yg8.b(safeContext, ih8.ADAUTHORITY.a(), getHost());
        path = yg8.b(safeContext, ih8.ADPATH.a(), getPath());        
    }
       
    public abstract String getHost();
    public abstract String getPath();
    public abstract String encodeUid(String uid);
    
    public String getPlatform() {        
        return "android";
    }
    
    public String getUserAgent() {
        return df8.b(context);
    }
    
    public String getSdkVersion() {
        return "5.3.0"; // SDKのバージョン
    }

    public String getDevice() {
        return  Build.DEVICE;
    }
    
    public String getModel() {        
        return Build.MODEL;
    }
    
    public String getOsVersion() {
        return Build.VERSION.RELEASE;
    }
    
    public String getLocale() {        
        return Locale.getDefault().toString();
    }
    
    /**
     * Null or empty uids throw IllegalArgumentException before the subclass encoder runs. For
     * example, "" throws, while "abc" returns encodeUid("abc").
     */
    public String getUid(final String uid) {
        if (TextUtils.isEmpty(uid)) {
            throw new IllegalArgumentException("UID is invalid. uid : " + uid);
        } else {
            return encodeUid(uid);
        }        
    }
}
