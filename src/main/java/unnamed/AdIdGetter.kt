package unnamed

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Reads the device's advertising ID from Play Services, off the main thread. */
class AdIdGetter {

    suspend fun getAdId(context: Context): String? = withContext(Dispatchers.IO) {
        AdvertisingIdClient.getAdvertisingIdInfo(context).id
    }
}
