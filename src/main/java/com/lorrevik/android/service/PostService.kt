/*
 * Uploads a collab movie request in a started service and reports progress and results through the
 * shared MovieUploadData. onStartCommand reads the pending request and share flags from
 * MovieUploadInfoUseCase, shows the progress notification, marks the status as client uploading
 * and hands the work to a new thread. That thread subscribes to PostMovieCollabUseCase. On success
 * it stores the returned feed, movie id and analytics parameters; on failure it stores a failed
 * status and an error message. A shared counter and the last start id decide when the service
 * stops, and onDestroy releases the latest subscription and the notification.
 */
package com.lorrevik.android.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics
import com.lorrevik.android.data.source.remote.exception.ErrorResponseException
import com.lorrevik.android.model.MovieUploadData
import com.lorrevik.android.model.MovieUploadProgressStatus
import com.lorrevik.android.model.RecordingFeed
import com.lorrevik.android.model.ShareSnsFeed
import com.lorrevik.android.model.network.request.MovieCollabPostRequest
import javax.inject.Inject
import java.util.concurrent.atomic.AtomicInteger
import unnamed.AppInitializer
import io.reactivex.disposables.Disposable
import unnamed.ErrorHandler
import unnamed.InjectableService
import unnamed.MovieUploadInfoUseCase
import unnamed.PostMovieCollabUseCase
import unnamed.PostNotification

/**
 * Runs each upload on its own thread and stops itself once the last running upload call returns. Every start
 * returns START_NOT_STICKY, so a killed upload is not restarted.
 */
class PostService : Service(), InjectableService {

    @Inject
    lateinit var postMovieCollabUseCase: PostMovieCollabUseCase

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var getMovieUploadInfoUseCase: MovieUploadInfoUseCase

    @Inject
    lateinit var movieUploadData: MovieUploadData

    /**
     * Created in onCreate with this service passed twice; onDestroy clears and closes it, so it
     * has to exist before any destroy.
     */
    private lateinit var notificationPosting: PostNotification

    /**
     * Holds only the subscription from the most recent postMovie call, because each call replaces
     * it.
     */
    private var uploadDisposable: Disposable? = null

    /**
     * Counts uploads handed to a thread whose uploadInBackground has not yet finished. It is
     * incremented on the main thread in onStartCommand and decremented on the upload threads.
     */
    private val activeUploads = AtomicInteger(0)

    /**
     * Written on the main thread in onStartCommand and read on upload threads, hence volatile.
     */
    @Volatile
    private var latestStartId = 0

