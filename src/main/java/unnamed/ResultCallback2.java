/*
 * Callback that receives a single CommunityCallback result through onResult.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(CommunityCallback result);
}
