/*
 * Immutable screen description that is built through a mutable builder and written to a JSON
 * object with width, height and dpi keys.
 */
package unnamed;

import org.json.JSONException;
import org.json.JSONObject;

public class ScreenInfo {
    public final int width;
    public final int height;
    public final int dpi;

    /**
     * Values are copied out of the builder, so later changes to the builder do not affect this
     * instance.
     */
    public ScreenInfo(Builder builder) {
        width = builder.width;
        height = builder.height;
        dpi = builder.dpi;
    }

    public JSONObject toJson() throws JSONException {
        final JSONObject result = new JSONObject();
        result.put("width", width);
        result.put("height", height);
        result.put("dpi", dpi);
        return result;
    }

    /**
     * Fields that are never set stay 0 and are written to JSON as 0.
     */
    public static class Builder {
        public int width;
        public int height;
        public int dpi;

        public ScreenInfo build() {
            return new ScreenInfo(this);
        }

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setDpi(int dpi) {
            this.dpi = dpi;
            return this;
        }
    }
}
