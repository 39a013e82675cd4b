// Stand-in for this build: the banner ad view contract of the feeds' header and the player; no ad network is part of this build.
package unnamed;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A banner ad that loads on request and tells its {@link BannerListener} whether a view came back.
 */
public interface BannerAdView {

    interface BannerListener {
        void onAdLoaded(@NonNull View adView);

        void onAdFailedToLoad(int errorCode);
    }

    void setListener(BannerListener listener);

    void loadAd(@Nullable Bundle bundle);

    boolean isLoading();

    /** House ads are the app's own; they carry no sponsor label. */
    default boolean isHouseAd() {
        return false;
    }

    void resume();

    void pause();

    void destroy();
}
