/*
 * Settings transform that ignores the JSON it is given and always returns the same default
 * Settings, apart from a time field taken from the clock.
 */
package unnamed;

import org.json.JSONObject;

public class DefaultConfigProvider implements SettingsTransform {

  public static Settings createDefault(TimeProvider clock) {
    // The first argument is the current time plus 3600000 ms, which is one hour; a clock reading
    // of 1000 gives 3601000.
    return new Settings(
            clock.currentTimeMillis() +
                    3600000,
            new Settings.SessionData(
                    8,
                    4
            ),
            new Settings.FeatureFlags(true, false, false),
            0,
            3600,
            10.0,
            1.2,
            60);
  }

  @Override
  public Settings parse(TimeProvider clock, JSONObject json) {
    return createDefault(clock);
  }
}
