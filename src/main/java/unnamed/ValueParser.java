package unnamed;

import android.util.JsonReader;

import java.io.IOException;

/** Parses an object from a {@link JsonReader}. */
public interface ValueParser<V> {

  /**
   * Parses a value using the given {@code scale}.
   *
   * @param reader The reader to parse from.
   * @param scale The scale passed along with the reader.
   * @throws IOException If there is a problem reading.
   */
  V parse(JsonReader reader, float scale) throws IOException;
}
