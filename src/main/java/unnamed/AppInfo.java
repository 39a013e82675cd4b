/*
 * Immutable bundle of the app's identity, version data, filters and client settings. create
 * gathers the package name, installation id and version fields from the Context and its
 * PackageManager, then passes them to the constructor.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.List;

public class AppInfo {
  public final String appId;
  public final String appName;
  public final String installationId;
  public final String packageName;
  public final String versionCode;
  public final String versionName;
  public final List<Filter2> filters;
  public final ClientSettings settings;

  public AppInfo(
      String appId,
      String appName,
      List<Filter2> filterList,
      String installationId,
      String packageName,
      String versionCode,
      String versionName,
      ClientSettings settings) {
    this.appId = appId;
    this.appName = appName;
    filters = filterList;
    this.installationId = installationId;
    this.packageName = packageName;
    this.versionCode = versionCode;
    this.versionName = versionName;
    this.settings = settings;
  }

  /**
   * Throws NameNotFoundException when the package manager cannot find the app's own package name.
   * googleAppId is stored as appId.
   */
  public static AppInfo create(
      Context context,
      InstallationProvider installationIdProvider,
      String googleAppId,
      String appName,
      List<Filter2> filterList,
      ClientSettings settings)
      throws PackageManager.NameNotFoundException {
    String packageName = context.getPackageName();
    String installationId = installationIdProvider.getInstallationId();
    PackageInfo packageInfo =
        context
            .getPackageManager()
            .getPackageInfo(packageName, 0 /* no flags */);
    // The int version code is kept as a decimal string, for example 42 becomes "42".
    String versionCode = Integer.toString(packageInfo.versionCode);
    String versionName = packageInfo.versionName;
    // PackageInfo.versionName may be null, so "0.0" is used and versionName is never null.
    if (versionName == null) {
      versionName = "0.0";
    }
    return new AppInfo(
        googleAppId,
        appName,
        filterList,
        installationId,
        packageName,
        versionCode,
        versionName,
        settings);
  }
}
