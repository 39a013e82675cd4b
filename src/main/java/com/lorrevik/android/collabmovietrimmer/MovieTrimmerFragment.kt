/*
 * Runs the movie trimming screen. The movie URI from the arguments goes to MovieTrimmerView, which
 * reports the selected range back through SelectTimeListener. Tapping the toolbar's next item
 * starts trimming. Results return through TrimmerListener: completion opens the preview, and
 * failure shows an alert and re-enables the toolbar. While trimming progress is shown, the back
 * arrow and activity back are both swallowed.
 */
package com.lorrevik.android.collabmovietrimmer

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import com.google.android.exoplayer2.PlaybackException
import com.lorrevik.android.common.flux.ui.AbstractViewInjectedDaggerFragment
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.data.interfaces.FlurryAnalyticsTrackEventDelegate
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.databinding.FragmentMovieTrimmerBinding
import com.lorrevik.android.model.event.HideAdEvent
import unnamed.AppFileUtils
import unnamed.BackPressHandler
import unnamed.Navigator
import unnamed.ProfileNavigator
import unnamed.viewBinding

class MovieTrimmerFragment :
    AbstractViewInjectedDaggerFragment(),
    FlurryAnalyticsTrackEventDelegate,
    BackPressHandler,
    MovieTrimmerView.TrimmerListener,
    MovieTrimmerView.SelectTimeListener {
    private val binding by viewBinding { FragmentMovieTrimmerBinding.bind(it) }

    /**
     * Read lazily on first use, from the Bundle set by getInstance; a missing value makes
     * requireNotNull throw with the given message.
     */
    private val movieUri: Uri by lazy {
        requireNotNull(arguments?.getParcelable<Uri>(ARG_MOVIE_URI)) { "movie uri must not be null." }
    }
    /**
     * Selected range in ms, written only by onRangeUpdated and read when next is tapped; both stay
     * 0 until the view reports a range.
     */
    private var startTimeInMs: Int = 0
    private var endTimeInMs: Int = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(com.lorrevik.android.data.R.layout.fragment_movie_trimmer, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sendScreenMovieCollabCropEvent()
        initActionBar()
    }

    /**
     * initView runs after onViewCreated has set up the toolbar, and passes the current range
     * fields back to the view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        RxBusProvider.getInstance().send(HideAdEvent())
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding.movieTrimmerView.releasePlayer()
    }

    private fun initActionBar() {
        binding.toolbar.run {
            this.setTitle(R.string.movie_edit)
            // Taps are ignored while trimming progress is shown; otherwise a cancel event is
            // tracked before the activity handles back.
            setNavigationOnClickListener {
                if (binding.movieTrimmerView.isProgressVisible())
                    return@setNavigationOnClickListener
                sendTrackMovieCollabCancelCropEvent()
                activity?.onBackPressed()
            }
            inflateMenu(com.lorrevik.android.data.R.menu.activity_share_movie)
            // Toolbar menu taps take the same path as options-menu items.
            setOnMenuItemClickListener(this@MovieTrimmerFragment::onOptionsItemSelected)
        }
    }

    private fun initView() {
        binding.movieTrimmerView.run {
            // Limits the selectable length to 90000 ms and passes the last reported range back to
            // the view.
            setMaxDurationInMs(90000)
            setVideoURI(movieUri)
            setTrimmerViewListener(this@MovieTrimmerFragment)
            setSelectTimeUpdateListener(this@MovieTrimmerFragment)
            setRange(startTimeInMs, endTimeInMs)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (preventTap.isPrevented()) {
            return false
        }
        preventTap.preventTapButtons()

        sendTrackMovieCollabCropEvent()
        // Example: start 2000 and end 2800 give 800, below the 1000 ms minimum, so an alert is
        // shown and trimming does not start.
        val duration = endTimeInMs - startTimeInMs
        if (duration < 1000L) {
            AlertDialogFragment.run {
                newInstance(getString(R.string.movie_min_duration_error)).show(
                    parentFragmentManager,
                    AlertDialogFragment::class.java.simpleName
                )
            }
            return false
        }

        binding.movieTrimmerView.trimVideo()
        // The toolbar stays disabled while trimming; onError turns it back on, and onCompleted
        // navigates away instead.
        setToolbarButtonEnable(false)
        return super.onOptionsItemSelected(item)
    }

    private fun setToolbarButtonEnable(enable: Boolean) {
        binding.toolbar.menu.findItem(com.lorrevik.android.data.R.id.action_next).isEnabled = enable
        // Alpha 50 dims the back arrow while it is disabled; 255 makes it fully opaque again.
        binding.toolbar.navigationIcon?.alpha = if (enable) 255 else 50
    }

    /**
     * Returns true to keep back from going further. When not trimming, it pauses playback, deletes
     * the trimmed output, lets Navigator handle the back step and returns false.
     */
    override fun onBackPressedFromActivity(): Boolean {
        binding.movieTrimmerView.run {
            // Back is consumed while trimming is in progress.
            if (isProgressVisible()) {
                return true
            }
            pausePlayback()
            // Uses the same file name as MovieTrimmerView.getDstFilePath, so it removes the output
            // this screen writes.
            AppFileUtils.deleteFile(requireContext(), "movie_dst_file.mp4")
            Navigator.onFragmentBackPressed(this@MovieTrimmerFragment)
        }
        return false
    }

    override fun onRangeUpdated(startTimeInMs: Int, endTimeInMs: Int) {
        this.startTimeInMs = startTimeInMs
        this.endTimeInMs = endTimeInMs
    }

    override fun onError(e: Exception?) {
        AlertDialogFragment.run {
            newInstance(getString(R.string.movie_trim_error)).show(
                parentFragmentManager,
                AlertDialogFragment::class.java.simpleName
            )
        }
        setToolbarButtonEnable(true)
    }

    /**
     * Navigation is skipped when mainActivityInteractionInterface is null.
     */
    override fun onCompleted() {
        mainActivityInteractionInterface?.let { ProfileNavigator.pushMovieCollabPreview(it) }
    }

    /**
     * Playback failures only show a generic alert and leave the toolbar state as it is.
     */
    override fun onErrorWhileViewingVideo(error: PlaybackException) {
        AlertDialogFragment.run {
            newInstance(getString(R.string.lbl_error_something)).show(
                parentFragmentManager,
                AlertDialogFragment::class.java.simpleName
            )
        }
    }

    companion object {
        private const val ARG_MOVIE_URI = "movie_uri"

        @JvmStatic
        fun getInstance(movieUri: Uri): MovieTrimmerFragment {
            return MovieTrimmerFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_MOVIE_URI, movieUri)
                }
            }
        }
    }
}
