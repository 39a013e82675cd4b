// Stand-in for this build: picks the ad unit id resources of the in-feed slots; no ad network is part of this build.
package unnamed;

import androidx.annotation.StringRes;

import com.lorrevik.android.model.ad.AdServerType;
import com.lorrevik.android.model.ad.AdUnitIdType;
import com.lorrevik.android.model.ad.BannerAdType;
import com.lorrevik.android.model.ad.InFeedAdType;

/**
 * The string resource of an in-feed ad unit id. The resources hold no unit of their own for the
 * in-feed slots, so they share the banner units of {@link BannerAdType#Main}.
 */
public final class AdUnitIdProvider {

    private AdUnitIdProvider() {
    }

    @StringRes
    public static int getAdUnitId(InFeedAdType adType, AdUnitIdType adUnitIdType, AdServerType adServerType) {
        BannerAdType units = BannerAdType.Main;
        if (adServerType == AdServerType.TAM) {
            return units.getTamProductionIdNameResId();
        }
        switch (adUnitIdType) {
            case DEBUG:
                return units.getAdmDebugIdNameResId();
            case DUMMY:
                return units.getAdmDummyIdNameResId();
            default:
                return units.getAdmProductionIdNameResId();
        }
    }
}
