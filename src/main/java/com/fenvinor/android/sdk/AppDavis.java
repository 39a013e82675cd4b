package com.fenvinor.android.sdk;

import android.app.Activity;
import android.content.Context;
import android.widget.ListAdapter;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.fenvinor.android.sdk.appimp.ADVSAppImpLoader;
import com.fenvinor.android.sdk.appimp.AppImpLoaderImpl;
import com.fenvinor.android.sdk.http.HttpRequest;
import com.fenvinor.android.sdk.http.HttpRequestException;
import com.fenvinor.android.sdk.icon.ADVSIconAdLoader;
import com.fenvinor.android.sdk.icon.IconAdLoaderImpl;
import com.fenvinor.android.sdk.instream.ADVSInstreamAdAdapter;
import com.fenvinor.android.sdk.instream.ADVSInstreamAdPlacer;
import com.fenvinor.android.sdk.instream.InstreamAdAdapterImpl;
import com.fenvinor.android.sdk.instream.InstreamAdPlacerImpl;
import com.fenvinor.android.sdk.model.AppConfInfoModel;
import com.fenvinor.android.sdk.util.BaseAsyncTask;
import com.fenvinor.android.sdk.util.CustomLogger;
import com.fenvinor.android.sdk.util.UserSetting;
import com.fenvinor.android.sdk.wall.ADVSWallAdLoader;
import com.fenvinor.android.sdk.wall.WallAdLoaderImpl;

import java.io.IOException;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONException;

/**
 * Static entry point of the SDK. init() starts one background task that stores the advertising ID
 * and a UUID and then fetches the app configuration; the loaders created here read the resulting
 * state.
 */
public class AppDavis {

    public static enum ADVSInitStatusType {
        ADVSInitStatusTypeNone,
        ADVSInitStatusTypeStart,
        ADVSInitStatusTypeDone,
        ADVSInitStatusTypeError
    };

    /**
     * Goes None -> Start on init(), then Done or Error when the appconf loop ends. It is written
     * by the background task and read by other threads.
     */
    public static volatile ADVSInitStatusType ADVSInitStatus = ADVSInitStatusType.ADVSInitStatusTypeNone;
    /**
     * Holds the last appconf failure. It is cleared by init() and by each successful fetch, and
     * stays set between failed retries.
     */
    public static Exception ADVSInitException = null;

    /**
     * Shared pool with one thread per available processor.
     */
    public static ExecutorService ADVSFixedThreadPool = Executors.newFixedThreadPool(
            Runtime.getRuntime().availableProcessors());


    private static AppConfInfoModel appConfInfo;
    private static String mediaId;

    /**
     * Creates an app impression loader
     *
     * @param context Context
     * @return {@link ADVSAppImpLoader}
     */
    public static ADVSAppImpLoader createAppImpLoader(Context context) {
        return new AppImpLoaderImpl(context);
    }

    /**
     * Creates a icon ad loader
     *
     * @param context Context
     * @return {@link ADVSIconAdLoader}
     */
    @Deprecated
    public static ADVSIconAdLoader createIconAdLoader(Context context) {
        return new IconAdLoaderImpl(context);
    }

    /**
     * Creates an instream ad adapter
     *
     * @param context Context
     * @param wrapper Original adapter
     * @param placementId Placement ID used to show an instream ad
     * @return {@link ADVSInstreamAdAdapter}
     */
    @SuppressWarnings("unchecked")
    public static <T extends ListAdapter> ADVSInstreamAdAdapter<T> createInstreamAdAdapter(
            Context context, T wrapper,
            String placementId) {
        return new InstreamAdAdapterImpl<>(context, wrapper, placementId, 0, null);
    }

    /**
     * Creates an instream ad adapter
     *
     * @param context Context
     * @param wrapper Original adapter
     * @param placementId Placement ID used to show an instream ad
     * @param repeatingInterval Repeating interval
     * @param positions Positions
     * @return {@link ADVSInstreamAdAdapter}
     */
    @SuppressWarnings("unchecked")
    public static <T extends ListAdapter> ADVSInstreamAdAdapter<T> createInstreamAdAdapter(
            Context context, T wrapper,
            String placementId, int repeatingInterval, List<Integer> positions) {
        return new InstreamAdAdapterImpl<>(context, wrapper, placementId,
                repeatingInterval,
                positions);
    }

    /**
     * Creates an instream ad placer
     *
     * @param context Context
     * @param placementId Placement ID used to show an instream ad
     * @return {@link ADVSInstreamAdPlacer}
     */
    public static ADVSInstreamAdPlacer createInstreamAdPlacer(Context context, String placementId) {
        return new InstreamAdPlacerImpl(context, null, placementId, 0, null);
    }

    /**
     * Creates an instream ad placer
     *
     * @param context Context
     * @param placementId Placement ID used to show an instream ad
     * @param repeatingInterval Repeating interval
     * @param positions Positions
     * @return {@link ADVSInstreamAdPlacer}
     */
    public static ADVSInstreamAdPlacer createInstreamAdPlacer(Context context, String placementId,
                                                              int repeatingInterval,
                                                              List<Integer> positions) {
        return new InstreamAdPlacerImpl(context, null, placementId, repeatingInterval, positions);
    }

