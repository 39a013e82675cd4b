/*
 * Parses a JSON number into an Integer after scaling it by the given factor.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class ScaledIntegerAdapter implements ValueParser<Integer> {

	public static final ScaledIntegerAdapter INSTANCE = new ScaledIntegerAdapter();

	@Override
	public Integer parse(final JsonReader jr, final float scaleFactor) throws IOException {
		final float value = JsonUtils.readFloat(jr);
		// E.g. 2.5 scaled by 1.5 gives 3.75, which rounds to 4.
		return Math.round(scaleFactor * value);
	}

}
