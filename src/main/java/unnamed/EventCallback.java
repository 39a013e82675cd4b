/*
 * A single-method callback that receives a yn6 and a ga1.
 */
package unnamed;

public interface EventCallback {
    void onEvent(yn6 player, ga1 playerControl);
}
