/*
 * Callback whose onGranted runs an action once its permissions are granted.
 */
package unnamed;

public interface PermissionCallback extends RationaleRequest {

  void onGranted();
}
