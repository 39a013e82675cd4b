/*
 * Connects this screen's view model to a media playback service and relays events between them.
 * onStart binds a MediaBrowserCompat to MusicService, and once it connects, a
 * MediaControllerCompat pushes metadata and playback-state changes into the view model. The view
 * model's LiveData events drive the dialogs and the play, pause and clear commands. A play request
 * is held in a pending field while a handler runnable polls until the connected flag is set, then
 * plays it once and clears it. onStop and onDestroy tear the connection down.
 */
package com.lorrevik.android.activities

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.lorrevik.android.R
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.fragments.CredentialHomeFragment
import com.lorrevik.android.fragments.viewmodel.FirstRunFragmentViewModel
import com.lorrevik.android.model.OpenPlayerData
import com.lorrevik.android.model.util.EventObserver
import com.lorrevik.android.service.MusicService
import javax.inject.Inject
import unnamed.BackHandlingFragment
import unnamed.CrashReporter
import unnamed.PlayerHost

class SetupActivity : AbstractDaggerAppCompatActivity(), AbstractFragment.SetupActivityInteraction, PlayerHost {
  companion object {
    private const val ARG_IS_SWITCH_ACCOUNT = "arg_is_switch_account"
    /**
     * Milliseconds between polls of the connected flag, passed to postDelayed after toLong.
     */
    private const val INTERVAL_WAIT_CONNECT = 50

    @JvmStatic
    fun createIntent(context: Context): Intent {
      return Intent(context, SetupActivity::class.java)
    }

    @JvmStatic
    fun createIntentForSwitchAccount(context: Context): Intent {
      val intent = Intent(context, SetupActivity::class.java)
      // onCreate reads this extra, and an intent without it counts as false.
      intent.putExtra(ARG_IS_SWITCH_ACCOUNT, true)
      return intent
    }
  }

  @Inject
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private val firstRunFragmentViewModel: FirstRunFragmentViewModel by viewModels { viewModelFactory }

  private var mediaBrowser: MediaBrowserCompat? = null
  private var currentOpenPlayerData: OpenPlayerData? = null
  /**
   * Set to true only in connectToSession and back to false only in disconnectMediaBrowser, so the
   * polling runnable waits exactly for a session to be attached.
   */
  private var isOnMediaBrowserConnected = false
  /**
   * The no-argument Handler binds to the thread that constructs the activity, so posted runnables
   * run on that same looper.
   */
  private val handler = Handler()

  private val mediaControllerCallback = object : MediaControllerCompat.Callback() {
    override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
      // Null metadata is dropped so the view model only ever receives a real value.
      if (metadata == null) return
      firstRunFragmentViewModel.updateMediaMetadata(metadata)
    }

