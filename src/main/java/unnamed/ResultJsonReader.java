/*
 * Reads a JSON object into TextProperties: the root is scanned for key "a", whose object supplies
 * two animatable color values and two float values through AnimatableValueParser.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;

public class ResultJsonReader {

  public static TextProperties readRoot(JsonReader reader,
      LottieComposition composition) throws IOException {
    TextProperties result = null;

    reader.beginObject();
    while (reader.hasNext()) {
      String name = reader.nextName();
      switch (name) {
        case "a":
          result = readData(reader, composition);
          break;
        // Skipping unknown values keeps the reader aligned on the next name.
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    // A root without "a" still yields a TextProperties with all four parts null.
    return result == null ? new TextProperties(null, null, null, null) : result;
  }

  public static TextProperties readData(JsonReader reader,
      LottieComposition composition) throws IOException {
    PlaylistCaptionDetailSubcomponentImpl finishedCount = null;
    PlaylistCaptionDetailSubcomponentImpl shareCount = null;
    FloatKeyframeAnimator finishedRate = null;
    FloatKeyframeAnimator shareRate = null;

    reader.beginObject();
    // If a key repeats, the last value read replaces the earlier one; missing keys stay null.
    while (reader.hasNext()) {
      String name = reader.nextName();
      switch (name) {
        case "fc":
          finishedCount = AnimatableValueParser.parseColorValue(reader, composition);
          break;
        case "sc":
          shareCount = AnimatableValueParser.parseColorValue(reader, composition);
          break;
        case "sw":
          finishedRate = AnimatableValueParser.parseFloatValue(reader, composition);
          break;
        case "t":
          shareRate = AnimatableValueParser.parseFloatValue(reader, composition);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();
    return new TextProperties(finishedCount, shareCount, finishedRate, shareRate);
  }
}
