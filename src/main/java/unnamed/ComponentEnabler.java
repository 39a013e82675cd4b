/*
 * Makes sure a component in a package ends up enabled, and changes its setting only when needed.
 * An explicit ENABLED setting is left as it is, and an explicit DISABLED setting is overwritten.
 * For any other setting, the component is looked up among the package's activities, services and
 * providers, and it is left alone if its ComponentInfo reports it enabled.
 */
package unnamed;

import android.content.ComponentName;
import android.content.pm.ComponentInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Enables a component unless it is already enabled, either explicitly or by its
 * manifest default.
 */
public final class ComponentEnabler {

  public static void enableIfDisabled(
      final PackageManager pkgManager,
      final ComponentName componentName,
      int retries) {
    int enabledState;

    enabledState = pkgManager.getComponentEnabledSetting(
        componentName);

    if (enabledState != PackageManager.COMPONENT_ENABLED_STATE_ENABLED) {
      // Unless explicitly disabled, the manifest decides whether the component is enabled.
      if (enabledState != PackageManager.COMPONENT_ENABLED_STATE_DISABLED) {
        final String pkgName = componentName.getPackageName();
        final String componentClassName = componentName.getClassName();
        PackageInfo pkgInfo;
        try {
          // GET_DISABLED_COMPONENTS keeps components disabled in the manifest in these arrays, so
          // they can still be found and checked.
          pkgInfo = pkgManager.getPackageInfo(
              pkgName,
              PackageManager.GET_ACTIVITIES | PackageManager.GET_SERVICES |
                  PackageManager.GET_PROVIDERS |
                  PackageManager.GET_DISABLED_COMPONENTS);

          final ComponentInfo[][] componentGroups = {
              pkgInfo.activities,
              pkgInfo.services,
              pkgInfo.providers };

          ComponentInfo serviceInfo = null;
          // The labeled block lets a match leave both loops at once, so the first component with
          // the class name wins.
          forever: {
            for (ComponentInfo[] componentGroup : componentGroups) {
              if (componentGroup == null) {
                continue;
              }

              for (ComponentInfo componentInfo : componentGroup) {
                if (componentInfo.name.equals(componentClassName)) {
                  serviceInfo = componentInfo;
                  break forever;
                }
              }
            }
          }

          // is it enabled?
          if (serviceInfo != null) {
            if (serviceInfo.isEnabled()) {
              return;
            }
          }
        } catch (PackageManager.NameNotFoundException e) {
        }
      }

      // Reached for an explicit DISABLED setting, a missing package, a component not found, or one
      // found but not enabled; DONT_KILL_APP stops the change from killing the app's process.
      pkgManager.setComponentEnabledSetting(
          componentName,
          PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
          PackageManager.DONT_KILL_APP);
    }
  }
}
