// Stand-in for this build: picks the ad unit id resources of the player's ad slots; no ad network is part of this build.
package unnamed;

import androidx.annotation.StringRes;

import com.lorrevik.android.model.ad.AdServerType;
import com.lorrevik.android.model.ad.AdUnitIdType;
import com.lorrevik.android.model.ad.BannerAdType;
import com.lorrevik.android.model.ad.PlayerAdType;
import com.lorrevik.android.model.ad.SponsorAdType;

/**
 * The string resource of the ad unit id of a player slot: the sponsor units above the player, the
 * banner units (or Amazon's, on {@link AdServerType#TAM}) below it.
 */
public final class AdUnitIdResolver {

    private AdUnitIdResolver() {
    }

    @StringRes
    public static int resolve(PlayerAdType playerAdType, AdUnitIdType adUnitIdType, AdServerType adServerType) {
        if (playerAdType == PlayerAdType.Top) {
            SponsorAdType units = SponsorAdType.Player;
            switch (adUnitIdType) {
                case DEBUG:
                    return units.getDebugIdNameResId();
                case DUMMY:
                    return units.getDummyIdNameResId();
                default:
                    return units.getProductionIdNameResId();
            }
        }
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
