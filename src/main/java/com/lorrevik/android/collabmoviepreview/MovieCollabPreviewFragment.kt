/*
 * Previews a rendered movie with a player and lets the user choose its thumbnail from three
 * decoded frames or an image picked from documents. onViewCreated hides ads, sends a screen event,
 * fills the thumbnail views and wires the toolbar. onResume and onPause post bus events that
 * switch the media session between in-screen sound and notification mode. The post menu action
 * saves the selected thumbnail to a file and passes its path with the movie path onward. Back
 * press stops playback and deletes that file.
 */
package com.lorrevik.android.collabmoviepreview

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import com.lorrevik.android.R
import com.lorrevik.android.common.flux.ui.AbstractViewInjectedDaggerFragment
import com.lorrevik.android.common.fragments.AbstractFragment.ActivityResultListener
import com.lorrevik.android.common.fragments.AbstractFragment.MediaCallback
import com.lorrevik.android.custom.SelectMovieThumbnailView
import com.lorrevik.android.data.interfaces.FlurryAnalyticsTrackEventDelegate
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.databinding.FragmentMovieCollabPreviewBinding
import com.lorrevik.android.model.event.HideAdEvent
import com.lorrevik.android.model.event.SendEnableNotificationToMediaSessionEvent
import com.lorrevik.android.model.event.SendShouldPlaySoundToMediaSessionEvent
import com.lorrevik.android.model.event.SendShouldStopToMediaSessionEvent

import unnamed.MediaFileUtils
import unnamed.MediaSessionDelegate
import unnamed.Navigator
import unnamed.PlayerDelegate
import unnamed.ActivityBackPressHandler
import unnamed.PreventTapDelegate
import unnamed.FileUtils
import unnamed.viewBinding

