/*
 * Parses a numeric JSON value and multiplies it by the given scale, so 2.5 with scale 4 gives 10.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class ScaledFloatReader implements ValueParser<Float> {
    public static final ScaledFloatReader instance = new ScaledFloatReader();

    @Override
    public Float parse(JsonReader reader,float scale) throws IOException {
        return JsonUtils.valueFromObject(reader) * scale;
    }
}
