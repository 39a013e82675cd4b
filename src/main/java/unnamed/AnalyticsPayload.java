/*
 * Builds a payload of an id, a version and an optional user id, and renders it as a JSON object.
 * Values are collected on the nested Builder, copied into final fields by build(), and written out
 * by toJson().
 */
package unnamed;

import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsPayload {

    private final String id;
    private final String version;
    private final String userId;

    private AnalyticsPayload(Builder builder) {
        this.id = builder.id;
        this.version = builder.version;
        this.userId = builder.userId;
    }

    public JSONObject toJson() throws JSONException {
        JSONObject payload = new JSONObject();

        payload.put("id", id);
        payload.put("ver", version);
        // putOpt leaves the key out when userId is null, so the key is present only if setUserId
        // was given a non-empty value.
        payload.putOpt("userId", userId);

        return payload;
    }

    public static class Builder {

        private String id;
        private String version;
        private String userId;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setVersion(String version) {
            this.version = version;
            return this;
        }

        public Builder setUserId(String userId) {
            // Null or empty input is ignored, and any value set earlier stays in place.
            if (!TextUtils.isEmpty(userId)) {
                this.userId = userId;
            }
            return this;
        }

        public AnalyticsPayload build() {
            return new AnalyticsPayload(this);
        }
    }
}