class MovieCollabPreviewFragment : AbstractViewInjectedDaggerFragment(), MediaSessionDelegate, PlayerDelegate,
    PreventTapDelegate, FlurryAnalyticsTrackEventDelegate, MediaCallback,
    ActivityResultListener, ActivityBackPressHandler {

    private val binding: FragmentMovieCollabPreviewBinding by viewBinding(ViewBinder)

    /**
     * The order matters: selectThumbnailOnFirst takes the earliest entry with content, so frames
     * win over the custom view. The list is lazy, so it is built on first use, after the view is
     * bound.
     */
    private val thumbnailList: List<SelectMovieThumbnailView> by lazy {
        listOf(
            binding.firstFrameThumbnailView,
            binding.centerFrameThumbnailView,
            binding.lastFrameThumbnailView,
            binding.customThumbnailView
        )
    }

    /**
     * Lazy because requireContext only works once the fragment is attached. The value is then
     * cached for the fragment's lifetime.
     */
    private val moviePath: String by lazy {
        FileUtils.getFilePath(requireContext(), "movie_dst_file.mp4").orEmpty()
    }

    /**
     * Read once, on first use in initView, and used to place the center and last frames.
     */
    private val movieDuration: Long by lazy { MediaFileUtils.getVideoDuration(moviePath) }

    override val preventTap: PreventTapImpl = PreventTapImpl()

    companion object {
        @JvmStatic
        fun getInstance(): MovieCollabPreviewFragment = MovieCollabPreviewFragment()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The thumbnail views and the player are released each time the view is torn down.
        thumbnailList.forEach { it.release() }
        binding.playerControllerView.releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        binding.playerControllerView.updateController()
        binding.playerControllerView.updatePlaybackState()
        binding.playerControllerView.updateProgress()
        // While visible, the media session shows no notification and plays sound. onPause reverses
        // both and also asks it to stop.
        RxBusProvider.getInstance().send(SendEnableNotificationToMediaSessionEvent(false))
        RxBusProvider.getInstance().send(SendShouldPlaySoundToMediaSessionEvent(true))
    }

    override fun onPause() {
        super.onPause()
        RxBusProvider.getInstance().send(SendShouldStopToMediaSessionEvent(true))
        RxBusProvider.getInstance().send(SendEnableNotificationToMediaSessionEvent(true))
        RxBusProvider.getInstance().send(SendShouldPlaySoundToMediaSessionEvent(false))
    }

    override val mediaController: MediaControllerCompat?
        get() = MediaControllerCompat.getMediaController(requireActivity())

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {}

    override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
        // Skips updates while the fragment is not on screen or its view is gone, because the
        // binding's views cannot be touched then.
        if (isHidden || isPaused || isViewDestroyed) {
            return
        }
        binding.playerControllerView.updatePlaybackState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_movie_collab_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An ad-hide event is sent each time the view is created.
        RxBusProvider.getInstance().send(HideAdEvent())
        sendScreenMovieCollabPreviewEvent()

        initView()
        initActionBar()
    }

    private fun initActionBar() {
        binding.run {
            toolbar.run {
                setTitle(com.lorrevik.android.data.R.string.preview)
                setNavigationIcon(com.lorrevik.android.data.R.drawable.btn_close_live)
                setNavigationOnClickListener {
                    activity?.onBackPressed()
                }
                inflateMenu(R.menu.post)
                // Toolbar item clicks go through onOptionsItemSelected, so they take the same
                // guarded post path as an options-menu click.
                setOnMenuItemClickListener { item -> this@MovieCollabPreviewFragment.onOptionsItemSelected(item) }
            }
        }
    }

    private fun initView() {
        binding.playerControllerView.setMoviePreviewPlayerDelegate(this)

        // For example, a 10000 ms movie gives frames at 0, 5000 and 10000 ms.
        binding.firstFrameThumbnailView.init(0)
        binding.centerFrameThumbnailView.init(movieDuration / 2)
        binding.lastFrameThumbnailView.init(movieDuration)
        selectThumbnailOnFirst()

        binding.customThumbnailView.run {
            setImage(com.lorrevik.android.data.R.drawable.ic_thumb_up_frame)
            setOnClickListener {
                Navigator.openDocumentPickerImagesOnly(this@MovieCollabPreviewFragment)
            }
        }
    }

    /**
     * A view gets an image and a click listener only when a frame decodes. If getVideoFrame
     * returns null, the view stays empty and unclickable, so selectThumbnailOnFirst passes over
     * it.
     */
    private fun SelectMovieThumbnailView.init(timeMs: Long) {
        val bitmap = MediaFileUtils.getVideoFrame(moviePath, timeMs)
        if (bitmap != null) {
            setImage(bitmap)
            setOnClickListener {
                select(this)
            }
        }
    }

    override fun onBackPressedFromActivity(): Boolean {
        binding.playerControllerView.stopPlayer()
        // Removes any thumbnail file that an earlier post tap saved.
        FileUtils.deleteFile(requireContext(), "movie_thumbnail_file")
        return false
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // After the first accepted tap, preventTap blocks further taps, so the thumbnail is saved
        // and navigation starts at most once per prevention.
        if (preventTap.isPrevented) {
            return false
        }

        preventTap.preventTapButtons()

        binding.playerControllerView.stopPlayer()
        // The thumbnail must be written before its path is looked up below.
        saveSelectedThumbnail()

        // If no path comes back, the method returns false without navigating.
        val thumbnailPath = FileUtils.getFilePath(requireContext(), "movie_thumbnail_file")
            ?: return false

        Navigator.openPostSoundForMovieCollab(requireActivity(), moviePath, thumbnailPath)

        return super.onOptionsItemSelected(item)
    }

    private fun saveSelectedThumbnail() {
        // Only the first selected view is saved. Nothing is written when no view is selected.
        thumbnailList.firstOrNull { it.isSelected }?.saveImage()
    }

    private fun select(thumbnailView: SelectMovieThumbnailView) {
        // Ids are compared, so the view whose id matches becomes selected and every other view is
        // deselected.
        thumbnailList.forEach { it.changeSelected(thumbnailView.id == it.id) }
    }

    private fun selectThumbnailOnFirst() {
        // Picks the earliest entry in thumbnailList that has content. This runs before the custom
        // view gets its placeholder image, so nothing is selected if none of the three frame views
        // loaded a bitmap.
        thumbnailList.firstOrNull { it.hasContent() }?.changeSelected(true)
    }

    /**
     * The custom view's own click opens the document picker, and its image arrives back here.
     */
    override fun onActivityResultFromActivity(requestCode: Int, resultCode: Int, data: Intent?) {
        // 400: image picked for the custom thumbnail
        if (requestCode == 400 && resultCode == Activity.RESULT_OK && data != null) {
            // A result without a URI leaves the current selection unchanged.
            data.data?.let { uri ->
                binding.customThumbnailView.setImage(uri)
                select(binding.customThumbnailView)
            }
        }
    }

    /**
     * Passed to viewBinding to bind the generated binding class to the fragment's inflated root
     * view.
     */
    object ViewBinder : (View) -> FragmentMovieCollabPreviewBinding {
        override fun invoke(themedView: View) = FragmentMovieCollabPreviewBinding.bind(themedView)
    }
}