    companion object {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, PostService::class.java)
        }
    }

    /**
     * Runs on the upload thread. The start id is read before the decrement, and stopSelf(startId)
     * only stops the service if that id is still the newest one delivered. A start that arrives in
     * between therefore keeps it running. Example: starts with ids 1 and 2 raise the count to 2.
     * The first finish drops it to 1 and does nothing; the second drops it to 0 and stops with id
     * 2.
     */
    private fun uploadInBackground(
        service: Service,
        request: MovieCollabPostRequest,
        shouldShareOnTwitter: Boolean,
        shouldShareOnFacebook: Boolean
    ) {
        postMovie(request, shouldShareOnTwitter, shouldShareOnFacebook)
        val startId = latestStartId
        if (activeUploads.decrementAndGet() == 0) {
            service.stopSelf(startId)
        }
    }

    /**
     * Values keep their types: the part id as given and the private flag as a Boolean, keyed by
     * the AppsFlyer parameter names.
     */
    fun createAppsFlyerParameters(feed: RecordingFeed): HashMap<String, Any> {
        val params: HashMap<String, Any> = hashMapOf()
        params[AppsFlyerAnalytics.Parameter.PART_ID.getName()] = feed.partId
        params[AppsFlyerAnalytics.Parameter.PRIVATE.getName()] = feed.isPrivate
        return params
    }

    fun createFlurryParameters(feed: RecordingFeed): HashMap<String, String> {
        val params = HashMap<String, String>()
        params["Part_ID"] = feed.partId.toString()
        // Counts this upload too, so a feed with 3 collaborations gives "4".
        params["Collab_count"] =
            (feed.collabrationCount + 1).toString()
        // Self when userPreferences reports the feed owner's id as the user's own, Others
        // otherwise.
        if (userPreferences.isMyUserId(feed.feedUser.userId)) {
            params["Collab_on"] = "Self"
        } else {
            params["Collab_on"] = "Others"
        }
        if (feed.isCollabWaiting) {
            params["CollaboWaiting"] = "On"
        } else {
            params["CollaboWaiting"] = "Off"
        }
        return params
    }

    /**
     * Clears any earlier error code first, so only an error response leaves a code behind.
     * Network, timeout and unknown errors all store the generic upload error label as the message.
     */
    private fun showUploadError(throwable: Throwable) {
        movieUploadData.resetErrorCode()
        val errorMessage = getString(R.string.lbl_error_during_upload)
        ErrorHandler.handleError(throwable, object : ErrorHandler.ErrorCallback {
            override fun onErrorResponse(message: String) {
                movieUploadData.updateErrorCode((throwable as ErrorResponseException).errorCode.toString())
                movieUploadData.updateErrorMessage(message)
            }

            override fun onNetworkError(exceptionType: ErrorHandler.ErrorType) {
                movieUploadData.updateErrorMessage(errorMessage)
            }

            override fun onTimeoutError(exceptionType: ErrorHandler.ErrorType) {
                movieUploadData.updateErrorMessage(errorMessage)
            }

            override fun onUnknownError() {
                movieUploadData.updateErrorMessage(errorMessage)
            }
        })
    }

    private fun postMovie(
        request: MovieCollabPostRequest,
        shouldShareOnTwitter: Boolean,
        shouldShareOnFacebook: Boolean
    ) {
        // Success moves the status on to server uploading and publishes the share settings, the
        // movie id and both analytics maps built from the returned feed. Failure sets the failed
        // status before recording the error.
        uploadDisposable = postMovieCollabUseCase.execute(request)
            .subscribe({
                movieUploadData.updateShareSnsFeed(
                    ShareSnsFeed.createInstance(
                        it.recordingFeed, shouldShareOnTwitter, shouldShareOnFacebook
                    )
                )
                movieUploadData.updateStatus(MovieUploadProgressStatus.SERVER_UPLOADING)
                movieUploadData.updateMovieId(it.recordingFeed.movieId)
                movieUploadData.updateEventParametersFlurry(createFlurryParameters(it.recordingFeed))
                movieUploadData.updateEventParametersAppsFlyer(
                    createAppsFlyerParameters(it.recordingFeed)
                )
            }, {
                movieUploadData.updateStatus(MovieUploadProgressStatus.CLIENT_UPLOADING_FAILED)
                showUploadError(it)
            })
    }

    private fun startUploadThread(
        request: MovieCollabPostRequest,
        shouldShareOnTwitter: Boolean,
        shouldShareOnFacebook: Boolean
    ) {
        val uploadThread = Thread {
            uploadInBackground(this, request, shouldShareOnTwitter, shouldShareOnFacebook)
        }
        uploadThread.start()
    }

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * AppInitializer runs before super.onCreate and before the notification helper is built, which
     * onStartCommand and onDestroy both use.
     */
    override fun onCreate() {
        AppInitializer.initialize(this)
        super.onCreate()
        notificationPosting = PostNotification(this, this)
    }

    override fun onDestroy() {
        uploadDisposable?.dispose()
        notificationPosting.clear()
        notificationPosting.close()
        super.onDestroy()
    }

    override fun onStartCommand(startIntent: Intent?, flags: Int, startId: Int): Int {
        // A null intent, or no pending request or share settings, starts nothing: no notification,
        // no counter change and no thread.
        if (startIntent == null) {
            return Service.START_NOT_STICKY
        }

        val request = getMovieUploadInfoUseCase.movieCollabPostRequest.value
            ?: return Service.START_NOT_STICKY
        val shareSnsFeed = getMovieUploadInfoUseCase.shareSnsFeed.value
            ?: return Service.START_NOT_STICKY

        notificationPosting.showProgress()
        movieUploadData.updateStatus(MovieUploadProgressStatus.CLIENT_UPLOADING)
        // The counter goes up before the thread starts, so the thread's own decrement never sees
        // it below this upload.
        activeUploads.incrementAndGet()
        latestStartId = startId
        startUploadThread(request, shareSnsFeed.shouldShareOnTwitter, shareSnsFeed.shouldShareOnFacebook)

        return Service.START_NOT_STICKY
    }

    /**
     * Stops without a start id, so the service stops even while uploads are still counted.
     */
    override fun onTaskRemoved(intent: Intent) {
        super.onTaskRemoved(intent)
        stopSelf()
    }
}
