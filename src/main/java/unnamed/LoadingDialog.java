/*
 * Contract for a loading dialog that can be shown, cancelled or dismissed.
 */
package unnamed;

public interface LoadingDialog {
    void show();
    void cancel();
    void dismiss();
}
