/*
 * Parses keyframes from a JsonReader: parseKeyframe chooses between a full keyframe object and a
 * bare static value, and parseKeyframeObject reads the start frame, values, easing control points
 * and hold flag, then picks an interpolator. Eased keyframes get a path interpolator shared
 * through a process-wide cache of weak references, keyed by a hash of the clamped control points,
 * so equal curves reuse one object while it is still reachable. Cache reads and writes lock on the
 * class, and the cache is created lazily on its first read.
 */
package unnamed;

import android.graphics.PointF;
import android.util.JsonReader;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;
import androidx.collection.SparseArrayCompat;
import androidx.core.view.animation.PathInterpolatorCompat;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser {
  /**
   * Shared by hold keyframes and by keyframes that lack one or both easing control points.
   */
  public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
  /**
   * Null until getInterpolatorCache first runs; entries are weak, so the cache alone never keeps
   * an interpolator alive.
   */
  public static SparseArrayCompat<WeakReference<Interpolator>> pathInterpolatorCache;

  // Path interpolators are cached by the hash of their control points so that
  // keyframes with the same curve share one interpolator.
  @Nullable
  public static WeakReference<Interpolator> getInterpolatorReference(int hash) {
    // The lock also covers the lazy creation of the cache inside getInterpolatorCache.
    synchronized (KeyframeParser.class) {
      return getInterpolatorCache().get(hash);
    }
  }

  /**
   * Parses a full keyframe object when the value is animated, otherwise a single static value.
   */
  public static <T> Keyframe<T> parseKeyframe(JsonReader reader, LottieComposition composition,
      float scale, ValueParser<T> valueParser, boolean multiDimensional)
      throws IOException {
    // True means the reader is at a keyframe object with named fields; false means it is at a
    // plain value.
    if (multiDimensional) {
      return parseKeyframeObject(composition, reader, scale, valueParser);
    } else {
      return parseStaticValue(reader, scale, valueParser);
    }
  }

  public static <T> Keyframe<T> parseStaticValue(JsonReader reader, float scale,
      ValueParser<T> valueParser) throws IOException {

    T startValue = valueParser.parse(reader, scale);

    // The keyframe wraps only the parsed value; no frame, end value or interpolator is read on
    // this path.
    return new Keyframe<>(startValue);
  }

  public static <T> Keyframe<T> parseKeyframeObject(LottieComposition composition,
      JsonReader reader, float scale, ValueParser<T> valueParser) throws IOException {
    // Fields absent from the JSON keep these defaults: null points and values, start frame 0 and
    // no hold.
    PointF cp1 = null;
    PointF cp2 = null;
    PointF pathCp1 = null;
    PointF pathCp2 = null;
    float startFrame = 0f;

    T startValue = null;
    T endValue = null;

    Interpolator interpolator = null;

    boolean hold = false;
    reader.beginObject();
    while (reader.hasNext()) {
      // Unknown keys are skipped so the reader stays positioned at the next name.
      switch (reader.nextName()) {
        case "t":
          startFrame = (float) reader.nextDouble();
          break;
        case "s":
          startValue = valueParser.parse(reader, scale);
          break;
        case "e":
          endValue = valueParser.parse(reader, scale);
          break;
        case "o":
          cp1 = JsonUtils.jsonToPoint(reader, scale);
          break;
        case "i":
          cp2 = JsonUtils.jsonToPoint(reader, scale);
          break;
        case "h":
          // Only the integer 1 turns on hold; any other number leaves easing active.
          hold = reader.nextInt() == 1;
          break;
        case "to":
          pathCp1 = JsonUtils.jsonToPoint(reader, scale);
          break;
        case "ti":
          pathCp2 = JsonUtils.jsonToPoint(reader, scale);
          break;
        default:
          reader.skipValue();
      }
    }
    reader.endObject();

    // A held keyframe copies startValue into endValue, so interpolating between them always yields
    // the start value.
    if (hold) {
      endValue = startValue;
      interpolator = LINEAR_INTERPOLATOR;
    } else if (cp1 != null && cp2 != null) {
      // Clamping x to plus or minus scale and y to plus or minus 100 happens before hashing, so an
      // out-of-range point shares a cache entry with its clamped form. Example: with scale 2, cp1
      // (3, 150) becomes (2, 100), and after division by scale the interpolator receives (1, 50).
      cp1.x = MiscUtils.clamp(cp1.x, -scale, scale);
      cp1.y = MiscUtils.clamp(cp1.y, -100.0F, 100.0F);

      cp2.x = MiscUtils.clamp(cp2.x, -scale, scale);
      cp2.y = MiscUtils.clamp(cp2.y, -100.0F, 100.0F);

      int hash = HashUtils.hashFor(cp1.x, cp1.y, cp2.x, cp2.y);
      // A reference can exist while its interpolator has already been collected, so both the
      // missing-entry and the cleared-reference cases lead to building a new interpolator.
      WeakReference<Interpolator> interpolatorRef = getInterpolatorReference(hash);
      if (interpolatorRef != null) {
        interpolator = interpolatorRef.get();
      }
      if (interpolatorRef == null || interpolator == null) {
        interpolator = PathInterpolatorCompat.create(cp1.x / scale, cp1.y / scale,
            cp2.x / scale, cp2.y / scale);
        try {
          putInterpolator(hash, new WeakReference<>(interpolator));
        } catch (ArrayIndexOutOfBoundsException e) {
          // Caching is not critical, so a failure here is ignored.
        }
      }
    } else {
      interpolator = LINEAR_INTERPOLATOR;
    }

    // The spatial to/ti points are attached as read, without the clamping or division by scale
    // applied to the easing points.
    Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame, null);
    keyframe.pathCp1 = pathCp1;
    keyframe.pathCp2 = pathCp2;
    return keyframe;
  }

  /**
   * Not locked itself; the shown caller, getInterpolatorReference, invokes it inside a
   * synchronized block.
   */
  public static SparseArrayCompat<WeakReference<Interpolator>> getInterpolatorCache() {
    if (pathInterpolatorCache == null) {
      pathInterpolatorCache = new SparseArrayCompat<>();
    }
    return pathInterpolatorCache;
  }

  /**
   * Writes the field directly instead of going through getInterpolatorCache, so it relies on an
   * earlier lookup having created the cache, as parseKeyframeObject always does before calling it.
   */
  public static void putInterpolator(int hash, WeakReference<Interpolator> interpolator) {
    synchronized (KeyframeParser.class) {
      pathInterpolatorCache.put(hash, interpolator);
    }
  }
}
