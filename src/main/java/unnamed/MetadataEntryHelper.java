/*
 * Static defaults for a metadata entry: getFormat and getRawBytes always return null, and
 * populateBuilder leaves the builder untouched, whatever entry is passed.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.m;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.q;

public final class MetadataEntryHelper {

    @Nullable
    public static m getFormat(Metadata.Entry thisObj) {
        return null;
    }

    @Nullable
    public static byte[] getRawBytes(Metadata.Entry thisObj) {
        return null;
    }

    public static void populateBuilder(Metadata.Entry thisObj, q.b builder) {

    }

}
