/*
 * Shows an image preview with audio player controls and a visualizer, and drives the activity's
 * media session through MediaControllerCompat. The image path comes from the fragment arguments,
 * is drawn as the player background, and is passed on when the menu action opens the posting
 * screen. Visualizer data flows from the store's LiveData into the player view, but only while the
 * switch is checked. onPause and onResume send bus events that switch the media session between
 * stopping with its notification shown and playing sound without it. Back press stops playback,
 * deletes the temporary image and opens the main screen.
 */
package com.lorrevik.android.collabimagepreview

import android.os.Bundle
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.common.flux.ui.AbstractViewInjectedDaggerFragment
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.FlurryAnalytics
import com.lorrevik.android.data.util.PreventTapImpl
import com.lorrevik.android.databinding.FragmentImageCollabPreviewBinding
import com.lorrevik.android.model.event.HideAdEvent
import com.lorrevik.android.model.event.SendEnableNotificationToMediaSessionEvent
import com.lorrevik.android.model.event.SendShouldPlaySoundToMediaSessionEvent
import com.lorrevik.android.model.event.SendShouldStopToMediaSessionEvent
import javax.inject.Inject
import unnamed.ImageFileUtils
import unnamed.Navigator
import unnamed.PreventTapDelegate
import unnamed.PlayerDelegate
import unnamed.ActivityBackPressHandler
import javax.inject.Provider
import unnamed.viewBinding

class ImageCollabPreviewFragment : AbstractViewInjectedDaggerFragment(), PreventTapDelegate, PlayerDelegate, AbstractFragment.MediaCallback, ActivityBackPressHandler {

