/*
 * Converts a SerializableModel to a JSONObject, optionally with identity metadata.
 */
package unnamed;

import org.json.JSONObject;

public interface JsonSerializer {
    JSONObject toJson(SerializableModel obj, boolean includeIdentityMetadata);
}
