/*
 * Reads a Track from the members of a JSON object the reader is already inside. "nm" gives the
 * name, "mm" an id passed to Track.Mastering.forId, and "hd" the HD flag. Missing names leave
 * null, null and false, and a repeated name overwrites the earlier value.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class TrackJsonReader {
    public static Track readFromJson(JsonReader reader) throws IOException {
        String name = null;
        Track.Mastering mastering = null;
        boolean isHd = false;
        while (reader.hasNext()) {
            String tag = reader.nextName();
            switch (tag) {
                case "nm" : {
                    name = reader.nextString();
                    break;
                }
                case "mm" : {
                    mastering = Track.Mastering.forId(reader.nextInt());
                    break;
                }
                case "hd" : {
                    isHd = reader.nextBoolean();
                    break;
                }
                default:
                    // Skipping the unknown value keeps the reader positioned on the next name, so
                    // nextName does not fail.
                    reader.skipValue();
                    break;
            }
        }
        return new Track(name, mastering, isHd);
    }
}
