// Stand-in for this build: the contract of the player's and the header's ad views; no ad network is part of this build.
package unnamed;

/**
 * The in-feed ad contract, with the load call under the name that the main ad manager uses.
 */
public interface AdView extends com.lorrevik.android.common.ad.AdView {

    default void load(Callback callback) {
        loadAd(callback);
    }
}
