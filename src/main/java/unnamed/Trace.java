/*
 * Tracks nested trace sections while enabled: beginSection records the name and start time on a
 * fixed-depth stack and opens a platform trace section, and endSection pops the stack, checks the
 * name matches, closes the trace section and returns the elapsed milliseconds. sectionNames and
 * sectionStartNanos must be allocated with at least MAX_DEPTH slots before enabled is set to true.
 */
package unnamed;

import androidx.annotation.RestrictTo;
import androidx.core.os.TraceCompat;

import java.util.HashSet;
import java.util.Set;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class Trace {
  public static final Set<String> sectionsSeen = new HashSet<>();
  public static boolean enabled = false;

  private static final int MAX_DEPTH = 20;
  public static int depth = 0;
  public static int skippedDepth = 0;
  public static String[] sectionNames;
  public static long[] sectionStartNanos;
  public static boolean legacyEnabled;

  public static void beginSection(String sectionName) {
    if (!enabled) {
      return;
    }
    // Sections past depth 20 are only counted in skippedDepth, and matching endSection calls
    // consume that count first.
    if (depth == MAX_DEPTH) {
      skippedDepth++;
      return;
    }
    sectionNames[depth] = sectionName;
    sectionStartNanos[depth] = System.nanoTime();

    TraceCompat.beginSection(sectionName);

    depth++;
  }

  /**
   * @return The time elapsed in the section in ms.
   */
  public static float endSection(String sectionName) {
    // Skipped sections unwind before the enabled check, so they return 0 even if tracing was
    // switched off in the meantime.
    if (skippedDepth > 0) {
      skippedDepth--;
      return 0;
    }
    if (!enabled) {
      return 0;
    }
    // An endSection call with no matching begin drops depth to -1 and throws.
    depth--;
    if (depth == -1) {
      throw new IllegalStateException("Can't end trace section. There are none.");
    }
    if (!sectionName.equals(sectionNames[depth])) {
      throw new IllegalStateException(
          "Unbalanced trace call " + sectionName + ". Expected " + sectionNames[depth] + ".");
    }
    TraceCompat.endSection();

    // Converts nanoseconds to milliseconds; for example, 2,500,000 ns elapsed gives 2.5 ms.
    return ((float) (System.nanoTime() - sectionStartNanos[depth])) / 1000000f;
  }

  /**
   * Records each section name once; a duplicate hits the early return.
   */
  public static void registerSection(String section) {
    Set<String> set = sectionsSeen;
    if (set.contains(section)) {
      return;
    }
    set.add(section);
  }

  public static void log(String message) {}
}
