/*
 * Reads position animation data from a JSON stream. parseKeyframes turns either an array of
 * keyframes or one bare point into a KeyframesValue. parsePosition walks an object and uses its
 * "k" entry when present; otherwise it combines separate "x" and "y" values into a
 * StaticPointValue. String-typed "x" or "y" values are skipped and lead to a warning on the
 * composition once the object has been read.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AnimatableParser {

  public static KeyframesValue parseKeyframes(
      JsonReader reader, LottieComposition composition) throws IOException {
    List<Keyframe<PointF>> keyframes = new ArrayList<>();

    // An array holds animated keyframes, which are parsed one by one and then post-processed
    // together. Any other token is read as one static point, scaled by FloatParser.getScale(), and
    // wrapped as a single keyframe.
    if (reader.peek() == JsonToken.BEGIN_ARRAY) {
      reader.beginArray();
      while (reader.hasNext()) {
        keyframes.add(KeyframeParser.parse(reader, composition));
      }
      reader.endArray();
      KeyframeUtils.postProcess(keyframes);
    } else {
      keyframes.add(new Keyframe<>(JsonUtils.readPoint(reader, FloatParser.getScale())));
    }
    return new KeyframesValue(keyframes);
  }

  public static PointKeyframes<PointF, PointF> parsePosition(
      JsonReader reader, LottieComposition composition) throws IOException {
    PointKeyframes<PointF, PointF> anim = null;

    KeyframesValue keyframesAnimation = null;
    AnimatableValue split = null;
    AnimatableValue y = null;

    boolean hasExpression = false;

    reader.beginObject();
    // Keys that are not handled go to skipValue so the reader stays aligned for the next name.
    while (reader.peek() != JsonToken.END_OBJECT) {
      switch (reader.nextName()) {
        case "k":
          keyframesAnimation = parseKeyframes(reader, composition);
          break;
        case "x":
          // String values are expressions, which are skipped and reported.
          if (reader.peek() == JsonToken.STRING) {
            reader.skipValue();
            hasExpression = true;
          } else {
            split = PointValueParser.parse(reader, composition);
          }
          break;
        case "y":
          if (reader.peek() == JsonToken.STRING) {
            reader.skipValue();
            hasExpression = true;
          } else {
            y = PointValueParser.parse(reader, composition);
          }
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // Only one warning is added, however many expression values were skipped.
    if (hasExpression) {
      composition.addWarning("Lottie doesn't support expressions.");
    }

    // "k" takes precedence, so any "x"/"y" values parsed alongside it are dropped. If none of the
    // three keys appeared, StaticPointValue receives two nulls.
    if (keyframesAnimation != null) {
      anim = keyframesAnimation;
    } else {
      anim = new StaticPointValue(split, y);
    }

    return anim;
  }

}
