/*
 * Holds a wait time in milliseconds and parses it from a JSON object, returning on the first
 * nextRequestWaitMillis field and skipping every other field.
 */
package unnamed;

import android.util.JsonReader;
import android.util.JsonToken;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

import java.io.IOException;
import java.io.Reader;

@AutoValue
public abstract class NextRequestWait {

    public static NextRequestWait create(long millis) {
        return new AutoValue_NextRequestWait(millis);
    }

    public abstract long getNextRequestWaitMillis();

    @NonNull
    public static NextRequestWait fromJson(@NonNull Reader reader) throws IOException {
        JsonReader jsonReader = new JsonReader(reader);
        try {
            jsonReader.beginObject();
            while (jsonReader.hasNext()) {
                String name = jsonReader.nextName();
                if (name.equals("nextRequestWaitMillis")) {
                    // The value is accepted as either a JSON string or a number; a non-numeric
                    // string makes Long.parseLong throw NumberFormatException.
                    if (jsonReader.peek() == JsonToken.STRING) {
                        return NextRequestWait.create(Long.parseLong(jsonReader.nextString()));
                    } else {
                        return NextRequestWait.create(jsonReader.nextLong());
                    }
                } else {
                    jsonReader.skipValue();
                }
            }
            // Reached only when the object ends without that field.
            throw new IOException("Response is missing nextRequestWaitMillis field.");
        } finally {
            // Closing the JsonReader also closes the given Reader, on both the return and the
            // throw paths.
            jsonReader.close();
        }
    }
}
