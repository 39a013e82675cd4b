/*
 * Runs the first-run screen: a looping background video, a bottom sheet, and switching between the
 * first page and the email or login containers. The switching is driven by LiveData events from a
 * view model that is scoped to the activity's store and observes this fragment's lifecycle from
 * attach to detach. Video plays only in the Japanese locale on API levels above Lollipop. Pausing
 * saves the playback position, and resuming or going back to the first page seeks to it.
 */
package com.lorrevik.android.fragments

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.VideoView
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.lorrevik.android.data.R
import com.lorrevik.android.databinding.FragmentFirstRunBinding
import com.lorrevik.android.fragments.viewmodel.FirstRunFragmentViewModel
import unnamed.FragmentBindingDelegateFactory

class FirstRunFragment : SetupFragment() {
    private val binding: FragmentFirstRunBinding by FragmentBindingDelegateFactory.create(
        this,
        R.layout.fragment_first_run
    )

    /**
     * Must be assigned before onAttach, because the first read of viewModel happens there and
     * needs the factory.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val viewModel: FirstRunFragmentViewModel by createViewModelLazy(
        FirstRunFragmentViewModel::class,
        { requireActivity().viewModelStore },
        factoryProducer = { viewModelFactory }
    )

    /**
     * Playback position in milliseconds. It starts at 0, so a seek before any pause goes to the
     * beginning.
     */
    private var stopPosition: Int = 0
    private lateinit var videoView: VideoView

    override fun onAttach(context: Context) {
        super.onAttach(context)
        lifecycle.addObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding.viewModel = viewModel
        // Assigned here so that the pause and seek calls in later lifecycle callbacks have a view
        // to act on.
        videoView = binding.firstRunFragmentJp.firstRunVideoView
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        changeStatusBar(binding.statusBarView)
        initVideo()
        // Sets the window background, which shows behind the status bar and the video.
        changeStatusBar()
        FirstRunBottomSheetFragment.show(parentFragmentManager)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The email path shows the container with its prompt, hides the first page and pauses the
        // video, keeping its position.
        viewModel.changeBackgroundViewVisibility.observe(viewLifecycleOwner) {
            viewModel.showContainerView(true)
            viewModel.showFirstPageView(false)
            viewModel.setContainerViewMessage(getString(R.string.first_run_input_email_message))
            pauseVideo()
        }

        viewModel.changeLoginBackgroundView.observe(viewLifecycleOwner) {
            viewModel.showLoginContainerView(true)
            viewModel.showFirstPageView(false)
            pauseVideo()
        }

        // Going back to the first page restores the window background and resumes the video from
        // stopPosition instead of reloading it.
        viewModel.changeRegistrationBackgroundViewByEmail.observe(viewLifecycleOwner) {
            viewModel.showContainerView(false)
            viewModel.showFirstPageView(true)
            changeStatusBar()
            initVideo(false)
        }

        viewModel.changeRegistrationBackgroundViewByLogin.observe(viewLifecycleOwner) {
            viewModel.showLoginContainerView(false)
            viewModel.showFirstPageView(true)
            changeStatusBar()
            initVideo(false)
        }

        // The bottom sheet is dismissed first so it is not left over the recommend-user
        // destination.
        viewModel.navigateToRecommendUser.observe(viewLifecycleOwner) { accessToken ->
            dismissBottomSheet()
            NavHostFragment.findNavController(this)
                .navigate(FirstRunFragmentDirections.actionToRecommendUser(accessToken))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        pauseVideo()
    }

    override fun onResume() {
        super.onResume()
        // Resumes from the saved position; this does nothing outside the Japanese locale.
        seekToPositionStart()
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    private fun changeStatusBar() {
        activity?.window?.setBackgroundDrawableResource(
            if (viewModel.isJapanese() && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                R.color.grey_eaeaea
            } else {
                R.drawable.ab_gradient
            }
        )
    }

    private fun dismissBottomSheet() {
        val fragment = parentFragmentManager.findFragmentByTag(FirstRunBottomSheetFragment.TAG)
        (fragment as? FirstRunBottomSheetFragment)?.dismiss()
    }

    /**
     * With shouldStart true, the video is loaded and started from the beginning; with false, it
     * continues from stopPosition.
     */
    private fun initVideo(shouldStart: Boolean = true) {
        if (viewModel.isJapanese() && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            if (shouldStart) {
                startVideo()
            } else {
                seekToPositionStart()
            }
        } else {
            // When there is no video, the view model's logo flag is set to false.
            viewModel.setLogo(false)
        }
    }

    private fun pauseVideo() {
        // Outside the Japanese locale, only a playing video is paused
        if (viewModel.isJapanese() || videoView.isPlaying) {
            // The position is read before pause so seekToPositionStart can continue from here. In
            // the Japanese locale it is saved even when the video is not playing.
            stopPosition = videoView.currentPosition
            videoView.pause()
        }
    }

    private fun seekToPositionStart() {
        if (viewModel.isJapanese()) {
            videoView.seekTo(stopPosition)
            videoView.start()
        }
    }

    private fun startVideo() {
        val uri =
            "android.resource://" + context?.getPackageName() + "/" + R.raw.inspirational_music
        videoView.setVideoURI(Uri.parse(uri))
        // Restarting the player when playback completes makes the video loop.
        videoView.setOnCompletionListener { mp ->
            mp.start()
        }
        videoView.start()
    }

    companion object
}