    override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
      firstRunFragmentViewModel.updatePlaybackState(state)
    }
  }

  private val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
    override fun onConnected() {
      // connectToSession is declared to throw RemoteException, and it is reported here instead of
      // propagating out of the callback.
      try {
        mediaBrowser?.let { connectToSession(it.sessionToken) }
      } catch (e: RemoteException) {
        CrashReporter.logException(Exception(
            String.format("%s RemoteException in AbstractActivity", e.message)))
      }

    }
  }

  // Retries until the media browser is connected, then plays the pending sound.
  private val waitConnectedMediaBrowserForPlaySound = object : Runnable {
    override fun run() {
      // When isPaused is true, polling stops without reposting and the pending data stays set.
      if (isPaused) return
      if (!isOnMediaBrowserConnected) {
        handler.postDelayed(this, INTERVAL_WAIT_CONNECT.toLong())
      } else {
        // With no pending data, for example when two posts were queued and the first already
        // played, the run does nothing.
        currentOpenPlayerData?.let {
          playSound(this@SetupActivity, it)
          sendShouldStopToMediaSession(this@SetupActivity, true)
          currentOpenPlayerData = null
        }
      }
    }
  }

  public override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_setup)
    checkForInvitationCode()
    initFirstRunFragmentViewModel()
    // If the intent has no extras, the value is false.
    firstRunFragmentViewModel.setSwitchAccount(
        intent.extras?.getBoolean(ARG_IS_SWITCH_ACCOUNT) ?: false)
  }

  override fun onStart() {
    super.onStart()
    connectMediaBrowser()
  }

  override fun onStop() {
    super.onStop()
    // Sends false before disconnecting, matching the true that connectToSession sends after
    // attaching.
    sendChangePlaybackOnSetUp(this, false)
    disconnectMediaBrowser()
  }

  override fun onDestroy() {
    // A browser that disconnectMediaBrowser left in place because it was not yet connected is
    // released here.
    mediaBrowser?.disconnect()
    mediaBrowser = null
    super.onDestroy()
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    firstRunFragmentViewModel.onActivityResult(requestCode, resultCode, data)
  }

  override fun onBackPressed() {
    val navHost = supportFragmentManager.findFragmentById(
        R.id.first_container) as? NavHostFragment ?: return

    val currentFragment = navHost.childFragmentManager.findFragmentById(
        R.id.first_container)

    // Fragments of this type consume back presses, so neither a pop nor finish happens.
    if (currentFragment is BackHandlingFragment) return

    // A non-empty child back stack pops one destination, unless the credential home fragment is
    // showing; in every other case the activity finishes.
    if (navHost.childFragmentManager.backStackEntryCount > 0 && currentFragment !is CredentialHomeFragment) {
      currentFragment?.let { fg -> NavHostFragment.findNavController(fg).popBackStack() }
    } else {
      finish()
    }
  }

  private fun initFirstRunFragmentViewModel() {
    firstRunFragmentViewModel.dialogMessage.observe(this, Observer { message ->
      showErrorDialogFragment(message)
    })
    firstRunFragmentViewModel.showProgressDialog.observe(this,
        Observer { showProgressDialog() })
    firstRunFragmentViewModel.hideProgressDialog.observe(this,
        Observer { hideProgressDialog() })
    firstRunFragmentViewModel.playSound.observe(this, EventObserver { data ->
      playSound(data)
    })
    firstRunFragmentViewModel.pauseSound.observe(this, EventObserver {
      pauseSound(this)
    })
    firstRunFragmentViewModel.clearSound.observe(this, EventObserver {
      clearSound(this)
    })
  }

  private fun connectMediaBrowser() {
    // Reuses a browser that disconnectMediaBrowser kept alive, so a second onStart does not create
    // a second connection.
    if (mediaBrowser != null) return

    mediaBrowser = MediaBrowserCompat(this, ComponentName(this, MusicService::class.java),
        connectionCallback, null).apply { connect() }
  }

  @Throws(RemoteException::class)
  private fun connectToSession(token: MediaSessionCompat.Token) {
    val mediaController = MediaControllerCompat(applicationContext, token)
    MediaControllerCompat.setMediaController(this, mediaController)
    mediaController.registerCallback(mediaControllerCallback)
    isOnMediaBrowserConnected = true
    sendChangePlaybackOnSetUp(this, true)

    // When finishing, the initial state is not pushed to the view model.
    if (isFinishing) return

    // The controller callbacks fire only on later changes, so the current state and metadata are
    // read and forwarded once here.
    mediaController.playbackState?.let { firstRunFragmentViewModel.updatePlaybackState(it) }
    mediaController.metadata?.let { firstRunFragmentViewModel.updateMediaMetadata(it) }
  }

  private fun disconnectMediaBrowser() {
    val mediaController = MediaControllerCompat.getMediaController(this)

    if (mediaController != null) {
      mediaController.unregisterCallback(mediaControllerCallback)
    }
    // A browser that exists but is not connected is kept, along with the flag, and returns before
    // disconnect. When mediaBrowser is already null, execution continues and only clears the flag.
    if (mediaBrowser != null && !mediaBrowser?.isConnected!!) {
      return
    }

    mediaBrowser?.disconnect()
    mediaBrowser = null
    isOnMediaBrowserConnected = false
  }

  private fun playSound(openPlayerData: OpenPlayerData) {
    // Overwrites any earlier pending request, so only the latest data is played after the
    // connection comes up.
    currentOpenPlayerData = openPlayerData
    handler.post(waitConnectedMediaBrowserForPlaySound)
  }

  override fun restoreStatusBar() {
    // Below API 23 the flags are left untouched. API 27 and later get only the light navigation
    // bar flag, and API 23 to 26 have every flag cleared.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
      return
    }
    val decorView = window.decorView
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
      val uiOptions = View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
      decorView.systemUiVisibility = uiOptions
    } else {
      decorView.systemUiVisibility = 0
    }
  }

  private fun hideProgressDialog() {
    // Delegates to the inherited internet-process dialog, which the view model's LiveData
    // triggers.
    hideInternetProcessDialog()
  }

  private fun showProgressDialog() {
    showInternetProcessDialog()
  }
}
