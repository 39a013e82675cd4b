package unnamed;

import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * Writes objects (feed users, lists) as JSON strings, for metadata that only takes strings, and
 * reads them back.
 */
public final class ObjectSerializer {

    private final Gson gson = new Gson();

    public String serialize(Object value) {
        return gson.toJson(value);
    }

    /**
     * A null string gives null.
     */
    public <T> T deserialize(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
