package unnamed;

import java.util.HashSet;

/** Provides version information for the media library. */
public final class MediaLibraryInfo {

  public static String version = "goog.exo.core";

  public static final HashSet<String> registeredModules = new HashSet<>();

  /**
   * Registers a module whose version should be included in the version string of this library.
   */
  public static synchronized void registerModule(String module) {
    // Duplicates are ignored: registering "a" twice yields "goog.exo.core, a".
    if (registeredModules.add(module)) {
      version = version + ", " + module;
    }
  }

  /** Returns a version string for this library. */
  public static synchronized String getVersion() {
    return version;
  }
}
