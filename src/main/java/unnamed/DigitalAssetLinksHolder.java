package unnamed;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lorrevik.android.model.Scheme;

/**
 * Holds the App Link (Digital Asset Links) that opened the app until the main screen navigates to
 * it: DigitalAssetLinksControlActivity registers it, also when the user must first log in, and
 * MainActivity reads and clears it.
 */
public final class DigitalAssetLinksHolder {

    private static final DigitalAssetLinksHolder INSTANCE = new DigitalAssetLinksHolder();

    @Nullable
    private DigitalAssetLinks mDigitalAssetLinks;

    private DigitalAssetLinksHolder() {
    }

    public static DigitalAssetLinksHolder getInstance() {
        return INSTANCE;
    }

    public synchronized void registerDigitalAssetsLink(@NonNull Scheme.DigitalAssetLinks schemeType, @NonNull Uri uri) {
        mDigitalAssetLinks = new DigitalAssetLinks(schemeType, uri);
    }

    public synchronized boolean hasDigitalAssetLinks() {
        return mDigitalAssetLinks != null;
    }

    @Nullable
    public synchronized DigitalAssetLinks getDigitalAssetLinks() {
        return mDigitalAssetLinks;
    }

    public synchronized void clear() {
        mDigitalAssetLinks = null;
    }

    /** One received App Link: its type and its URI. */
    public static final class DigitalAssetLinks {

        private final Scheme.DigitalAssetLinks mSchemeType;
        private final Uri mUri;

        DigitalAssetLinks(@NonNull Scheme.DigitalAssetLinks schemeType, @NonNull Uri uri) {
            mSchemeType = schemeType;
            mUri = uri;
        }

        @NonNull
        public Scheme.DigitalAssetLinks getSchemeType() {
            return mSchemeType;
        }

        @NonNull
        public Uri getUri() {
            return mUri;
        }
    }
}
