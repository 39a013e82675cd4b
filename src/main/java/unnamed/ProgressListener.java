/*
 * Callback that receives the new progress value each time it changes.
 */
package unnamed;

public interface ProgressListener {
    void onProgressChanged(float progress);
}
