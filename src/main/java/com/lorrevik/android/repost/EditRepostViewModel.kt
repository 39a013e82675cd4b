/*
 * Holds the state and actions for writing a comment on a repost. This covers the target postId,
 * the comment text, a length counter, and one-shot SingleLiveEvents that the fragment turns into
 * dialogs, snackbars and closing the screen. initViews stores postId and binds the feed preview.
 * onOptionsItemSelected logs whether a comment exists, then posts through RepostUseCase, showing
 * progress while the request runs. The result is mapped to finishRepost or to an error snackbar.
 * The CompositeDisposable exists only between ON_RESUME and ON_PAUSE. Outside that window,
 * postRepost adds to null and nothing is subscribed.
 */
package com.lorrevik.android.repost

import android.app.Application
import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.event.SingleLiveEvent
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.data.R
import com.lorrevik.android.model.FeedType
import com.lorrevik.android.model.RepostDescription
import com.lorrevik.android.model.SnackbarRequest
import io.reactivex.disposables.CompositeDisposable
import unnamed.ErrorHandler
import unnamed.FeedResponseMapper
import unnamed.FeedViewModel
import unnamed.FlurryTrackEventUseCase
import unnamed.FlurryTrackScreenEventUseCase
import unnamed.RepostUseCase
import unnamed.SchedulerProvider

class EditRepostViewModel(
    application: Application,
    private val schedulerProvider: SchedulerProvider,
    private val repostUseCase: RepostUseCase,
    private val flurryTrackScreenEventUseCase: FlurryTrackScreenEventUseCase,
    private val flurryTrackEventUseCase: FlurryTrackEventUseCase
) : AndroidViewModel(application), LifecycleObserver, AlertDialogFragment.ButtonListener {

    /**
     * Null while paused. Disposing it on pause cancels any repost still in flight.
     */
    private var disposable: CompositeDisposable? = null

    internal val showCancelDialog = SingleLiveEvent<Void>()
    internal val backPressed = SingleLiveEvent<Void>()
    internal val snackbarMessageString = SingleLiveEvent<String>()
    internal val snackbarMessage = SingleLiveEvent<SnackbarRequest>()
    internal val finishRepost = SingleLiveEvent<Void>()
    internal val showProcessDialog = SingleLiveEvent<Void>()
    internal val hideProcessDialog = SingleLiveEvent<Void>()

    /**
     * Stays 0 until initViews runs.
     */
    private var postId: Long = 0

    // ObservableField/ObservableBoolean are not part of LiveData.
    // These can be used like LiveData.
    val feedData: FeedViewModel = FeedViewModel(FeedType.DEFAULT, null)
    val messageInputText = ObservableField<String>("")
    val messageLengthCountText = ObservableField<String>("0")
    val hasMaxMessageLengthCount = ObservableBoolean(false)

    /**
     * A new container is created only when none exists, so repeated resumes keep the current one.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        if (disposable != null) return
        disposable = CompositeDisposable()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        // Disposing runs the request's doFinally, which still emits hideProcessDialog.
        disposable?.dispose()
        disposable = null
    }

    fun initViews(repostDescription: RepostDescription, resources: Resources) {
        postId = repostDescription.postId

        val feed = FeedResponseMapper.toFeed(repostDescription)
        feedData.bind(resources, feed, feed.collabrationList)
    }

    /**
     * Any non-empty text, even whitespace, asks for confirmation. Empty text leaves the screen at
     * once.
     */
    fun onClickBackButton() {
        val messageText = messageInputText.get() ?: ""
        if (messageText.isNotEmpty()) {
            showCancelDialog.call()
        } else {
            backPressed.call()
        }
    }

    /**
     * The button flag is not inspected, so every call leads to backPressed.
     */
    override fun onClickButtonOk(isPositiveButtonOrSingleButton: Boolean) {
        backPressed.call()
    }

    /**
     * Only the text length is used. For example, 60 characters gives "60" and sets the flag to
     * true. Because the check is equality, 61 characters sets it back to false.
     */
    fun onMessageTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {
        messageLengthCountText.set(text.length.toString())
        hasMaxMessageLengthCount.set(text.length == 60)
    }

    fun onOptionsItemSelected() {
        val messageText = messageInputText.get() ?: ""
        // The analytics flag uses the text after StringUtils.removeIdeographicSpaces, but the
        // untouched messageText is what gets posted.
        val commentText = StringUtils.removeIdeographicSpaces(messageText)
        if (commentText.isEmpty()) {
            // Set comment flag not included.
            sendFlurrySingleEvent("Repost", "Comment", "0")
        } else {
            // Set comment flag included.
            sendFlurrySingleEvent("Repost", "Comment", "1")
        }
        postRepost(messageText)
    }

    fun sendTrackScreenEvent() {
        flurryTrackScreenEventUseCase.trackScreenEvent("EditRepost")
    }

    private fun sendFlurryEvent(eventName: String, flurryParams: Map<String, String>) {
        flurryTrackEventUseCase.trackEvent(eventName, flurryParams)
    }

    /**
     * Wraps one parameter into a single-entry map for trackEvent.
     */
    private fun sendFlurrySingleEvent(eventName: String, paramName: String, paramValue: String) {
        val flurryParams = HashMap<String, String>()
        flurryParams[paramName] = paramValue
        sendFlurryEvent(eventName, flurryParams)
    }

    private fun postRepost(message: String) {
        // The request is subscribed on the io scheduler and observed on the ui scheduler, so
        // events are set on the main thread. doOnSubscribe shows the progress dialog. doFinally
        // hides it after success, error or dispose.
        disposable?.add(repostUseCase.postRepost(postId, message)
                .subscribeOn(schedulerProvider.io())
                .observeOn(schedulerProvider.ui())
                .doOnSubscribe { showProcessDialog.call() }
                .doFinally { hideProcessDialog.call() }
                .subscribe(
                        { finishRepost.call() },
                        {
                            // ErrorHandler sorts the failure into a type. A server message is
                            // shown as text, a missing connection shows lbl_no_internet, and
                            // general or unknown errors share the general error message.
                            ErrorHandler.handle(it, object : ErrorHandler.ErrorCallback {
                                override fun onErrorMessage(message: String) {
                                    showErrorSnackBar(message)
                                }

                                override fun onNoInternetError(type: ErrorHandler.ErrorType?) {
                                    showNoInternetSnackBar()
                                }

                                override fun onGeneralError(type: ErrorHandler.ErrorType?) {
                                    showGeneralErrorSnackBar()
                                }

                                override fun onUnknownError() {
                                    showGeneralErrorSnackBar()
                                }
                            })
                        }
                ))
    }

    /**
     * This string is shown as is by the fragment. The resource-id requests go through
     * snackbarMessage instead.
     */
    private fun showErrorSnackBar(message: String) {
        snackbarMessageString.value = message
    }

    private fun showGeneralErrorSnackBar() {
        showSnackbarMessageShort(com.lorrevik.android.data.R.string.lbl_general_error_message)
    }

    private fun showNoInternetSnackBar() {
        showSnackbarMessageShort(R.string.lbl_no_internet)
    }

    /**
     * Wraps a string resource with a short duration. The fragment shows it through
     * observeSnackbar.
     */
    private fun showSnackbarMessageShort(@StringRes resId: Int) {
        snackbarMessage.value = SnackbarRequest(resId, Snackbar.LENGTH_SHORT)
    }
}