    /**
     * Creates a wall ad loader
     *
     * @param activity Activity
     * @return {@link ADVSWallAdLoader}
     */
    @Deprecated
    public static ADVSWallAdLoader createWallAdLoader(Activity activity) {
        return new WallAdLoaderImpl(activity);
    }

    /**
     * Never returns null. AppConfInfoModel.DEFAULT stands in until a fetch succeeds.
     */
    public static AppConfInfoModel getAppConfInfo() {
        return appConfInfo == null ? AppConfInfoModel.DEFAULT : appConfInfo;
    }

    public static String getMediaId() {
        return mediaId;
    }

    /**
     * Synchronized so that two concurrent calls cannot both start a task. Calling it again
     * restarts initialisation with the new media ID.
     */
    public static synchronized void init(Context context, String mId) {

        // cancel(false) does not interrupt the running thread. The old loop stops at its next
        // isCancelled() check, which comes within about 100 ms while it is waiting.
        if (advertisingIdTask != null) {
            advertisingIdTask.cancel(false);
            advertisingIdTask = null;
        }

        mediaId = mId;
        ADVSInitStatus = ADVSInitStatusType.ADVSInitStatusTypeStart;
        // Cleared so that waiters such as the app impression task do not stop on an error left by
        // an earlier init().
        ADVSInitException = null;
        advertisingIdTask = new AdvertisingIdTask(context);
        advertisingIdTask.execute();
    }

    private static Boolean muteLogOutput = false;

    public static Boolean muteLogOutput() {
        return AppDavis.muteLogOutput;
    }

    public static void setMuteLogOutput(Boolean muteLogOutput) {
        AppDavis.muteLogOutput = muteLogOutput;
    }

    private static AdvertisingIdTask advertisingIdTask = null;

    private static class AdvertisingIdTask extends BaseAsyncTask<Void, Void, Void> {

        /**
         * Retry delays double from 3 s and cap at 60 s: 3, 6, 12, 24, 48, 60, 60 ... seconds.
         */
        private static final long FIRST_CONNECT_INTERVAL = 3 * 1000;
        private static final long MAX_CONNECT_INTERVAL = 60 * 1000;

        private Context mContext;

        public AdvertisingIdTask(Context context) {
            mContext = context;
        }

        /**
         * Blocking call that has to run off the main thread. It returns "" when no ID can be
         * obtained, so the stored advertising ID is never null.
         */
        private String getAdvertisingId() {
            try {
                String id = AdvertisingIdClient.getAdvertisingIdInfo(this.mContext).getId();
                if (id != null) {
                    return id;
                }
            } catch (IOException e) {
                //ignore failure of get advertisingId
                e.printStackTrace();
            } catch (GooglePlayServicesNotAvailableException e) {
                //ignore failure of get advertisingId
                e.printStackTrace();
            } catch (IllegalStateException e) {
                //ignore failure of get advertisingId
                e.printStackTrace();
            } catch (GooglePlayServicesRepairableException e) {
                //ignore failure of get advertisingId
                e.printStackTrace();
            }
            return "";
        }

        /**
         * Retries with no attempt limit until parsing succeeds or the task is cancelled.
         */
        private void loadAppConf() {

            AppConfInfoModel newAppConfInfo = null;
            // Set to now so that the first request goes out immediately.
            long connectTiming = System.currentTimeMillis();
            long interval = FIRST_CONNECT_INTERVAL;
            while (newAppConfInfo == null && !isCancelled()) {

                // Waits in 100 ms steps rather than one long sleep, so that a cancel is noticed
                // quickly.
                if (connectTiming > System.currentTimeMillis()) {
                    CustomLogger.d("AppConfTask waits until getting appconf");
                    sleep(100);
                    continue;
                }

                try {
                    String json = new HttpRequest().appconfRequest(mContext);
                    newAppConfInfo = AppConfInfoModel.parseJson(json);
                    // Only a successful parse clears the error. A failure leaves it set while the
                    // loop keeps retrying.
                    AppDavis.ADVSInitException = null;
                } catch (HttpRequestException e) {
                    AppDavis.ADVSInitException = e;
                } catch (JSONException e) {
                    AppDavis.ADVSInitException = e;
                }

                // The next attempt is timed from the end of this one, so request time does not
                // count toward the interval.
                connectTiming = System.currentTimeMillis() + interval;
                interval = Math.min(interval * 2, MAX_CONNECT_INTERVAL);
            }

            // A task replaced by a later init() leaves the shared state to its successor. A null
            // result sets the status to Error and makes getAppConfInfo() fall back to DEFAULT.
            synchronized (AppDavis.class) {
                if (advertisingIdTask != this) {
                    return;
                }
                appConfInfo = newAppConfInfo;
                ADVSInitStatus =
                        (newAppConfInfo != null) ? ADVSInitStatusType.ADVSInitStatusTypeDone :
                                ADVSInitStatusType.ADVSInitStatusTypeError;
                advertisingIdTask = null;
            }
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // Both IDs are stored before appconf is fetched. A fresh UUID is generated on every
            // init().
            String adId = getAdvertisingId();
            UserSetting.setAdvertisingId(mContext, adId);
            UserSetting.setUUId(mContext, UUID.randomUUID().toString());

            loadAppConf();

            return null;
        }

        /**
         * An interrupt is swallowed. Stopping relies on isCancelled() alone.
         */
        private void sleep(long time) {
            try {
                Thread.sleep(time);
            } catch (InterruptedException e) {

            }
        }
    }
}