    companion object {

        private const val ARG_IMAGE_PATH = "image_path"

        /**
         * The path is stored in the arguments Bundle, so it survives when the system re-creates
         * the fragment; a constructor parameter would not.
         */
        @JvmStatic
        fun getInstance(imagePath: String): ImageCollabPreviewFragment {
            return ImageCollabPreviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_IMAGE_PATH, imagePath)
                }
            }
        }
    }

    @Inject lateinit var storeFactory : Provider<ImageCollabPreviewStore>

    private val binding: FragmentImageCollabPreviewBinding by viewBinding(FragmentImageCollabPreviewBinding::bind)
    /**
     * Read once on first use; if the arguments or the key are missing, the path falls back to an
     * empty string instead of null.
     */
    private val imagePath: String by lazy { arguments?.getString(ARG_IMAGE_PATH) ?: "" }

    // A single instance is kept for the fragment's lifetime.
    override val preventTap: PreventTapImpl = PreventTapImpl()

    // The store instance comes from the injected factory.
    private val store: ImageCollabPreviewStore by createViewModelLazy(
        ImageCollabPreviewStore::class,
        { this.viewModelStore },
        {
            // Ignores modelClass and always returns a new store from the injected provider. The
            // factory runs only when the fragment's ViewModelStore has no store yet, so
            // configuration changes reuse the existing one. storeFactory must be injected before
            // store is first read in onViewCreated.
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return storeFactory.get() as T
                }
            }
        }
    )

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(R.layout.fragment_image_collab_preview, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initActionBar()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Data that
        // arrives while the switch is unchecked is dropped, not buffered.
        store.visualizerDataUpdated.observe(viewLifecycleOwner, Observer {
            if (binding.visualizerSwitch.isChecked) {
                binding.playerControllerView.updateVisualizerData(it)
            }
        })
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after onViewCreated, so the binding is ready for initView.
        RxBusProvider.getInstance().send(HideAdEvent())
        FlurryAnalytics.Flurry.screen("VisualCollabPreview")
        initView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the player view's delegate so it stops calling back into this fragment once the
        // view is gone.
        binding.playerControllerView.setPlayerDelegate(null)
    }

    private fun initView() {
        binding.playerControllerView.setPreviewMode()
        binding.playerControllerView.initViews(false, true, true)
        binding.playerControllerView.setPlayerDelegate(this)
        binding.playerControllerView.initBackgroundAsBitmap(imagePath)
        binding.playerControllerView.setEnabledVisualizer()
        // The visualizer starts enabled with cleared data. The switch listener acts only on later
        // toggles, so the switch's initial checked state is not applied here.
        binding.playerControllerView.resetVisualizerData()
        binding.visualizerSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding.playerControllerView.setEnabledVisualizer()
            } else {
                binding.playerControllerView.setDisabledVisualizer()
            }
        }
    }

    override fun onMetadataChanged(metadata: MediaMetadataCompat) {
        // Metadata is ignored; only playback state updates the view.
        return
    }

    override fun onPlaybackStateChanged(playbackState: PlaybackStateCompat) {
        // Updates are skipped while the fragment is hidden or paused, or after its view is
        // destroyed. onResume brings the view back in line through updateController and
        // updateProgress.
        if (isHidden) {
            return
        }
        if (isPaused) {
            return
        }
        if(isViewDestroyed) {
            return
        }
        binding.playerControllerView.updatePlaybackState(playbackState)
    }

    override fun onClickSeekTo(seekDuration: Int) {
        // If the activity has no media controller, the seek is ignored.
        val mediaController = MediaControllerCompat.getMediaController(requireActivity()) ?: return
        mediaController.transportControls.seekTo(seekDuration.toLong())
        if (mediaController.playbackState?.state == PlaybackStateCompat.STATE_PLAYING) {
            binding.playerControllerView.startControllerProgress()
        } else {
            binding.playerControllerView.stopControllerProgress()
        }
    }

    override fun onClickPlay() {
        val mediaController = MediaControllerCompat.getMediaController(requireActivity()) ?: return
        val state = mediaController.playbackState ?: return
        val mediaControllerCompat = mediaController.transportControls
        // Acts as a play/pause toggle: stopped, paused and error states start playback, and
        // playing pauses it. For example, a tap in STATE_PAUSED calls play() and starts the
        // progress. Any other state, such as buffering, does nothing.
        when (state.state) {
            PlaybackStateCompat.STATE_STOPPED, PlaybackStateCompat.STATE_PAUSED -> {
                mediaControllerCompat.play()
                binding.playerControllerView.startControllerProgress()
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                mediaControllerCompat.pause()
                binding.playerControllerView.stopControllerProgress()
            }
            PlaybackStateCompat.STATE_ERROR -> {
                mediaControllerCompat.play()
                binding.playerControllerView.startControllerProgress()
            }
            else -> {
                return
            }
        }

    }

    private fun initActionBar() {
        binding.toolbar.setTitle(com.lorrevik.android.data.R.string.preview)
        binding.toolbar.setNavigationIcon(com.lorrevik.android.data.R.drawable.btn_close_live)
        binding.toolbar.setNavigationOnClickListener {
            // The close icon behaves like the system back button.
            activity?.onBackPressed()
        }
        binding.toolbar.inflateMenu(R.menu.menu_post_sound)
        // Every toolbar menu click goes to onOptionsItemSelected, which does not check the item
        // id.
        binding.toolbar.setOnMenuItemClickListener(this::onOptionsItemSelected)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Guards against double taps. After preventTapButtons has run, further taps return false
        // until preventTap allows taps again.
        if (preventTap.isPrevented()) {
            return false
        }
        preventTap.preventTapButtons()
        stopPlayer()
        // Passes the switch state, so the posting screen knows whether the visualizer was on.
        Navigator.openPostSoundForImageCollab(requireActivity(), imagePath, binding.visualizerSwitch.isChecked)
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // onResume reverses the notification and sound events but does not undo the stop request
        // sent here.
        RxBusProvider.getInstance().send(SendShouldStopToMediaSessionEvent(true))
        RxBusProvider.getInstance().send(SendEnableNotificationToMediaSessionEvent(true))
        RxBusProvider.getInstance().send(SendShouldPlaySoundToMediaSessionEvent(false))
    }

    override fun onResume() {
        super.onResume()
        // Playback may have changed while the fragment was paused, and onPlaybackStateChanged
        // skipped those updates.
        updateController()
        updateProgress()
        RxBusProvider.getInstance().send(SendEnableNotificationToMediaSessionEvent(false))
        RxBusProvider.getInstance().send(SendShouldPlaySoundToMediaSessionEvent(true))
    }

    private fun stopPlayer() {
        val mediaController = MediaControllerCompat.getMediaController(requireActivity()) ?: return
        val playbackState = mediaController.playbackState ?: return
        // If playback is already stopped, no stop is sent and the progress display is left as it
        // is.
        if (playbackState.state == PlaybackStateCompat.STATE_STOPPED) {
            return
        }
        mediaController.transportControls.stop()
        binding.playerControllerView.stopControllerProgress()
    }

    override fun onBackPressedFromActivity(): Boolean {
        stopPlayer()
        // Deletes the temporary image before leaving, so it does not stay behind after the
        // preview.
        ImageFileUtils.removeTempImage(requireContext(), imagePath)
        Navigator.openMainFromFragment(this)
        return false
    }

    private fun updateController() {
       val mediaControllerCompat = MediaControllerCompat.getMediaController(requireActivity())?: return
       val state = mediaControllerCompat.playbackState?:return
       when(state.state) {
           // Only paused and stopped reset the button. Playing and every other state, such as
           // buffering or error, show the pause button.
           PlaybackStateCompat.STATE_PAUSED, PlaybackStateCompat.STATE_STOPPED -> {
               binding.playerControllerView.resetPlayPauseButton()
           }
           PlaybackStateCompat.STATE_PLAYING -> {
               binding.playerControllerView.changeButtonToPause()
           }
           else -> {
               binding.playerControllerView.changeButtonToPause()
           }
       }
    }

    private fun updateProgress() {
        val mediaControllerCompat = MediaControllerCompat.getMediaController(requireActivity())?: return
        val state = mediaControllerCompat.playbackState?:return
        binding.playerControllerView.updatePlaybackState(state)
        binding.playerControllerView.updateProgress()
        binding.playerControllerView.updateLatestTotalDuration()
    }

    override fun resetPlayerViews() {
        binding.playerControllerView.resetViews()
    }
}
