/*
 * Hosts the app's main screen: a bottom tab bar whose per-tab fragment stacks live in
 * mainContainer, a separate playerFragmentContainer for the full player, and a floating mini
 * player, all driven by MainPresenter through the MainView callbacks. onStart connects a
 * MediaBrowserCompat to MusicService; once connected, a MediaControllerCompat is installed on the
 * activity and each playback or metadata change is passed to the fragments in both containers and
 * to the fab player. Requests that need that controller store their input in fields and post a
 * Runnable that re-posts itself every 50 ms until the connection flag is set. Deep-link page
 * changes poll every 30 ms until the target fragment's ViewPager is bound. Back presses are
 * resolved in a fixed order: visible player, then fragment overlays, then the tab stack, then tab
 * history.
 */
package com.lorrevik.android.activities

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.RemoteException
import android.support.v4.media.MediaBrowserCompat
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaControllerCompat
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.five_corp.ad.FiveAd
import com.five_corp.ad.FiveAdConfig
import com.five_corp.ad.FiveAdFormat
import com.google.android.gms.cast.framework.CastContext
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.play.core.review.ReviewManagerFactory
import com.lorrevik.android.R
import com.lorrevik.android.ad.BottomAdManager
import com.lorrevik.android.ad.MainAdManager
import com.lorrevik.android.backgroundplayalert.BackgroundPlayAlertBottomSheetDialogFragment
import com.lorrevik.android.collabimagepreview.ImageCollabPreviewFragment
import com.lorrevik.android.collabmoviepreview.MovieCollabPreviewFragment
import com.lorrevik.android.collabmovietrimmer.MovieTrimmerFragment
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.common.billing.BillingViewModel
import com.lorrevik.android.common.campaignpopup.CampaignPopupDialogFragment
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.common.pointbonus.PointBonusDialogFragment
import com.lorrevik.android.common.pointbonus.PointBonusViewModel
import com.lorrevik.android.common.pointbonus.earned.PointBonusEarnedDialogFragment
import com.lorrevik.android.custom.BottomTabLayout
import com.lorrevik.android.custom.FabPlayer
import com.lorrevik.android.data.BottomTabs
import com.lorrevik.android.data.HomeTabs
import com.lorrevik.android.data.NoticeHomeTabs
import com.lorrevik.android.data.RecordingTabs
import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.util.PreventTap
import com.lorrevik.android.databinding.ActivityMainBinding
import com.lorrevik.android.fcm.RegistrationJobIntentService
import com.lorrevik.android.fragments.AnalyzeSoundFragment
import com.lorrevik.android.fragments.CommunityDetailFragment
import com.lorrevik.android.fragments.CommunityMainFragment
import com.lorrevik.android.fragments.DiscoverFragment
import com.lorrevik.android.fragments.HomeFragment
import com.lorrevik.android.fragments.InstrumentalSuggestFragment
import com.lorrevik.android.fragments.NewsDetailFragment
import com.lorrevik.android.fragments.NoticeHomeFragment
import com.lorrevik.android.fragments.PlayerFragment
import com.lorrevik.android.fragments.ProfileFragment
import com.lorrevik.android.fragments.RateUsDialogFragment
import com.lorrevik.android.fragments.SearchFragment
import com.lorrevik.android.fragments.SearchResultFragment
import com.lorrevik.android.fragments.SearchResultPopularSoundFragment
import com.lorrevik.android.fragments.ServiceUpdateDialogFragment
import com.lorrevik.android.fragments.ranking.RankingFragment
import com.lorrevik.android.model.CampaignPopupData
import com.lorrevik.android.model.CustomTransportControlAction
import com.lorrevik.android.model.FacebookShareResultType
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.FragmentType
import com.lorrevik.android.model.GlobalQueueId
import com.lorrevik.android.model.MovieUploadProgressStatus
import com.lorrevik.android.model.OpenPlayerData
import com.lorrevik.android.model.Permissions
import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.PlaybackStateCompatExtras
import com.lorrevik.android.model.PointBonus
import com.lorrevik.android.model.Scheme
import com.lorrevik.android.model.ServiceEntity
import com.lorrevik.android.model.event.HidePlayerEvent
import com.lorrevik.android.model.event.JoinChannelEventForScheme
import com.lorrevik.android.model.event.JoinRoomEventForScheme
import com.lorrevik.android.model.event.RefreshAnalyzeSoundFragmentForScheme
import com.lorrevik.android.model.util.EnvironmentUtils
import com.lorrevik.android.model.util.EventObserver
import com.lorrevik.android.party.ui.channellist.ChannelListFragment
import com.lorrevik.android.repost.EditRepostFragment
import com.lorrevik.android.service.MusicService
import com.lorrevik.android.service.PostService
import java.util.EnumSet
import javax.inject.Inject
import unnamed.ActivityBackPressHandler
import unnamed.AdViewUtils
import unnamed.AppLog
import unnamed.BottomAdView
import unnamed.BrowserUtils
import unnamed.CampaignPopupNavigator
import unnamed.DigitalAssetLinksHolder
import unnamed.IntentUtils
import unnamed.MainPresenter
import unnamed.FragmentUiHelper
import unnamed.MainView
import unnamed.MediaDescriptionMapper
import unnamed.FeedMediaUtils
import unnamed.PlayerHost
import unnamed.MessageManager
import unnamed.MessageSnackbarBinder
import unnamed.NewsCountUpdateListener
import unnamed.MultiLineSnackbar
import unnamed.Navigator
import unnamed.PlayerContainerDelegate
import unnamed.PlayerScreenCallbacks
import com.lorrevik.android.util.ParseUtils
import unnamed.RationaleRequest
import unnamed.onRequestPermissionsResult
import unnamed.requestCollabScreen
import unnamed.requestCollabScreenV31
import unnamed.requestRecordScreen
import unnamed.requestRecordScreenV31
import unnamed.showPermissionDialog
import unnamed.SchemeListener
import unnamed.SchemeNavigator
import unnamed.ShortcutUpdatable
import unnamed.ScrollToTopListener
import unnamed.ShareTextBuilder
import unnamed.StackClearCallback
import unnamed.ClearStackListener
import unnamed.TabStackManager
import unnamed.TabStackOptions
import unnamed.AppLogger
import unnamed.TwitterShareTask
import unnamed.TwitterShareTokenUtils
import unnamed.hideView
import unnamed.showView

/**
 * Implements many listener and delegate interfaces so that dialogs, fragments, the fab player and
 * the bottom tab layout can call straight back into the activity instead of going through a shared
 * bus.
 */
class MainActivity :
    AbstractDaggerAppCompatActivity(),
    MainView,
    ServiceUpdateDialogFragment.ServiceUpdateListener,
    AbstractFragment.MainActivityInteraction,
    TabStackManager.RootFragmentListener,
    PlayerContainerDelegate,
    FabPlayer.Delegate,
    RateUsDialogFragment.Listener,
    BottomTabLayout.BottomTabDelegate,
    CampaignPopupDialogFragment.Listener,
    PlayerHost,
    PointBonusDialogFragment.OnClickListener,
    PointBonusEarnedDialogFragment.OnClickListener,
    AlertDialogFragment.ButtonClickListener,
    ShortcutUpdatable,
    NewsCountUpdateListener {

    /**
     * Feeds the snackbar layout through MessageSnackbarBinder in initMessageViewModel; messages
     * are shown with Snackbar.LENGTH_SHORT.
     */
    @Inject
    lateinit var messageManager: MessageManager

    /**
     * Added as a lifecycle observer in initMainAdViewModelIfNeeded and removed in onDestroy; its
     * ad list is rebuilt whenever the purchase state is refreshed through
     * refreshPurchaseUseStatusForMainAdViewModel.
     */
    @Inject
    lateinit var mainAdManager: MainAdManager

    /**
     * Added as a lifecycle observer in initBottomAdIfNeeded and removed in onDestroy;
     * toggleBottomAdView asks it for a fresh ad view and loads it.
     */
    @Inject
    lateinit var bottomAdManager: BottomAdManager

    /**
     * Used lazily by both viewModels delegates below, so it has to be injected before either view
     * model is first read.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Shared tap lock: tab selection, delayedPlaySound and back presses on a visible player all
     * return early while it reports isPrevented, which suppresses double taps during transitions.
     */
    @Inject
    override lateinit var preventTap: PreventTap

    /**
     * Receives attachView in onCreate and then calls back into most of the MainView methods of
     * this activity; lifecycle calls onResume, onPause and onDestroy are forwarded to it.
     */
    @Inject
    lateinit var presenter: MainPresenter

    /**
     * Created on first access with the injected factory; initBillingViewModel observes its premium
     * status and forwards each change to the presenter.
     */
    private val billingViewModel: BillingViewModel by viewModels { viewModelFactory }
    /**
     * Created on first access with the injected factory; holds a campaign popup while a point
     * bonus dialog is open and emits it again once the bonus dialogs are closed.
     */
    private val pointBonusViewModel: PointBonusViewModel by viewModels { viewModelFactory }

    /**
     * Created during construction, so it posts to the main thread's Looper; every delayed or
     * polling Runnable in this class runs on it, and onDestroy removes most of them.
     */
    private val handler = Handler()
    /**
     * Assigned in onCreate by DataBindingUtil.setContentView; being lateinit, any access before
     * that assignment throws.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Null until initTabLayout builds it and again after onDestroy; nearly every use goes through
     * ?. so calls outside that window are silently skipped.
     */
    private var tabStackManager: TabStackManager? = null

    // MediaSession
    private var showSnackBarRunnable: Runnable? = null
    /**
     * Created in onStart and set back to null after a disconnect in onStop or onDestroy; while it
     * is non-null onStart does not build a second browser.
     */
    private var mediaBrowser: MediaBrowserCompat? = null
    /**
     * Becomes true only at the end of connectToSession, after the controller is installed; the
     * waitConnected runnables poll this flag, and onStop and onDestroy reset it.
     */
    private var isOnMediaBrowserConnected: Boolean = false
    /**
     * While true, showMultiLineSnackbar drops new messages; it is cleared only from the snackbar's
     * onDismissed callback, so at most one multi-line snackbar is on screen at a time.
     */
    private var isShowingSnackbar: Boolean = false

    /**
     * Replaced by a new empty list on every playSound call, so each playback request starts from
     * an empty list.
     */
    var globalQueueIdForPlaylistDetail: MutableList<GlobalQueueId>? = null

    /**
     * Stored by showRankingFeedInHomeTab and read by the ranking runnable; kept in a field so each
     * 30 ms retry of that runnable sees the same values.
     */
    private var rankingTab: String = ""
    /**
     * Referer passed together with rankingTab to the ranking fragment when the ranking page is
     * selected from a scheme.
     */
    private var schemaReferer: String = ""

    // OpenPlayerFragment
    private var openPlayerFragmentRunnable: Runnable? = null
    /**
     * Remembers the delayed hide Runnable from pushMainContainerFragmentFromPlayer so onDestroy
     * can cancel it.
     */
    private var hidePlayerFragmentContainerRunnable: Runnable? = null
    /**
     * Read by fragments through isKeepHideFabAndTabOnPlayer; set true by
     * popMainFragmentContainerSlow and cleared when a fragment is pushed from the player.
     */
    private var isKeepHideFabAndTabOnPlayer: Boolean = false
    /**
     * Read through isKeepHideKeyboardOnPlayer; set true by popMainFragmentContainerSlow and
     * cleared by clearKeepHideKeyboardOnPlayer.
     */
    private var isKeepHideKeyboardOnPlayer: Boolean = false

    // Current openPlayer
    private var currentPostId: Long = 0
    /**
     * Offset passed along with currentPostId to Navigator.openCollabRecord; overwritten together
     * with it.
     */
    private var currentOffsetSkipRec: Long = 0
    /**
     * Pending play request: set by delayedPlaySound and consumed, then nulled, by
     * waitConnectedMediaBrowserForPlaySound, so re-posting that runnable from onResume never
     * replays an old request.
     */
    private var currentOpenPlayerData: OpenPlayerData? = null

    /**
     * Room id stored by selectLiveItemAndJoinRoomInHomeTab and sent in JoinRoomEventForScheme once
     * the Friends page is selected.
     */
    private var targetRoomIdForScheme = 0
    /**
     * Channel id stored by selectPartyItemAndJoinChannelInHomeTab and sent in
     * JoinChannelEventForScheme once the Live page is selected.
     */
    private var targetChannelIdForScheme = 0

    /**
     * Attached to the bottom tab layout in initTabLayout; both handlers update the selected icon,
     * record tab history where needed and then call switchTab.
     */
    private val onTabSelectedListener: TabLayout.OnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabUnselected(tab: TabLayout.Tab) {}
        override fun onTabSelected(tab: TabLayout.Tab) {
            if (preventTap.isPrevented) return
            // A fresh selection takes the short tap lock only after the media browser has
            // connected; before that, taps on other tabs are not locked here.
            if (isOnMediaBrowserConnected) {
                preventTap.preventTapButtonsShort()
            }
            // The icon is updated before switchTab, so the bar already shows the new tab while the
            // fragment swap runs.
            binding.bottomTabLayout.setSelectedIcon(tab)

            // 選択された時に、現在のタブを一時的に記録
            tabStackManager?.recordTabHistory(tab.position)
            switchTab(tab.position)
        }

        override fun onTabReselected(tab: TabLayout.Tab) {
            // Unlike onTabSelected, a reselect always takes the short tap lock, regardless of the
            // media browser state.
            if (preventTap.isPrevented) return
            preventTap.preventTapButtonsShort()
            binding.bottomTabLayout.setSelectedIcon(tab)
            if (tabStackManager != null && tab.position == tabStackManager!!.getCurrentTabPosition()) {
                // 再選択された時は、Stackをclearする(現在のTabを一番下のpositionとしてstackする)
                clearStackWithScrollToTop()
            } else {
                // 選択された時に、現在のタブを一時的に記録
                tabStackManager?.recordTabHistory(tab.position)
            }
            // Runs on both branches, so reselecting the current tab clears its stack and then
            // switches to that same tab again, which refreshes the screen options for its root
            // fragment.
            switchTab(tab.position)
        }
    }

    /**
     * Polls every 50 ms until the media browser is connected, then plays currentOpenPlayerData; it
     * stops polling while paused, and onResume posts it again, so a request made while connecting
     * survives a pause.
     */
    private val waitConnectedMediaBrowserForPlaySound = object : Runnable {
        override fun run() {
            // Returning here does not re-post, which ends the polling loop until onResume posts
            // this Runnable again.
            if (isPaused) return
            if (!isOnMediaBrowserConnected) {
                handler.postDelayed(this, 50)
                return
            }
            // With no pending request this run does nothing, which is why onResume can post it
            // unconditionally.
            currentOpenPlayerData?.let {
                playSound(it)
                currentOpenPlayerData = null
            }
        }
    }

    /**
     * Called from setScreenOptionsForMainContainerFragment, so every tab switch, push or pop of
     * the main container triggers this check.
     */
    private fun checkShouldUploadPurchaseToken() {
        billingViewModel.checkShouldUploadPurchaseToken()
    }

    /**
     * Only onConnected is handled; if creating the controller throws RemoteException the fab
     * player is hidden and isOnMediaBrowserConnected stays false, so the polling runnables keep
     * waiting.
     */
    private val connectionCallback = object : MediaBrowserCompat.ConnectionCallback() {
        override fun onConnected() {
            try {
                mediaBrowser?.let {
                    connectToSession(it.sessionToken)
                }
            } catch (e: RemoteException) {
                binding.fabPlayer.hide()
                AppLog.error(Exception(String.format("%s RemoteException in AbstractActivity", e.message)))
            }
        }
    }

    /**
     * Order matters: the controller is attached to the activity first so every
     * MediaControllerCompat.getMediaController(this) lookup in this class finds it, then the
     * callback is registered, then the play-mode action is sent, and only then is the connected
     * flag raised for the waiting runnables.
     */
    @Throws(RemoteException::class)
    private fun connectToSession(token: MediaSessionCompat.Token) {
        val mediaController = MediaControllerCompat(applicationContext, token)
        MediaControllerCompat.setMediaController(this, mediaController)
        mediaController.registerCallback(mediaControllerCallback)
        // The premium state may have come before the session did: background play follows it.
        if (isJoiningPremium()) sendChangeBackgroundPlayActionToMediaSession(true) else sendChangeForegroundPlayActionToMediaSession(true)
        // The flag is set before the isFinishing check, so it is true even when the activity is on
        // its way out.
        isOnMediaBrowserConnected = true
        if (isFinishing) return
        // The callback only reports changes, so the current state, metadata and progress are
        // pushed to the fab player once here to bring it up to date.
        binding.fabPlayer.onUpdatePlaybackState(mediaController.playbackState)
        mediaController.metadata?.let {
            binding.fabPlayer.onUpdateMetadata(it)
        }
        binding.fabPlayer.updateProgress()
    }

    /**
     * Registered in connectToSession and unregistered in onStop; fragments receive every change
     * even while paused, but the fab player is only updated when the activity is not paused.
     */
    private val mediaControllerCallback = object : MediaControllerCompat.Callback() {
        override fun onPlaybackStateChanged(state: PlaybackStateCompat) {
            sendOnPlaybackStateChanged(state)
            if (isPaused) return
            binding.fabPlayer.onUpdatePlaybackState(state)
        }

        // A null metadata update is ignored completely, so neither fragments nor the fab player
        // are cleared by it.
        override fun onMetadataChanged(metadata: MediaMetadataCompat?) {
            metadata?.let {
                sendOnMetadataChanged(it)
                if (isPaused) return
                binding.fabPlayer.onUpdateMetadata(it)
            }
        }
    }

    /**
     * Runs after a scheme has switched to the notice tab: if mainContainer does not hold a
     * NoticeHomeFragment it gives up without retrying; if the pager is not bound yet it retries in
     * 30 ms; otherwise it selects the Report page unless a report tab is already showing, hides
     * the progress bar and sends the refresh event on RxBus.
     */
    private val pageChangeToAnalyzeSoundForSchemeRunnable = Runnable {
        if (isPaused) return@Runnable
        val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val isVisibleNoticeHomeFragment = isVisibleNoticeHomeFragment(currentFragment)
        if (!isVisibleNoticeHomeFragment) {
            return@Runnable
        }
        val noticeHomeFragment = currentFragment as? NoticeHomeFragment ?: return@Runnable
        val viewPager = noticeHomeFragment.viewPagerIfBindAlready
        if (viewPager != null) {
            // forOrder maps the pager's current index back to a tab, so an already visible report
            // tab is left as it is instead of being reset to Report.
            val tab = NoticeHomeTabs.Tab.forOrder(viewPager.currentItem)
            if (!tab.isReportTab) {
                viewPager.currentItem = NoticeHomeTabs.Tab.Report.ordinal
            }
            hideProgressBar()
            RxBusProvider.getInstance().send(RefreshAnalyzeSoundFragmentForScheme())
        } else {
            waitEndBindingAnalyzeSoundFragment()
        }
    }
    /**
     * Same polling pattern as the analyze-sound runnable but for InstrumentalSuggestFragment; it
     * stops for good when paused or when mainContainer holds another fragment type.
     */
    private val pageChangeToSuggestCollabForSchemeRunnable = Runnable {
        if (isPaused) return@Runnable
        val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val isVisibleInstrumentalSuggestFragment = isVisibleInstrumentalSuggestFragment(currentFragment)
        if (!isVisibleInstrumentalSuggestFragment) {
            return@Runnable
        }
        val instrumentalSuggestFragment = currentFragment as? InstrumentalSuggestFragment ?: return@Runnable
        val viewPager = instrumentalSuggestFragment.viewPager
        if (viewPager != null) {
            // The page index is the enum ordinal, so the pager's page order has to match the
            // declaration order of RecordingTabs.Tab.
            viewPager.currentItem = RecordingTabs.Tab.COLLAB.ordinal
            hideProgressBar()
        } else {
            waitEndBindingSuggestCollabFragment()
        }
    }
    /**
     * Same as the collab runnable but selects the RECORDING page of InstrumentalSuggestFragment.
     */
    private val pageChangeToSuggestRecordingForSchemeRunnable = Runnable {
        if (isPaused) return@Runnable
        val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val isVisibleInstrumentalSuggestFragment = isVisibleInstrumentalSuggestFragment(currentFragment)
        if (!isVisibleInstrumentalSuggestFragment) {
            return@Runnable
        }
        val instrumentalSuggestFragment = currentFragment as? InstrumentalSuggestFragment ?: return@Runnable
        val viewPager = instrumentalSuggestFragment.viewPager
        if (viewPager != null) {
            viewPager.currentItem = RecordingTabs.Tab.RECORDING.ordinal
            hideProgressBar()
        } else {
            waitEndBindingSuggestRecordingFragment()
        }
    }

    /**
     * Polls until HomeFragment's pager exists, selects the Live page, hides the progress bar and
     * then sends JoinChannelEventForScheme with the stored channel id; the event is only sent
     * after the page change has been requested.
     */
    private val pageChangeToPartyForSchemeRunnable = Runnable {
        if (isPaused) return@Runnable
        val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val isVisibleHomeFragment = isVisibleHomeFragment(currentFragment)
        if (!isVisibleHomeFragment) {
            return@Runnable
        }
        val homeFragment = currentFragment as? HomeFragment ?: return@Runnable
        val viewPager = homeFragment.viewPager
        if (viewPager != null) {
            viewPager.currentItem = HomeTabs.Tab.Live.ordinal
            hideProgressBar()
            RxBusProvider.getInstance().send(JoinChannelEventForScheme(targetChannelIdForScheme))
        } else {
            waitEndBindingHomeFragmentForParty()
        }
    }

    /**
     * Same flow as the party runnable but selects the Friends page and sends
     * JoinRoomEventForScheme with targetRoomIdForScheme.
     */
    private val pageChangeToLiveForSchemeRunnable = Runnable {
        if (isPaused) return@Runnable
        val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val isVisibleHomeFragment = isVisibleHomeFragment(currentFragment)
        if (!isVisibleHomeFragment) {
            return@Runnable
        }
        val homeFragment = currentFragment as? HomeFragment ?: return@Runnable
        val viewPager = homeFragment.viewPager
        if (viewPager != null) {
            viewPager.currentItem = HomeTabs.Tab.Friends.ordinal
            hideProgressBar()
            RxBusProvider.getInstance().send(JoinRoomEventForScheme(targetRoomIdForScheme))
        } else {
            waitEndBindingHomeFragmentForLive()
        }
    }

    /**
     * Hands the ranking tab and referer to the ranking page's fragment before making that page
     * current, so the fragment has the scheme values when it is shown.
     */
    private val pageChangeToRankingForSchemeRunnable = Runnable {
        if (isPaused) return@Runnable
        val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val isVisibleHomeFragment = isVisibleHomeFragment(currentFragment)
        if (!isVisibleHomeFragment) {
            return@Runnable
        }
        val homeFragment = currentFragment as? HomeFragment ?: return@Runnable
        val viewPager = homeFragment.viewPager
        if (viewPager != null) {
            // FragmentPagerAdapter.instantiateItem returns the fragment already attached for that
            // position or creates it, which gives access to the RankingFragment even before its
            // page has been shown.
            val pagerAdapter = viewPager.adapter as? FragmentPagerAdapter
            pagerAdapter?.let {
                val fragment = it.instantiateItem(viewPager, HomeTabs.Tab.Ranking.ordinal) as? RankingFragment
                fragment?.shouldLoadUrlFromSchemeLaunch(rankingTab, schemaReferer)
            }
            viewPager.currentItem = HomeTabs.Tab.Ranking.ordinal
            hideProgressBar()
        } else {
            waitEndBindingHomeRankingFragment()
        }
    }

    /**
     * Each waitEndBinding helper re-posts its runnable after 30 ms; together with the null-pager
     * branch in the runnable this forms a poll loop that ends once the pager is bound, the
     * fragment type changes or the activity pauses.
     */
    private fun waitEndBindingAnalyzeSoundFragment() {
        handler.postDelayed(pageChangeToAnalyzeSoundForSchemeRunnable, 30)
    }

    private fun waitEndBindingSuggestCollabFragment() {
        handler.postDelayed(pageChangeToSuggestCollabForSchemeRunnable, 30)
    }

    private fun waitEndBindingSuggestRecordingFragment() {
        handler.postDelayed(pageChangeToSuggestRecordingForSchemeRunnable, 30)
    }

    private fun waitEndBindingHomeFragmentForParty() {
        handler.postDelayed(pageChangeToPartyForSchemeRunnable, 30)
    }

    private fun waitEndBindingHomeFragmentForLive() {
        handler.postDelayed(pageChangeToLiveForSchemeRunnable, 30)
    }

    private fun waitEndBindingHomeRankingFragment() {
        handler.postDelayed(pageChangeToRankingForSchemeRunnable, 30)
    }

    /**
     * Gives a fragment a synchronous snapshot, metadata first and then playback state; before the
     * controller is installed nothing is called back at all.
     */
    override fun getCurrentPlayback(getCurrentPlaybackInterface: AbstractFragment.MediaCallback) {
        MediaControllerCompat.getMediaController(this@MainActivity)?.apply {
            getCurrentPlaybackInterface.onMetadataChanged(metadata)
            getCurrentPlaybackInterface.onPlaybackStateChanged(playbackState)
        }
    }

    /**
     * Asks the session to prepare and reports only the current playback state; new metadata, if
     * any, reaches fragments later through mediaControllerCallback.
     */
    override fun refreshCurrentFeedAndGetPlayback(getCurrentPlaybackInterface: AbstractFragment.MediaCallback) {
        MediaControllerCompat.getMediaController(this@MainActivity)?.apply {
            transportControls.prepare()
            getCurrentPlaybackInterface.onPlaybackStateChanged(playbackState)
        }
    }

    /**
     * Fans out to both containers: the current main-container fragment and the player fragment
     * each get the state if they implement MediaCallback.
     */
    private fun sendOnPlaybackStateChanged(state: PlaybackStateCompat) {
        val previousFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        sendOnPlaybackStateChanged(previousFragment, state)

        val playerFragment = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer)
        sendOnPlaybackStateChanged(playerFragment, state)
    }

    /**
     * Null fragments and fragments without MediaCallback are skipped, so containers can hold any
     * fragment type.
     */
    private fun sendOnPlaybackStateChanged(fragment: Fragment?, state: PlaybackStateCompat) {
        if (fragment == null) return
        if (fragment !is AbstractFragment.MediaCallback) return
        fragment.onPlaybackStateChanged(state)
    }

    private fun sendOnMetadataChanged(metadata: MediaMetadataCompat) {
        val previousFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        sendOnMetadataChanged(previousFragment, metadata)

        val playerFragment = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer)
        sendOnMetadataChanged(playerFragment, metadata)
    }

    private fun sendOnMetadataChanged(fragment: Fragment?, metadata: MediaMetadataCompat) {
        if (fragment == null) return
        if (fragment !is AbstractFragment.MediaCallback) return
        fragment.onMetadataChanged(metadata)
    }

    /**
     * The same bundle is passed to the TabStackManager builder and to the tab position lookup, so
     * a restored activity gets its stacks and selected tab back together; the delegate and
     * listener are attached before setupTabs.
     */
    override fun initTabLayout(bundle: Bundle?) {
        val tab = getDefaultBottomTabPosition(bundle)
        tabStackManager = TabStackManager
            .builder(bundle, supportFragmentManager, R.id.mainContainer, tab, TabStackOptions())
            .rootFragmentListener(this)
            .build()
        binding.bottomTabLayout.apply {
            addOnTabSelectedListener(onTabSelectedListener)
            bottomTabDelegate = this@MainActivity
            setupTabs(tab)
        }
    }

    /**
     * With a null bundle the default tab's ordinal is used; with a non-null bundle Bundle.getInt
     * returns 0 when the key is absent, so in that case tab 0 is chosen instead of the default.
     */
    private fun getDefaultBottomTabPosition(savedInstanceState: Bundle?): Int {
        val defaultSelectedTab = BottomTabs.DEFAULT_TAB
        return savedInstanceState?.getInt("KEY_EXTRA_SELECTED_TAB_POSITION")
            ?: defaultSelectedTab.ordinal
    }

    // 指定されたタブを再クリック時は、そのタブのStackをclearして、一番下のタブにscrollToTopします
    private fun clearStackWithScrollToTop() {
        // onScrollToTop acts on whatever fragment is then in mainContainer, while onClearFragment
        // acts on the fragment the manager passes in, calling onClearStack and then onScrollToTop
        // on it when it implements those listeners.
        tabStackManager?.clearStack(object : StackClearCallback {
            override fun onScrollToTop() {
                // そのタブの最上部に用意しているscrollToTopを実行
                val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
                if (currentFragment is ScrollToTopListener) {
                    currentFragment.onScrollToTop()
                }
            }

            override fun onClearFragment(fragment: Fragment) {
                if (fragment is ClearStackListener) {
                    fragment.onClearStack()
                }

                if (fragment is ScrollToTopListener) {
                    fragment.onScrollToTop()
                }
            }
        })
    }

    /**
     * Called by TabStackManager through the RootFragmentListener registered in initTabLayout to
     * get the root fragment for a tab position.
     */
    override fun getRootFragment(position: Int): Fragment {
        return BottomTabs.Tab.forPosition(position).instance
    }

    /**
     * The two open methods differ only in the third OpenPlayerData argument (true here, false for
     * the fab variant); both go through the same delayed, tap-locked path.
     */
    override fun openPlayer(feeds: List<Feed>, selectedIndex: Int, type: PlaybackRefererType) {
        delayedPlaySound(OpenPlayerData(feeds, selectedIndex, true, type))
    }

    override fun openFabPlayer(feeds: List<Feed>, selectedIndex: Int, type: PlaybackRefererType) {
        delayedPlaySound(OpenPlayerData(feeds, selectedIndex, false, type))
    }

    /**
     * Drops the request while the tap lock is active, then takes the long lock, stores the data
     * and starts the 50 ms connection poll; two quick taps therefore play only the first feed.
     */
    private fun delayedPlaySound(openPlayerData: OpenPlayerData) {
        if (preventTap.isPrevented) {
            return
        }
        preventTap.preventTapButtons()
        currentOpenPlayerData = openPlayerData
        handler.post(waitConnectedMediaBrowserForPlaySound)
    }

    /**
     * Decides whether the session queue should be cleared: true when there is no controller,
     * metadata or state, when playback is stopped or the media id has no post id; false when the
     * requested first feed is already the current one; otherwise it pauses current playback and
     * returns true.
     */
    private fun isPlayNewSong(openPlayerData: OpenPlayerData): Boolean {
        val mediaController = MediaControllerCompat.getMediaController(this) ?: return true
        val metadata = mediaController.metadata ?: return true
        val playbackState = mediaController.playbackState ?: return true
        if (playbackState.state == PlaybackStateCompat.STATE_STOPPED) return true
        val feedPostId = ParseUtils.getPostIdFromMediaId(metadata.description.mediaId)
        if (feedPostId == ParseUtils.NOT_FOUND_POST_ID) return true
        if (openPlayerData.isFirstPlayFeedPostId(feedPostId)) return false
        // Pausing here is a side effect of the check, so the old track is silenced before the new
        // queue is loaded.
        mediaController.transportControls.pause()
        return true
    }

    /**
     * No-op when no controller is installed yet.
     */
    override fun pauseCurrentPlayback() {
        MediaControllerCompat.getMediaController(this)?.apply {
            transportControls.pause()
        }
    }

    /**
     * Both the regular and the API 31 entry point lead to the same delayed collab navigation.
     */
    fun navigateToCollabScreen(feedPostId: Long, offsetSkipRec: Long) {
        delayedNavigateToCollabRecord(feedPostId, offsetSkipRec)
    }

    @RequiresApi(31)
    fun navigateToCollabScreenV31(feedPostId: Long, offsetSkipRec: Long) {
        delayedNavigateToCollabRecord(feedPostId, offsetSkipRec)
    }

    /**
     * The latest post id and offset win; the waiter reads them only once the media browser is
     * connected.
     */
    private fun delayedNavigateToCollabRecord(feedPostId: Long, offsetSkipRec: Long) {
        currentPostId = feedPostId
        currentOffsetSkipRec = offsetSkipRec
        handler.post(waitConnectedMediaBrowserForNavigateToCollabRecord)
    }

    /**
     * Unlike the play-sound waiter this one does not check isPaused, so it keeps polling every 50
     * ms while paused until it connects or onDestroy removes it; once connected it sends
     * START_RECORD and opens the collab record screen.
     */
    private val waitConnectedMediaBrowserForNavigateToCollabRecord: Runnable = object : Runnable {
        override fun run() {
            if (!isOnMediaBrowserConnected) {
                handler.postDelayed(this, 50)
                return
            }

            // If the controller is missing despite the connected flag, the navigation is dropped
            // without retrying.
            MediaControllerCompat.getMediaController(this@MainActivity) ?: return
            sendStartRecordActionToMediaSession()
            Navigator.openCollabRecord(this@MainActivity, currentPostId, currentOffsetSkipRec)
        }
    }

    /**
     * Stops polling for good while paused; onResume only re-posts the play-sound waiter, so a
     * finish-record action interrupted by a pause is not sent later.
     */
    private val waitConnectedMediaBrowserForSendFinishRecordAction: Runnable = object : Runnable {
        override fun run() {
            if (isPaused) return

            if (!isOnMediaBrowserConnected) {
                handler.postDelayed(this, 50)
                return
            }

            MediaControllerCompat.getMediaController(this@MainActivity) ?: return
            sendFinishRecordActionToMediaSession()
        }
    }

    /**
     * Sends a custom action with no extras; with no controller the action is dropped.
     */
    private fun sendActionToMediaSession(action: CustomTransportControlAction) {
        val controller = MediaControllerCompat.getMediaController(this@MainActivity) ?: return
        controller.transportControls.sendCustomAction(action.key, null)
    }

    /**
     * The boolean is stored under the same key as the action name, so the session reads the flag
     * using CLEAR_QUEUE.key for both.
     */
    private fun clearQueueForMediaSession(mediaController: MediaControllerCompat, shouldClearQueue: Boolean) {
        val args = Bundle().apply { putBoolean(CustomTransportControlAction.CLEAR_QUEUE.key, shouldClearQueue) }
        mediaController.transportControls.sendCustomAction(CustomTransportControlAction.CLEAR_QUEUE.key, args)
    }

    /**
     * The referer enum travels as a Serializable extra under the REFRESH_REFERER key.
     */
    private fun refreshRefererForMediaSession(mediaController: MediaControllerCompat, playbackRefererType: PlaybackRefererType) {
        val args = Bundle().apply { putSerializable(CustomTransportControlAction.REFRESH_REFERER.key, playbackRefererType) }
        mediaController.transportControls.sendCustomAction(CustomTransportControlAction.REFRESH_REFERER.key, args)
    }

    override fun initMessageViewModel() {
        val root = binding.snackbarLayout
        MessageSnackbarBinder.bind(root, this, messageManager.getMessages(), Snackbar.LENGTH_SHORT)
    }

    /**
     * The observer is added before the first toggle, so the ad manager sees lifecycle events from
     * the start.
     */
    override fun initBottomAdIfNeeded() {
        lifecycle.addObserver(bottomAdManager)
        toggleBottomAdView()
    }

    override fun initMainAdViewModelIfNeeded() {
        lifecycle.addObserver(mainAdManager)
        mainAdManager.updateAdViewLists(this)
    }

    /**
     * Skipped entirely on the collab preview and trimmer screens; otherwise it refreshes the ad
     * view, sets a listener that attaches and shows the container on load or hides it on failure,
     * then starts the load.
     */
    private fun toggleBottomAdView() {
        if (!canShowBottomAd()) {
            return
        }
        bottomAdManager.updateAdView(this)
        bottomAdManager.getAdView()?.setListener(object : BottomAdView.Listener {
            override fun onLoaded(view: View) {
                AdViewUtils.attach(binding.bottomAdContainer, view)
                showBottomAdView()
            }

            override fun onFailedToLoad(errorCode: Int) {
                hideBottomAdView()
            }
        })

        AdViewUtils.load(bottomAdManager.getAdView())
    }

    /**
     * The ad is destroyed first, then the container is hidden.
     */
    override fun destroyBottomAdView() {
        bottomAdManager.destroyAdView()
        hideBottomAdView()
    }

    /**
     * Returns at once when the SDK is already initialized, so repeated calls are harmless; only
     * the custom-layout format is enabled, test mode follows the development flag and sound is
     * turned off on the singleton.
     */
    override fun initializeFiveAds() {
        if (FiveAd.isInitialized()) {
            return
        }
        val conf = FiveAdConfig("YOUR_FIVE_AD_APP_ID")
        conf.formats = EnumSet.of(FiveAdFormat.CUSTOM_LAYOUT)
        conf.isTest = EnvironmentUtils.isDevelopmentMode()
        FiveAd.initialize(this, conf)
        val loader = FiveAd.getSingleton()
        loader.enableSound(false)
    }

    /**
     * The same three types as isPossibleTransitionByCurrentScreen; a null current fragment counts
     * as allowed.
     */
    private fun canShowBottomAd(): Boolean {
        val currentFragment = tabStackManager?.getCurrentFragment()
        return currentFragment !is ImageCollabPreviewFragment &&
                currentFragment !is MovieCollabPreviewFragment &&
                currentFragment !is MovieTrimmerFragment
    }

    /**
     * The visibility check avoids a redundant assignment when the container is already in the
     * target state.
     */
    private fun showBottomAdView() {
        if (binding.bottomAdContainer.visibility == View.VISIBLE) return
        binding.bottomAdContainer.visibility = View.VISIBLE
    }

    private fun hideBottomAdView() {
        if (binding.bottomAdContainer.visibility == View.GONE) return
        binding.bottomAdContainer.visibility = View.GONE
    }

    /**
     * The flag extra's presence and the result ordinal are read separately; a missing ordinal
     * falls back to FacebookShareResultType.Default, and createIntentWithFacebookShareFinishRecord
     * sets both.
     */
    override fun initFacebookShareFinishRecord() {
        val isFinishRecord = intent.hasExtra("ARG_FACEBOOK_SHARE_FINISH_RECORD_FLAG")
        val ordinal = intent.getIntExtra("ARG_FACEBOOK_SHARE_FINISH_RECORD", FacebookShareResultType.Default.ordinal)
        val facebookShareEventType = FacebookShareResultType.forOrdinal(ordinal)
        presenter.setFacebookShareResult(isFinishRecord, facebookShareEventType)
    }

    /**
     * Called for its side effect: getSharedInstance creates the shared cast context on first use,
     * and the return value is not needed here.
     */
    override fun initCastContextIfNeeded() {
        CastContext.getSharedInstance(this@MainActivity)
    }

    override fun initFabPlayer() {
        // The fab player starts hidden; it is shown later through showFabPlayer or setPlayerState.
        binding.fabPlayer.hide()
    }

    /**
     * Sets up the three LiveData observers that together drive the movie upload progress view and
     * its retry dialogs.
     */
    override fun initMovieUploadProgress() {
        setMovieIdObserve()
        setMovieUploadErrorMessageObserve()
        setMovieUploadProgressStatusObserve()
    }

    private fun setMovieIdObserve() {
        // Every new movie id initializes the upload repository for that id.
        presenter.movieId.observe(this) {
            presenter.initMovieUploadRepository(it)
        }
    }

    private fun setMovieUploadErrorMessageObserve() {
        // An upload error is first reported through the presenter and then shown in a retry
        // dialog.
        presenter.getErrorMessage().observe(this, EventObserver { message ->
            presenter.reportUploadError(this)
            showRetryErrorDialogFragmentAlways(message)
        })
    }

    private fun setMovieUploadProgressStatusObserve() {
        presenter.movieUploadProgressStatus.observe(this, Observer { status ->
            if (!binding.movieUploadProgressView.equalsStatus(status)) {
                binding.movieUploadProgressView.updateStatus(status) {
                    showPostMovieRetryDialog()
                }
                // SERVER_UPLOADING starts the timeout; COMPLETED tracks, clears the cache, tears
                // down and shares; a database error still shares before tearing down;
                // SERVER_FAILED shows a retry dialog; all three end states cancel the timeout.
                when (status) {
                    MovieUploadProgressStatus.SERVER_UPLOADING -> {
                        // 5 * 60 * 1000L is 300000 ms, five minutes from entering
                        // SERVER_UPLOADING.
                        handler.postDelayed(movieUploadProgressTimeoutRunnable, 5 * 60 * 1000L)
                    }
                    MovieUploadProgressStatus.COMPLETED -> {
                        presenter.trackRecordEvents()
                        presenter.clearMovieCache(this)
                        presenter.destroyMovieUpload()
                        handler.removeCallbacks(movieUploadProgressTimeoutRunnable)
                        shareSns()
                    }
                    MovieUploadProgressStatus.FIREBASE_DATABASE_ERROR -> {
                        shareSns()
                        presenter.destroyMovieUpload()
                        handler.removeCallbacks(movieUploadProgressTimeoutRunnable)
                        presenter.resetMovieUploadStatus()
                    }
                    MovieUploadProgressStatus.SERVER_FAILED -> {
                        val errorMessage = getString(com.lorrevik.android.data.R.string.movie_upload_problem_in_server)
                        showRetryErrorDialogFragmentAlways(errorMessage)
                        handler.removeCallbacks(movieUploadProgressTimeoutRunnable)
                    }
                    else -> {
                        // Do Nothing
                    }
                }
            }
        })
    }

    /**
     * Runs if no end status arrives within five minutes of SERVER_UPLOADING; it treats the upload
     * as finished by tearing it down, resetting the status and sharing anyway.
     */
    private val movieUploadProgressTimeoutRunnable = Runnable {
        presenter.destroyMovieUpload()
        presenter.resetMovieUploadStatus()
        shareSns()
    }

    /**
     * Does nothing when no share feed is set; Twitter and Facebook are handled independently, so
     * both shares can run for one feed.
     */
    private fun shareSns() {
        val shareSnsFeed = presenter.getShareSnsFeed().value ?: return
        if (shareSnsFeed.shouldShareOnTwitter) {
            val movieUrl = ShareTextBuilder.shareSnsText(this, shareSnsFeed)
            val accessToken = TwitterShareTokenUtils.fromPreferences(ShareTwitterPreferences.getInstance(this@MainActivity))
            // Without a stored token the Twitter share is skipped and only an error is logged.
            if (accessToken == null) {
                val exception = Exception("doesn't have TwitterShareToken")
                AppLog.error(exception)
            } else {
                TwitterShareTask().execute(accessToken.token, accessToken.secret, movieUrl)
            }
        }
        if (shareSnsFeed.shouldShareOnFacebook) {
            Navigator.openFacebookShareSns(this, shareSnsFeed)
        }
    }

    /**
     * Among the factories below, only createIntentWithFinishMovieCollab sets this extra.
     */
    override fun isUploading(): Boolean {
        return intent.getBooleanExtra("ARG_IS_UPLOADING", false)
    }

    /**
     * A fragment that implements NetworkErrorListener shows the message itself; otherwise the
     * activity shows a snackbar.
     */
    override fun showNetworkErrorSnackbar() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        if (currentFragment is AbstractFragment.NetworkErrorListener) {
            val errorMessage = getString(com.lorrevik.android.data.R.string.lbl_no_internet)
            (currentFragment).onNetworkError(errorMessage)
        } else {
            showMultiLineSnackbar(getString(com.lorrevik.android.data.R.string.lbl_no_internet), Snackbar.LENGTH_SHORT)
        }
    }

    /**
     * The flag is set at once but the snackbar is shown on a later pass of the handler, so a
     * second call in the same pass is already dropped.
     */
    override fun showMultiLineSnackbar(message: String, duration: Int) {
        if (isShowingSnackbar) {
            return
        }
        isShowingSnackbar = true
        val runnable = Runnable {
            MultiLineSnackbar.show(binding.snackbarLayout, message, duration, object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    isShowingSnackbar = false
                }
            })
        }
        showSnackBarRunnable = runnable
        handler.post(runnable)
    }

    private val pageChangeToLiveRunnable = Runnable {
        if (isPaused) {
            return@Runnable
        }
        val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val isVisibleHomeFragment = isVisibleHomeFragment(currentFragment)
        if (!isVisibleHomeFragment) {
            return@Runnable
        }
        val homeFragment = currentFragment as? HomeFragment ?: return@Runnable
        val viewPager = homeFragment.viewPager
        if (viewPager != null) {
            viewPager.currentItem = HomeTabs.Tab.Live.ordinal
            hideProgressBar()
        } else {
            waitEndBindingHomeFragmentForPopUp()
        }
    }

    private fun waitEndBindingHomeFragmentForPopUp() {
        handler.postDelayed(pageChangeToLiveRunnable, 30)
    }

    /**
     * Both purchase refresh entry points re-evaluate the ads after the premium state changes.
     */
    override fun refreshPurchaseUseStatusForMainAdViewModel() {
        mainAdManager.updateAdViewLists(this)
    }

    override fun refreshPurchaseUseStatusForBottomAd() {
        toggleBottomAdView()
    }

    /**
     * Only updates when mainContainer holds a NoticeHomeFragment; the first AnalyzeSoundFragment
     * among its child fragments gets the new state.
     */
    override fun notifyPurchaseUseStatusChangedForAnalyzeSound(hasValidPremiumEntitlement: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val isVisibleNoticeHomeFragment = isVisibleNoticeHomeFragment(fragment)
        if (!isVisibleNoticeHomeFragment) {
            return
        }
        val noticeHomeFragment = fragment as? NoticeHomeFragment ?: return
        val analyzeSoundFragment = getAnalyzeSoundFragment(noticeHomeFragment) ?: return
        analyzeSoundFragment.updatePurchaseUseStatus(hasValidPremiumEntitlement)
    }

    /**
     * Same lookup as for analyze sound, but in HomeFragment's child fragments for a
     * ChannelListFragment.
     */
    override fun notifyPurchaseUseStatusChangedForChannelList(hasValidPremiumEntitlement: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val isVisibleHomeFragment = isVisibleHomeFragment(fragment)
        if (!isVisibleHomeFragment) {
            return
        }
        val homeFragment = fragment as? HomeFragment ?: return
        val channelListFragment = getChannelListFragment(homeFragment) ?: return
        channelListFragment.updatePurchaseUseStatus(hasValidPremiumEntitlement)
    }

    /**
     * A hidden player fragment is not updated.
     */
    override fun notifyPurchaseUseStatusChangedForPlayer(hasValidPremiumEntitlement: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer)
        val playerFragment = fragment as? PlayerFragment ?: return
        if (playerFragment.isHidden) {
            return
        }
        playerFragment.notifyPurchaseUseStatusChanged(hasValidPremiumEntitlement)
    }

    /**
     * Only a ProfileFragment currently in mainContainer is updated.
     */
    override fun notifyPurchaseUseStatusChangedForProfile(hasValidPremiumEntitlement: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val isVisibleProfileFragment = isVisibleProfileFragment(fragment)
        if (!isVisibleProfileFragment) {
            return
        }
        val profileFragment = fragment as? ProfileFragment ?: return
        profileFragment.updatePurchaseUseStatus(hasValidPremiumEntitlement)
    }

    /**
     * Looks for the popular-sound child inside a SearchResultFragment in mainContainer.
     */
    override fun notifyPurchaseUseStatusChangedForSearchResultPopularitySound(hasValidPremiumEntitlement: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val isVisibleSearchResultHomeFragment = isVisibleSearchResultHomeFragment(fragment)
        if (!isVisibleSearchResultHomeFragment) {
            return
        }
        val searchResultFragment = fragment as? SearchResultFragment ?: return
        val searchResultPopularSoundFragment = getSearchResultPopularitySoundFragment(searchResultFragment) ?: return
        searchResultPopularSoundFragment.updatePurchaseUseStatus(hasValidPremiumEntitlement)
    }

    override fun updateBottomTab(isHiding: Boolean) {
        binding.bottomTabLayout.animateBottomTabVisibility(isHiding)
    }

    /**
     * The upload progress view and the tab bar are given the same margin flag so they move
     * together.
     */
    override fun updateBottomTab(isConvertMargin: Boolean, momentarily: Boolean, fragmentType: FragmentType) {
        binding.movieUploadProgressView.updateVisibility(isConvertMargin)
        binding.bottomTabLayout.updateVisibilityForFragment(isConvertMargin, momentarily, fragmentType)
    }

    /**
     * Sends the boolean under the same key as the action name; no-op without a controller.
     */
    override fun sendChangeForegroundPlayActionToMediaSession(shouldForegroundPlay: Boolean) {
        MediaControllerCompat.getMediaController(this)?.apply {
            val args = Bundle().apply { putBoolean(CustomTransportControlAction.CHANGE_FOREGROUND_PLAY.key, shouldForegroundPlay) }
            transportControls.sendCustomAction(CustomTransportControlAction.CHANGE_FOREGROUND_PLAY.key, args)
        }
    }

    /**
     * Same pattern as the foreground action; connectToSession sends one of the two as soon as the
     * session connects.
     */
    override fun sendChangeBackgroundPlayActionToMediaSession(shouldBackgroundPlay: Boolean) {
        MediaControllerCompat.getMediaController(this)?.apply {
            val args = Bundle().apply { putBoolean(CustomTransportControlAction.CHANGE_BACKGROUND_PLAY.key, shouldBackgroundPlay) }
            transportControls.sendCustomAction(CustomTransportControlAction.CHANGE_BACKGROUND_PLAY.key, args)
        }
    }

    override fun sendDisplayPreviewToMediaSession(enabled: Boolean) {
        sendDisplayPreviewToMediaSession(this, enabled)
    }

    /**
     * The move type is passed as an int under the SWITCH_PLAYBACK key.
     */
    override fun sendSwitchPlaybackActionToMediaSession(moveType: Int) {
        MediaControllerCompat.getMediaController(this)?.apply {
            val args = Bundle().apply { putInt(CustomTransportControlAction.SWITCH_PLAYBACK.key, moveType) }
            transportControls.sendCustomAction(CustomTransportControlAction.SWITCH_PLAYBACK.key, args)
        }
    }

    override fun sendStopSoundActionToMediaSession() {
        MediaControllerCompat.getMediaController(this@MainActivity)?.apply {
            transportControls.stop()
        }
    }

    override fun sendPauseSoundActionToMediaSession() {
        MediaControllerCompat.getMediaController(this@MainActivity)?.apply {
            transportControls.pause()
        }
    }

    /**
     * Both player stop-at-end methods below call this with a fixed value.
     */
    override fun sendShouldStopToMediaSession(enabled: Boolean) {
        MediaControllerCompat.getMediaController(this)?.apply {
            val args = Bundle().apply { putBoolean(CustomTransportControlAction.SHOULD_STOP.key, enabled) }
            transportControls.sendCustomAction(CustomTransportControlAction.SHOULD_STOP.key, args)
        }
    }

    override fun sendEnableNotificationToMediaSession(enabled: Boolean) {
        sendEnableNotificationToMediaSession(this, enabled)
    }

    override fun disableStopAtEndOfPlayingSoundOnPlayer() {
        sendShouldStopToMediaSession(false)
    }

    override fun enableStopAtEndOfPlayingSoundOnPlayer() {
        sendShouldStopToMediaSession(true)
    }

    override fun sendFinishLiveActionToMediaSession() {
        sendActionToMediaSession(CustomTransportControlAction.FINISH_LIVE)
    }

    override fun sendStartLiveActionToMediaSession() {
        // The fab player's UI is stopped before the session is told that a live session starts.
        stopPlayFabPlayer()
        sendActionToMediaSession(CustomTransportControlAction.START_LIVE)
    }

    fun sendStartRecordActionToMediaSession() {
        // As with START_LIVE, the fab player is stopped first; both record navigations and the
        // collab waiter go through here.
        stopPlayFabPlayer()
        sendActionToMediaSession(CustomTransportControlAction.START_RECORD)
    }

    private fun stopPlayFabPlayer() {
        binding.fabPlayer.stopPlay()
    }

    /**
     * Order: reject null or illegal data, decide (and possibly pause) via isPlayNewSong, send the
     * clear-queue flag and the referer, reset the playlist id list, then ask the presenter to load
     * the feeds with a callback bound to this controller.
     */
    fun playSound(openPlayerData: OpenPlayerData?) {
        openPlayerData ?: return
        if (openPlayerData.isIllegalState()) return
        val shouldClearQueue = isPlayNewSong(openPlayerData)
        val mediaController = MediaControllerCompat.getMediaController(this) ?: return
        clearQueueForMediaSession(mediaController, shouldClearQueue)
        refreshRefererForMediaSession(mediaController, openPlayerData.playbackRefererType)
        globalQueueIdForPlaylistDetail = ArrayList<GlobalQueueId>()
        presenter.loadPlayerFeeds(openPlayerData, QueueLoadCallback(openPlayerData, this, true, mediaController))
    }

    private fun setFabPlayerBottomMargin(bottomMargin: Int) {
        binding.fabPlayer.setFabPlayerBottomMargin(bottomMargin)
    }

    /**
     * Each permission dialog pair builds the same Permissions value; the V31 variants exist for
     * the API 31 request path.
     */
    fun showDeniedPermissionDialog() {
        val deniedPermission = Permissions.Denied(Permissions.DeniedType.Record)
        showPermissionDialog(deniedPermission)
    }

    @RequiresApi(31)
    fun showDeniedPermissionDialogV31() {
        val deniedPermission = Permissions.Denied(Permissions.DeniedType.Record)
        showPermissionDialog(deniedPermission)
    }

    fun showNeverAskPermissionDialog() {
        val neverAskPermission = Permissions.NeverAsk(Permissions.NeverAskType.Record)
        showPermissionDialog(neverAskPermission)
    }

    @RequiresApi(31)
    fun showNeverAskPermissionDialogV31() {
        val neverAskPermission = Permissions.NeverAsk(Permissions.NeverAskType.Record)
        showPermissionDialog(neverAskPermission)
    }

    /**
     * The rationale dialog also receives the request so it can go on with the permission request.
     */
    fun showRationalePermissionDialog(request: RationaleRequest) {
        val rationalePermission = Permissions.Rationale(Permissions.RationaleType.Record)
        showPermissionDialog(rationalePermission, request)
    }

    @RequiresApi(31)
    fun showRationalePermissionDialogV31(request: RationaleRequest) {
        val rationalePermission = Permissions.Rationale(Permissions.RationaleType.Record)
        showPermissionDialog(rationalePermission, request)
    }

    /**
     * The general error, message and network error methods all end in showErrorDialogFragment,
     * each with its own text.
     */
    override fun showGeneralErrorDialog() {
        val generalErrorMessage = getString(R.string.lbl_error_general)
        showErrorDialogFragment(generalErrorMessage)
    }

    override fun showErrorMessageDialog(message: String) {
        showErrorDialogFragment(message)
    }

    override fun showTabShadow() {
        binding.tabShadow.showView()
    }

    private fun hideTabShadow() {
        binding.tabShadow.hideView()
    }

    override fun showNetworkErrorDialog() {
        val generalErrorMessage = getString(com.lorrevik.android.data.R.string.lbl_no_internet)
        showErrorDialogFragment(generalErrorMessage)
    }

    /**
     * Uses the snackbar path, so it is dropped when another multi-line snackbar is still showing.
     */
    override fun showNotFoundSoundSnackBar() {
        val message = getString(com.lorrevik.android.data.R.string.lbl_error_not_found_sound)
        showMultiLineSnackbar(message, Snackbar.LENGTH_SHORT)
    }

    override fun showPostMovieRetryDialog(message: String) {
        showRetryErrorDialogFragmentAlways(message)
    }

    /**
     * No-argument form used as the retry callback of the upload progress view; it shows the
     * generic upload error text.
     */
    fun showPostMovieRetryDialog() {
        val errorMessage = getString(com.lorrevik.android.data.R.string.lbl_error_during_upload)
        showPostMovieRetryDialog(errorMessage)
    }

    override fun showDisableBackgroundPlayDialog() {
        // Shown with the class's simple name as tag.
        BackgroundPlayAlertBottomSheetDialogFragment.instance
            .show(supportFragmentManager, BackgroundPlayAlertBottomSheetDialogFragment::class.java.simpleName)
    }

    override fun showCampaignPopupDialog(campaignPopupData: CampaignPopupData, placeType: PlaceType) {
        if (canShowCampaignDialog(campaignPopupData, placeType)) {
            CampaignPopupNavigator.show(this, campaignPopupData, placeType)
        }
    }

    /**
     * While a point bonus dialog is showing, the popup is parked in pointBonusViewModel instead;
     * closing either bonus dialog calls checkCampaignPopUpDataExists, and the popup then arrives
     * through showCampaignPopupEvent in initPointBonusViewModel.
     */
    private fun canShowCampaignDialog(campaignPopupData: CampaignPopupData, placeType: PlaceType): Boolean {
        if (PointBonusDialogFragment.isDialogShowing(supportFragmentManager)) {
            pointBonusViewModel.holdCampaignPopUpData(campaignPopupData to placeType)
            return false
        }
        return true
    }

    override fun navigateScheme(scheme: String?, listener: SchemeListener?) {
        // Passes the current intent and this activity twice, once for each interface role it
        // fills.
        SchemeNavigator.navigateScheme(this, intent, scheme, listener, this, this)
    }

    private fun navigateScheme(schemeUrl: String) {
        // Parse failures show the scheme's own error text; blob ids and post ids are handed to the
        // presenter to open the sound.
        navigateScheme(schemeUrl, object : SchemeListener {
            override fun onParseFailed(scheme: Scheme) {
                val errorMessage = getString(scheme.navigationErrorMessageResource)
                showMultiLineSnackbar(errorMessage, Snackbar.LENGTH_SHORT)
            }

            override fun onReceivePlaySoundFromBlobId(blobId: String) {
                presenter.openSoundFromUrl(blobId)
            }

            override fun onReceivePlaySoundFromPostId(postId: Long) {
                presenter.openFeedById(postId)
            }
        })
    }

    /**
     * Called from the campaign popup's button, which navigates to its scheme URL.
     */
    override fun transitionButtonClick(schemeUrl: String) {
        navigateScheme(schemeUrl)
    }

    /**
     * The review flow is requested asynchronously; it is launched only on success, and a failed
     * request ends silently.
     */
    override fun showRateUsDialog() {
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        val activity = this
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val reviewInfo = task.result
                val flow = manager.launchReviewFlow(activity, reviewInfo)
                flow.addOnCompleteListener { AppLog.debug("review completed") }
            }
        }
    }

    override fun toggleTabShadow(isOpened: Boolean) {
        if (isOpened) {
            showTabShadow()
        } else {
            hideTabShadow()
        }
    }

    override fun onRemoveNewsCount() {
        removeNewsCountView()
    }

    override fun removeNewsCountView() {
        getNewsCountTextView()?.apply {
            visibility = View.GONE
        }
    }

    override fun updateNewsUnreadCount(unreadCount: Int) {
        getNewsCountTextView()?.apply {
            visibility = View.VISIBLE
            text = getDisplayNewsCount(unreadCount)
        }
    }

    /**
     * Caps the badge text: 1000 becomes "999+", while 999 stays "999".
     */
    private fun getDisplayNewsCount(unreadCount: Int): String {
        return if (unreadCount > 999) {
            "999+"
        } else {
            unreadCount.toString()
        }
    }

    /**
     * Any missing step (no tab at the news position, no custom view, no badge view) gives null,
     * and the callers then do nothing.
     */
    private fun getNewsCountTextView(): TextView? {
        val tabAtPosition = binding.bottomTabLayout
            .getTabAt(BottomTabs.Tab.NEWS_TAB.ordinal)
            ?: return null
        val tabView = tabAtPosition.customView ?: return null
        return tabView.findViewById<View>(R.id.tabBadgeTextView) as? TextView
    }

    override fun showFabPlayer(isNeedShow: Boolean) {
        // The tutorial and tooltip flags are the negated shown flags, so each is requested only
        // until the presenter records it as shown.
        binding.fabPlayer.toggle(
            isNeedShow,
            !presenter.isFabPlayerTutorialShown(),
            !presenter.isFabPlayerTooltipShown()
        )
    }

    override fun onOpenPlayerFromFabPlayer() {
        presenter.onOpenPlayerFromFabPlayer()
    }

    override fun onClickPlayButtonFromFabPlayer() {
        presenter.onClickPlayButtonFromFabPlayer()
    }

    override fun onClearPlayerFromFabPlayer() {
        presenter.onClearPlayerFromFabPlayer()
    }

    override fun invokeNavigateToRecordScreenWithPermissionCheck() {
        // Build.VERSION_CODES.S is API 31, so devices on 31 or later take the V31 permission
        // request.
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            requestRecordScreenV31()
        } else {
            requestRecordScreen()
        }
    }

    override fun invokeNavigateToCollabScreenWithPermissionCheck(parentNamaId: Long, parentPartNumber: Long) {
        if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
            requestCollabScreenV31(parentNamaId, parentPartNumber)
        } else {
            requestCollabScreen(parentNamaId, parentPartNumber)
        }
    }

    /**
     * Starts the record action on the session before opening the record screen; the V31 variant
     * does the same.
     */
    fun navigateToRecordScreen() {
        sendStartRecordActionToMediaSession()
        Navigator.openRecord(this)
    }

    @RequiresApi(31)
    fun navigateToRecordScreenV31() {
        sendStartRecordActionToMediaSession()
        Navigator.openRecord(this)
    }

    override fun initPointBonusViewModel() {
        // Each login bonus event shows the dialog unless one is already present; campaign popups
        // parked by canShowCampaignDialog come back through the second observer.
        pointBonusViewModel.checkLoginBonusEvent().observe(this, EventObserver { pointBonus: PointBonus ->
            PointBonusDialogFragment.showDialogIfAbsent(supportFragmentManager, pointBonus)
        })
        pointBonusViewModel.showCampaignPopupEvent().observe(this, EventObserver {
            CampaignPopupNavigator.show(this, it.first, it.second)
        })
    }

    /**
     * Accepting the bonus opens the earned dialog unless one is already present.
     */
    override fun onClickAccept(pointBonus: PointBonus) {
        PointBonusEarnedDialogFragment.showIfAbsent(supportFragmentManager, pointBonus)
    }

    /**
     * Closing either bonus dialog lets a parked campaign popup through.
     */
    override fun onClickCloseBonusDialog() {
        pointBonusViewModel.checkCampaignPopUpDataExists()
    }

    override fun onClickCloseEarnedBonusDialog() {
        pointBonusViewModel.checkCampaignPopUpDataExists()
    }

    /**
     * These helpers only check the type of the given fragment; null is never an instance, so null
     * gives false.
     */
    private fun isVisibleInstrumentalSuggestFragment(mainContainerFragment: Fragment?): Boolean {
        return mainContainerFragment is InstrumentalSuggestFragment
    }

    private fun isVisibleHomeFragment(mainContainerFragment: Fragment?): Boolean {
        mainContainerFragment ?: return false
        return mainContainerFragment is HomeFragment
    }

    private fun isVisibleNoticeHomeFragment(mainContainerFragment: Fragment?): Boolean {
        return mainContainerFragment is NoticeHomeFragment
    }

    private fun isVisibleProfileFragment(mainContainerFragment: Fragment?): Boolean {
        return mainContainerFragment is ProfileFragment
    }

    private fun isVisibleSearchResultHomeFragment(mainContainerFragment: Fragment?): Boolean {
        return mainContainerFragment is SearchResultFragment
    }

    /**
     * Returns the first AnalyzeSoundFragment in the child list, or null when none is attached.
     */
    private fun getAnalyzeSoundFragment(noticeHomeFragment: NoticeHomeFragment): AnalyzeSoundFragment? {
        noticeHomeFragment.childFragmentManager.fragments.forEach { fragment ->
            if (fragment is AnalyzeSoundFragment) {
                return fragment
            }
        }
        return null
    }

    private fun getChannelListFragment(homeFragment: HomeFragment): ChannelListFragment? {
        homeFragment.childFragmentManager.fragments.forEach { fragment ->
            if (fragment is ChannelListFragment) {
                return fragment
            }
        }
        return null
    }

    private fun getSearchResultPopularitySoundFragment(searchResultFragment: SearchResultFragment): SearchResultPopularSoundFragment? {
        searchResultFragment.childFragmentManager.fragments.forEach { fragment ->
            if (fragment is SearchResultPopularSoundFragment) {
                return fragment
            }
        }
        return null
    }

    /**
     * Read by connectToSession to pick background or foreground play when the session connects.
     */
    override fun isJoiningPremium(): Boolean {
        return presenter.isJoiningPremium()
    }

    override fun navigateToPartyFromScheme(channelId: Int) {
        presenter.navigateToPartyFromScheme(channelId)
    }

    override fun navigateToLiveFromScheme(roomId: Int) {
        presenter.navigateToLiveFromScheme(roomId)
    }

    override fun navigateToRecordTabFromScheme(openRegularRecordingList: Boolean) {
        presenter.navigateToRecordTabFromScheme(openRegularRecordingList)
    }

    override fun navigateToPointHistoryFromScheme() {
        presenter.navigateToPointHistoryFromScheme()
    }

    override fun navigateToPointHistory() {
        Navigator.openPointHistory(this)
    }

    override fun navigateToOfferwallFromScheme() {
        presenter.navigateToOfferwallFromScheme()
    }

    override fun navigateToOfferwall() {
        Navigator.openOfferwall(this)
    }

    override fun navigateToGooglePlay() {
        BrowserUtils.openUri(this, Uri.parse("https://play.google.com/store/apps/details?id=com.lorrevik.android"))
    }

    override fun navigateToRankingFromScheme(nanaListType: String, referer: String) {
        presenter.navigateToRankingFromScheme(nanaListType, referer)
    }

    override fun navigateToAnalyticsPlayCountFromScheme() {
        presenter.navigateToAnalyticsPlayCountFromScheme()
    }

    /**
     * Opens the player for the current metadata without keeping state or animating; does nothing
     * when there is no controller or metadata.
     */
    override fun transitionToPlayer() {
        val mediaDescriptionCompat = getCurrentMediaDescriptionCompat() ?: return
        transitionToPlayer(false, false, mediaDescriptionCompat)
    }

    /**
     * Rejects invalid media and a missing connection with a snackbar; otherwise it tells the
     * player it is hidden, resets the saved hide position and opens the player at once if its view
     * was reset, or after a 500 ms delay if not.
     */
    fun transitionToPlayer(isKeptState: Boolean, shouldAnimation: Boolean, mediaDescriptionCompat: MediaDescriptionCompat) {
        if (!MediaDescriptionMapper.isValid(mediaDescriptionCompat)) {
            showMultiLineSnackbar(getString(R.string.lbl_error_general), Snackbar.LENGTH_SHORT)
            return
        }
        if (!isOnMediaBrowserConnected) {
            showMultiLineSnackbar(getString(R.string.lbl_error_general), Snackbar.LENGTH_SHORT)
            return
        }
        // Read before onHidePlayerFragmentContainer runs, so the open path is chosen from the
        // state the player had beforehand.
        val viewResetPlayerFragmentContainer = isViewResetPlayerFragmentContainer()
        onHidePlayerFragmentContainer()
        resetHidePlayerScreenPosition()
        if (viewResetPlayerFragmentContainer) {
            openPlayerFragment(isKeptState, shouldAnimation, mediaDescriptionCompat)
            return
        }
        openPlayerFragmentWithDelay(isKeptState, shouldAnimation, mediaDescriptionCompat)
    }

    /**
     * Null when no controller or metadata is available yet.
     */
    private fun getCurrentMediaDescriptionCompat(): MediaDescriptionCompat? {
        val mediaController = MediaControllerCompat.getMediaController(this) ?: return null
        val metadata = mediaController.metadata ?: return null
        return FeedMediaUtils.metadataToMediaDescription(metadata)
    }

    /**
     * The keyboard always starts hidden; the layout resizes when the bottom tab is visible with
     * the keyboard open and pans otherwise.
     */
    override fun updateSoftInputMode(isBottomTabVisibleAndOpenKeyboard: Boolean) {
        if (isBottomTabVisibleAndOpenKeyboard) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        }
    }

    /**
     * Returns whether playback is now running: stopped, paused or error starts playing and returns
     * true; playing pauses and returns false; other states such as buffering change nothing and
     * return false.
     */
    override fun updatePlaybackState(): Boolean {
        val mediaController = MediaControllerCompat.getMediaController(this) ?: return false
        val playbackState = mediaController.playbackState ?: return false
        val transportControls = mediaController.transportControls
        when (playbackState.state) {
            PlaybackStateCompat.STATE_STOPPED,
            PlaybackStateCompat.STATE_PAUSED,
            PlaybackStateCompat.STATE_ERROR -> {
                transportControls.play()
                binding.fabPlayer.startPlay()
                return true
            }
            PlaybackStateCompat.STATE_PLAYING -> {
                transportControls.pause()
                binding.fabPlayer.stopPlay()
                return false
            }
            else -> return false
        }
    }

    /**
     * Three cases: a visible player is just told to show the new media, a hidden one is shown
     * again, and when there is none a new PlayerFragment replaces the container and is added to
     * the back stack.
     */
    private fun openPlayerFragment(isKeptState: Boolean, shouldAnimation: Boolean, mediaDescriptionCompat: MediaDescriptionCompat) {
        val supportFragmentManager = supportFragmentManager
        val fragment = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer)

        if (fragment != null && fragment.isVisible) {
            AppLogger.debug(TAG, "PlayerFragment is Visible")
            onShowPlayerFragmentContainer(fragment, mediaDescriptionCompat, isKeptState, shouldAnimation)
        } else if (fragment != null && fragment.isHidden) {
            showPlayerContainerFragment(fragment, isKeptState, shouldAnimation, mediaDescriptionCompat)
        } else {
            val transaction = supportFragmentManager.beginTransaction()
            FragmentUiHelper.applyFadeAnimation(transaction)

            val playerFragment = PlayerFragment.getInstance(
                isKeptState,
                shouldAnimation,
                mediaDescriptionCompat,
                presenter.getTrackCollabLaterNavigateType()
            )
            transaction.replace(R.id.playerFragmentContainer, playerFragment, PlayerFragment::class.java.simpleName)
            // The back stack entry is what popPlayerFragmentContainer counts later to decide
            // between popping and hiding.
            transaction.addToBackStack(PlayerFragment::class.java.simpleName)
            transaction.commit()
            setScreenOptionsForPlayerContainerFragment(playerFragment)
        }
    }

    /**
     * The delayed open is skipped if the activity is paused when it fires; the Runnable is kept so
     * onDestroy can remove it.
     */
    private fun openPlayerFragmentWithDelay(isKeptState: Boolean, shouldAnimation: Boolean, mediaDescription: MediaDescriptionCompat) {
        val runnable = Runnable {
            if (isPaused) return@Runnable
            openPlayerFragment(isKeptState, shouldAnimation, mediaDescription)
        }
        openPlayerFragmentRunnable = runnable
        handler.postDelayed(runnable, 500)
    }

    private fun showPlayerContainerFragment(
        fragment: Fragment,
        isKeptState: Boolean,
        shouldAnimation: Boolean,
        mediaDescriptionCompat: MediaDescriptionCompat
    ) {
        // The fragment is notified before the show transaction, and screen options are applied
        // even when the fragment is being removed and no show is committed.
        onShowPlayerFragmentContainer(fragment, mediaDescriptionCompat, isKeptState, shouldAnimation)
        val transaction = supportFragmentManager.beginTransaction()
        FragmentUiHelper.applyFadeAnimation(transaction)
        if (!fragment.isRemoving) {
            transaction.show(fragment)
            transaction.commit()
        }
        setScreenOptionsForPlayerContainerFragment(fragment)
    }

    /**
     * False when there is no player fragment or it does not implement PlayerScreenCallbacks.
     */
    private fun isViewResetPlayerFragmentContainer(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer) ?: return false
        return if (fragment is PlayerScreenCallbacks) fragment.isViewReset() else false
    }

    override fun isPlayerFragmentContainerVisible(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer) ?: return false
        return fragment.isVisible
    }

    /**
     * Sets both keep-hide flags before popping, so the fragment that comes back sees them set,
     * then pops while keeping the player.
     */
    private fun popMainFragmentContainerSlow() {
        setKeepHideKeyboardOnPlayer()
        setKeepHideFabAndTabOnPlayer()
        invalidateOptionsMenu()
        tabStackManager?.popFragmentKeepingPlayer()
    }

    override fun pushMainContainerFragmentOnPlayerToPlayer(fragment: Fragment) {
        // Hides the player at once, with the long fade, and then pushes the fragment.
        hidePlayerFragmentContainer(true)
        replaceMainContainerFragment(fragment)
    }

    /**
     * A visible player makes the push go through pushMainContainerFragmentFromPlayer, which also
     * saves the position for restoring the player.
     */
    override fun pushMainContainerFragment(fragment: Fragment) {
        if (isPlayerFragmentContainerVisible()) {
            pushMainContainerFragmentFromPlayer(fragment)
            return
        }
        replaceMainContainerFragment(fragment)
    }

    private fun replaceMainContainerFragment(fragment: Fragment) {
        tabStackManager?.pushFragment(fragment)
        setScreenOptionsForMainContainerFragment(fragment)
    }

    override fun hideProgressBar() {
        binding.progressBar.visibility = View.GONE
    }

    override fun showProgressBar() {
        binding.progressBar.visibility = View.VISIBLE
    }

    override fun clearKeepHideKeyboardOnPlayer() {
        setKeepHideKeyboardOnPlayer(false)
    }

    override fun isKeepHideFabAndTabOnPlayer(): Boolean {
        return isKeepHideFabAndTabOnPlayer
    }

    override fun isKeepHideKeyboardOnPlayer(): Boolean {
        return isKeepHideKeyboardOnPlayer
    }

    override fun hideKeyboardFromFabPlayer() {
        // The keyboard is hidden only while a CommunityDetailFragment is in mainContainer.
        if (!isCommunityDetailAttached()) {
            return
        }
        super.hideKeyboard()
    }

    override fun sendFinishRecordActionToMediaSession() {
        sendActionToMediaSession(CustomTransportControlAction.FINISH_RECORD)
    }

    override fun setPlayerFragmentContainerBackgroundColor(colorRes: Int) {
        binding.playerFragmentContainerLayout.setBackgroundColor(ContextCompat.getColor(this, colorRes))
    }

    override fun isShowingBottomTab(): Boolean {
        return binding.bottomTabLayout.showingBottomTab
    }

    override fun setPlayerState() {
        // Registers the global layout listener that keeps the fab player above the snackbar area;
        // removePlayerState removes the same listener instance.
        binding.snackbarLayout.viewTreeObserver.addOnGlobalLayoutListener(fabPlayerBottomMarginRunnable)
        val mainContainerFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val playerFragmentContainer = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer)
        FragmentUiHelper.updateStopBehavior(mainContainerFragment, playerFragmentContainer, this)
        binding.fabPlayer.fabPlayerDelegate = this
        val isNeedShow = FragmentUiHelper.shouldShowFab(mainContainerFragment, playerFragmentContainer)
        // Both tutorial flags are passed as true here, unlike showFabPlayer, which derives them
        // from the presenter.
        binding.fabPlayer.toggle(isNeedShow, true, true)
    }

    /**
     * Undoes setPlayerState: clears the delegate, removes the layout listener and the tutorial
     * bounce, and turns off stop-at-end.
     */
    override fun removePlayerState() {
        binding.fabPlayer.fabPlayerDelegate = null
        binding.snackbarLayout.viewTreeObserver.removeOnGlobalLayoutListener(fabPlayerBottomMarginRunnable)
        binding.fabPlayer.removeTutorialBounce()
        FragmentUiHelper.disableStopAtEndOfPlayingSound(this)
    }

    /**
     * Margin is root height minus the snackbar layout's top; for example a 2000 px root with the
     * snackbar top at 1850 gives 150 px. Skipped on CommunityDetailFragment, which sets its own
     * margin.
     */
    private val fabPlayerBottomMarginRunnable = ViewTreeObserver.OnGlobalLayoutListener {
        if (supportFragmentManager.findFragmentById(R.id.mainContainer) is CommunityDetailFragment) {
            return@OnGlobalLayoutListener
        }
        setFabPlayerBottomMargin(binding.rootView.height - binding.snackbarLayout.top)
    }

    /**
     * Adds the bottom ad height when the ad is visible; a 120 px community player with a 50 px ad
     * gives 170 px.
     */
    override fun setFabPlayerBottomMarginFromCommunityDetail(communityPlayerHeight: Int) {
        var bottomMargin = communityPlayerHeight
        if (binding.bottomAdContainer.visibility == View.VISIBLE) {
            bottomMargin += binding.bottomAdContainer.height
        }
        setFabPlayerBottomMargin(bottomMargin)
    }

    override fun setIsPremiumByTicket(isPremiumByTicket: Boolean) {
        billingViewModel.setIsPremiumByTicket(isPremiumByTicket)
    }

    override fun initBillingViewModel() {
        lifecycle.addObserver(billingViewModel)
        // Each premium status change updates the presenter's premium state and refreshes both ad
        // kinds.
        billingViewModel.premiumStatusLiveData.observe(this, Observer {
            presenter.updatePremiumState(it.isValid)
            presenter.refreshMainAdPurchase()
            presenter.refreshBottomAdPurchase()
        })
    }

    override fun clearBillingViewModel() {
        lifecycle.removeObserver(billingViewModel)
    }

    /**
     * The main-container fragment is read before hiding so its screen options, the HidePlayerEvent
     * and its screen tracking all refer to the screen that becomes visible.
     */
    override fun hidePlayerFragmentContainerFromPlayer() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        hidePlayerFragmentContainer(false)
        setScreenOptionsForMainContainerFragment(currentFragment)
        RxBusProvider.getInstance().send(HidePlayerEvent())
        trackScreenEventOnHidePlayer(currentFragment)
    }

    /**
     * Outside-launch navigation is blocked on the collab preview and trimmer screens; a null
     * current fragment allows it.
     */
    private fun isPossibleTransitionByCurrentScreen(): Boolean {
        val currentFragment = tabStackManager?.getCurrentFragment()
        return currentFragment !is ImageCollabPreviewFragment && currentFragment !is MovieCollabPreviewFragment &&
                currentFragment !is MovieTrimmerFragment
    }

    private fun onShowPlayerFragmentContainer(
        fragment: Fragment,
        mediaDescriptionCompat: MediaDescriptionCompat,
        isKeptState: Boolean,
        shouldAnimation: Boolean
    ) {
        if (fragment is PlayerScreenCallbacks) {
            fragment.onShow(
                mediaDescriptionCompat,
                presenter.getTrackCollabLaterNavigateType(),
                isKeptState,
                shouldAnimation,
                false
            )
        }
    }

    /**
     * Only a fragment implementing PlayerScreenCallbacks is told it is hidden, with false as the
     * flag.
     */
    private fun onHidePlayerFragmentContainer() {
        val fragment = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer) ?: return
        if (fragment !is PlayerScreenCallbacks) {
            return
        }
        fragment.onHide(false)
    }

    /**
     * No-op when there is no player fragment or it is already hidden; with animation the long fade
     * is applied; a fragment being removed gets no hide transaction.
     */
    private fun hidePlayerFragmentContainer(animation: Boolean) {
        val fragment = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer) ?: return
        if (fragment.isHidden) {
            return
        }

        val transaction = supportFragmentManager.beginTransaction()
        if (animation) {
            FragmentUiHelper.applyLongFadeAnimation(transaction)
        }

        if (fragment.isRemoving) {
            return
        }

        transaction.hide(fragment)
        transaction.commit()
    }

    /**
     * The position is not saved for SearchResultFragment, so backing out of it does not reopen the
     * player.
     */
    private fun saveHidePlayerScreenPosition(fragment: Fragment) {
        if (fragment is SearchResultFragment) {
            return
        }
        tabStackManager?.saveHidePlayerScreenPosition()
    }

    override fun resetHidePlayerScreenPosition() {
        tabStackManager?.resetHidePlayerScreenPosition()
    }

    /**
     * Clears both keep-hide flags, pushes the new fragment at once and hides the player 100 ms
     * later; the saved position is what later makes onBackPressed restore the player.
     */
    private fun pushMainContainerFragmentFromPlayer(fragment: Fragment) {
        clearKeepHideKeyboardOnPlayer()
        clearKeepHideFabAndTabOnPlayer()
        val runnable = Runnable {
            if (isPaused) return@Runnable
            hidePlayerFragmentContainer(true)
        }
        hidePlayerFragmentContainerRunnable = runnable
        handler.postDelayed(runnable, 100)
        replaceMainContainerFragment(fragment)
        saveHidePlayerScreenPosition(fragment)
    }

    /**
     * Only when leaving a SearchFragment whose previous stack entry is an
     * InstrumentalSuggestFragment is that fragment told about the back press.
     */
    private fun popMainFragmentContainerSearchToInstrumentalSuggest(currentFragment: Fragment?) {
        currentFragment ?: return
        if (currentFragment !is SearchFragment) {
            return
        }

        val fragment = tabStackManager?.getPreviousFragment()
        val instrumentalSuggestFragment = fragment as? InstrumentalSuggestFragment ?: return
        instrumentalSuggestFragment.onBackPressedFromSearch()
    }

    private fun setKeepHideFabAndTabOnPlayer() {
        setKeepHideFabAndTabOnPlayer(true)
    }

    fun clearKeepHideFabAndTabOnPlayer() {
        setKeepHideFabAndTabOnPlayer(false)
    }

    private fun setKeepHideKeyboardOnPlayer() {
        setKeepHideKeyboardOnPlayer(true)
    }

    /**
     * Same as the main-container version but with FragmentType.PLAYER, and without the background
     * color reset or the purchase token check.
     */
    private fun setScreenOptionsForPlayerContainerFragment(currentFragment: Fragment?) {
        FragmentUiHelper.updateTabs(currentFragment, this, FragmentType.PLAYER)
        FragmentUiHelper.showKeyboardIfSearch(currentFragment)
        FragmentUiHelper.updateSoftInputMode(currentFragment, this)
        FragmentUiHelper.updatePlayerStopBehavior(currentFragment, this)
    }

    override fun onClickRateUsDialogButton(isPositiveButton: Boolean) {
        presenter.onClickRateUsDialogButton(isPositiveButton)
    }

    /**
     * The tag lookup keeps a second update dialog from stacking; recommend and require share the
     * same tag, so whichever is shown first blocks the other.
     */
    override fun showRecommendServiceUpdateDialog() {
        val serviceUpdateDialog = supportFragmentManager.findFragmentByTag(ServiceUpdateDialogFragment::class.java.simpleName)
        if (serviceUpdateDialog != null) {
            return
        }

        val dialogFragment = ServiceUpdateDialogFragment.getInstance(ServiceEntity.Update.Type.RECOMMEND)
        dialogFragment.show(supportFragmentManager, ServiceUpdateDialogFragment::class.java.simpleName)
    }

    override fun showRequireServiceUpdateDialog() {
        val serviceUpdateDialog = supportFragmentManager.findFragmentByTag(ServiceUpdateDialogFragment::class.java.simpleName)
        if (serviceUpdateDialog != null) {
            return
        }

        val dialogFragment = ServiceUpdateDialogFragment.getInstance(ServiceEntity.Update.Type.REQUIRE)
        dialogFragment.show(supportFragmentManager, ServiceUpdateDialogFragment::class.java.simpleName)
    }

    override fun onClickOKWithRecommendServiceUpdate() {
        Navigator.openMarketListing(this)
    }

    /**
     * A required update opens the store listing and closes this activity.
     */
    override fun onClickOKWithRequireServiceUpdate() {
        Navigator.openMarketListing(this)
        finish()
    }

    override fun isHidingBottomTab(): Boolean {
        return binding.bottomTabLayout.hidingBottomTab
    }

    override fun checkForUpdateAndMaintenance(shouldCheck: Boolean) {
        if (!shouldCheck) {
            return
        }
        checkForMaintenanceText()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        // binding is assigned before the history check, so onDestroy can still reach
        // binding.fabPlayer when the activity finishes on that early path.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // A launch from recents is sent back through the splash screen instead of restoring this
        // screen.
        if (isLaunchedFromHistory()) {
            Navigator.openSplashscreen(this)
            finish()
            return
        }
        // Upload status is kept only when the intent carries the uploading flag; any other launch
        // resets it.
        if (!isUploading()) {
            presenter.resetMovieUploadStatus()
        }
        // A missing or non-PlaceType extra falls back to PlaceType.UNKNOWN.
        val placeType = intent.getSerializableExtra("ARG_PLACE_TYPE") as? PlaceType
        presenter.attachView(this, savedInstanceState, placeType ?: PlaceType.UNKNOWN)
        requestNotificationPermissionIfNeeded()
    }

    private fun requestNotificationPermissionIfNeeded() {
        // Notification permission is only asked for on API 33 and above; the result is only
        // logged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) return
        if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Registered as a field initializer, so it exists before the activity is started, as
     * registerForActivityResult requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
        AppLog.debug("$isGranted")
    }

    /**
     * A visible player fragment receives the result exclusively, and when it is not an
     * ActivityResultListener the result goes nowhere else; otherwise the main-container fragment
     * receives it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        presenter.onActivityResult(requestCode, resultCode, data)
        val mainContainerFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val playerFragmentContainerFragment = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer)
        if (playerFragmentContainerFragment != null && playerFragmentContainerFragment.isVisible) {
            if (playerFragmentContainerFragment !is AbstractFragment.ActivityResultListener) {
                return
            }
            playerFragmentContainerFragment.onActivityResultFromActivity(requestCode, resultCode, data)
            return
        }
        mainContainerFragment ?: return
        if (mainContainerFragment !is AbstractFragment.ActivityResultListener) {
            return
        }
        mainContainerFragment.onActivityResultFromActivity(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes only the request code and grant results on to the imported permission result
        // helper.
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * A browser is created only when none exists; connect is asynchronous, and connectionCallback
     * finishes the setup.
     */
    override fun onStart() {
        super.onStart()

        if (mediaBrowser != null) {
            return
        }

        val browser = MediaBrowserCompat(
            this,
            ComponentName(this, MusicService::class.java),
            connectionCallback,
            null
        )
        browser.connect()
        mediaBrowser = browser
    }

    override fun onBackPressed() {
        val mainContainerFragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        val playerFragmentContainerFragment = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer)
        // A visible player consumes the back press, even while the tap lock only swallows it.
        if (playerFragmentContainerFragment != null && playerFragmentContainerFragment.isVisible) {
            if (preventTap.isPrevented) {
                return
            }
            popPlayerFragmentContainer(playerFragmentContainerFragment)
            return
        }
        // Computed before any pop changes the containers: true when the player is hidden and a
        // screen position was saved when it was left.
        val shouldHandlePopBackStack = (
            playerFragmentContainerFragment != null &&
                playerFragmentContainerFragment.isHidden && tabStackManager?.hasHidePlayerScreenPosition() == true
            )

        // Each interceptor returns true when it handled the press (closing search, a drawer,
        // in-page history or showing a cancel dialog), which ends back handling.
        if (popMainFragmentContainerCommunityMain(mainContainerFragment)) return
        if (popMainFragmentContainerCommunityDetailDrawer(mainContainerFragment)) return
        if (popMainFragmentContainerDiscover(mainContainerFragment)) return
        if (popMainFragmentContainerNewsDetail(mainContainerFragment)) return
        if (popMainFragmentContainerEditRepost(mainContainerFragment)) return
        if (mainContainerFragment is ActivityBackPressHandler) {
            val customBackPress = mainContainerFragment.onBackPressedFromActivity()
            if (customBackPress) return
        }

        // At a tab's root the activity finishes when there is no tab history, otherwise it returns
        // to the previous tab.
        if (tabStackManager?.isRootFragment() == true) {
            if (tabStackManager?.isTabHistoryEmpty() == true) {
                finish()
                return
            }
            popSwitchTab()
            return
        }

        popMainFragmentContainerSearchToInstrumentalSuggest(mainContainerFragment)
        if (shouldHandlePopBackStack) {
            popMainFragmentContainerSlow()
        } else {
            popMainFragmentContainer(tabStackManager?.getPreviousFragment())
        }

        // After a slow pop the saved position is reset and the hidden player is shown again for
        // the current media, when that media is valid.
        if (!shouldHandlePopBackStack) return
        resetHidePlayerScreenPosition()
        val mediaDescriptionCompat = getCurrentMediaDescriptionCompat() ?: return
        if (!MediaDescriptionMapper.isValid(mediaDescriptionCompat)) return
        if (playerFragmentContainerFragment != null) {
            showPlayerContainerFragment(playerFragmentContainerFragment, false, false, mediaDescriptionCompat)
        }
    }

    /**
     * With a history larger than 1 the last recorded tab is popped; with 0 or 1 entries the
     * history is cleared and the default tab is selected.
     */
    private fun popSwitchTab() {
        invalidateOptionsMenu()
        val position = if ((tabStackManager?.getTabHistorySize() ?: 0) > 1) {
            tabStackManager?.popTabHistory() ?: 0
        } else {
            tabStackManager?.clearTabHistory()
            BottomTabs.DEFAULT_TAB.ordinal
        }
        switchTab(position)
        binding.bottomTabLayout.setSelectedIcon(position)
    }

    /**
     * With no back stack entries nothing happens; with exactly one the player is told to hide but
     * stays in place; with more the top entry is popped.
     */
    private fun popPlayerFragmentContainer(fragment: Fragment) {
        if (supportFragmentManager.backStackEntryCount <= 0) {
            return
        }

        if (supportFragmentManager.backStackEntryCount == 1) {
            if (fragment is PlayerScreenCallbacks) {
                fragment.onHide(true)
            }
            return
        }
        supportFragmentManager.popBackStack()
        setScreenOptionsForPlayerContainerFragment(fragment)
    }

    /**
     * onSaveInstanceState always writes the kill flag as true, so a restored bundle normally
     * carries true; the flag is reset and the player back stack cleared, which also happens for a
     * null bundle. Only a bundle holding false keeps the player.
     */
    override fun closePlayerFragmentContainerOnKilled(bundle: Bundle?) {
        if (bundle != null && !bundle.getBoolean("KEY_APP_IS_KILLED", false)) {
            return
        }
        bundle?.putBoolean("KEY_APP_IS_KILLED", false)
        removePlayerContainerFragment()
    }

    /**
     * The entry count is read once and that many pops are queued, which empties the whole back
     * stack when a player fragment exists.
     */
    private fun removePlayerContainerFragment() {
        supportFragmentManager.findFragmentById(R.id.playerFragmentContainer) ?: return
        val num = supportFragmentManager.backStackEntryCount
        for (x in 0 until num) {
            supportFragmentManager.popBackStack()
        }
    }

    private fun popMainFragmentContainer(currentFragment: Fragment?) {
        invalidateOptionsMenu()
        tabStackManager?.popFragment()
        setScreenOptionsForMainContainerFragment(currentFragment)
    }

    /**
     * Main-container screen changes also make the player container background transparent and run
     * the purchase token check.
     */
    private fun setScreenOptionsForMainContainerFragment(currentFragment: Fragment?) {
        FragmentUiHelper.updateTabs(currentFragment, this, FragmentType.MAIN)
        FragmentUiHelper.showKeyboardIfSearch(currentFragment)
        FragmentUiHelper.updateSoftInputMode(currentFragment, this)
        FragmentUiHelper.updatePlayerStopBehavior(currentFragment, this)
        setPlayerFragmentContainerBackgroundColor(com.lorrevik.android.data.R.color.transparent)
        checkShouldUploadPurchaseToken()
    }

    private fun popMainFragmentContainerCommunityMain(mainContainerFragment: Fragment?): Boolean {
        mainContainerFragment ?: return false
        val fragment = mainContainerFragment as? CommunityMainFragment ?: return false
        if (!fragment.isSearchOpened()) {
            return false
        }

        fragment.closeSearch()
        return true
    }

    private fun popMainFragmentContainerCommunityDetailDrawer(mainContainerFragment: Fragment?): Boolean {
        mainContainerFragment ?: return false
        val fragment = mainContainerFragment as? CommunityDetailFragment ?: return false
        if (!fragment.isDrawerOpen()) {
            return false
        }

        fragment.closeDrawer()
        return true
    }

    /**
     * Discover consumes the back press only when its in-page stack is non-empty and it is resumed.
     */
    private fun popMainFragmentContainerDiscover(mainContainerFragment: Fragment?): Boolean {
        mainContainerFragment ?: return false
        val discoverFragment = mainContainerFragment as? DiscoverFragment ?: return false
        if (discoverFragment.stack.isEmpty()) {
            return false
        }

        if (!discoverFragment.isResumed) {
            return false
        }

        discoverFragment.goBack()
        return true
    }

    private fun popMainFragmentContainerNewsDetail(mainContainerFragment: Fragment?): Boolean {
        mainContainerFragment ?: return false
        val newsDetailFragment = mainContainerFragment as? NewsDetailFragment ?: return false
        if (newsDetailFragment.stack.isEmpty()) {
            return false
        }

        newsDetailFragment.goBack()
        return true
    }

    private fun popMainFragmentContainerEditRepost(mainContainerFragment: Fragment?): Boolean {
        mainContainerFragment ?: return false
        val editRepostFragment = mainContainerFragment as? EditRepostFragment ?: return false
        // When the fragment intercepts, a cancel dialog is shown and the back press ends there.
        if (editRepostFragment.shouldIntercept()) {
            editRepostFragment.showRepostCancelDialog()
            return true
        }

        return false
    }

    override fun onResume() {
        super.onResume()
        // The presenter is told whether the session's playback state reports background play as
        // disabled; the play-sound waiter is posted again for any request left pending by a pause.
        presenter.onResume(isDisabledBackgroundPlay())
        pointBonusViewModel.checkLoginBonus()
        handler.post(waitConnectedMediaBrowserForPlaySound)
    }

    private fun isDisabledBackgroundPlay(): Boolean {
        val controller = MediaControllerCompat.getMediaController(this@MainActivity)
        // A missing controller, state, extras or key all give false.
        return controller?.playbackState?.extras?.getBoolean(PlaybackStateCompatExtras.DISABLE_BACKGROUND_PLAY.key, false) ?: false
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        tabStackManager?.onSaveInstanceState(outState)

        // Written after the tab stack state; closePlayerFragmentContainerOnKilled reads it on the
        // next creation.
        outState.putBoolean("KEY_APP_IS_KILLED", true)
    }

    override fun onStop() {
        super.onStop()
        val controller = MediaControllerCompat.getMediaController(this@MainActivity)
        // The callback is unregistered even when the browser is kept below.
        controller?.unregisterCallback(mediaControllerCallback)
        // When a browser exists but has not connected yet it is kept, so onStart will not create
        // another and a later onConnected can still finish the setup.
        if (mediaBrowser != null && !mediaBrowser!!.isConnected) {
            return
        }
        mediaBrowser?.disconnect()
        mediaBrowser = null
        isOnMediaBrowserConnected = false
    }

    /**
     * Cancels the pending runnables and tears down the tab stack, fab player, browser and ad
     * observers before calling super last.
     */
    override fun onDestroy() {
        presenter.onDestroy()
        tabStackManager?.destroy()
        tabStackManager = null
        showSnackBarRunnable?.let { handler.removeCallbacks(it) }
        openPlayerFragmentRunnable?.let { handler.removeCallbacks(it) }
        handler.removeCallbacks(waitConnectedMediaBrowserForNavigateToCollabRecord)
        handler.removeCallbacks(waitConnectedMediaBrowserForPlaySound)
        hidePlayerFragmentContainerRunnable?.let { handler.removeCallbacks(it) }
        handler.removeCallbacks(pageChangeToAnalyzeSoundForSchemeRunnable)
        handler.removeCallbacks(pageChangeToSuggestCollabForSchemeRunnable)
        handler.removeCallbacks(pageChangeToSuggestRecordingForSchemeRunnable)
        handler.removeCallbacks(movieUploadProgressTimeoutRunnable)
        binding.fabPlayer.onDestroyView()
        binding.fabPlayer.fabPlayerDelegate = null
        mediaBrowser?.disconnect()
        mediaBrowser = null
        isOnMediaBrowserConnected = false
        fixInputMethodManager()
        lifecycle.removeObserver(bottomAdManager)
        lifecycle.removeObserver(mainAdManager)
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes the extra lookups below read the new intent before the presenter
        // launches from it.
        setIntent(intent)
        presenter.launchActivities()
    }

    /**
     * Priority order: digital asset links, then notification, then post id, then scheme URL; each
     * path first dismisses player dialogs, and none runs on the preview or trimmer screens.
     */
    override fun launchActivitiesFromOutside() {
        if (!isPossibleTransitionByCurrentScreen()) {
            return
        }
        if (DigitalAssetLinksHolder.getInstance().hasDigitalAssetLinks()) {
            dismissDialogAndPopupForPlayerIfNeeded()
            navigateDigitalAssetLinks()
        } else if (isFromNotification()) {
            dismissDialogAndPopupForPlayerIfNeeded()
            navigateNotification()
        } else if (hasPostId()) {
            dismissDialogAndPopupForPlayerIfNeeded()
            navigateToCollabScreen()
        } else {
            val scheme: String? = intent.getStringExtra("ARG_SCHEME_URL")
            if (scheme.isNullOrEmpty()) {
                return
            }
            dismissDialogAndPopupForPlayerIfNeeded()
            navigateScheme(scheme)
        }
    }

    override fun hasFinishRecordFlag(): Boolean {
        // Only the extra's presence counts, not its boolean value.
        return intent.hasExtra("ARG_IS_FINISH_RECORD")
    }

    override fun delayedSendFinishRecordAction() {
        // Goes through the 50 ms connection poll, which stops if the activity is paused.
        handler.post(waitConnectedMediaBrowserForSendFinishRecordAction)
    }

    private fun isFromNotification(): Boolean {
        return intent.hasExtra("from_notification")
    }

    private fun hasPostId(): Boolean {
        return intent.hasExtra("ARG_POST_ID")
    }

    private fun navigateNotification() {
        // The notification extra holds the scheme to open; an empty or missing one is logged as an
        // error.
        val scheme = intent.getStringExtra("from_notification")
        if (scheme.isNullOrEmpty()) {
            val exception = Exception("navigateNotification url is null")
            AppLog.error(exception)
            return
        }
        navigateScheme(scheme)
    }

    /**
     * Needs a post id above 0 and a navigate type of exactly "collab"; for example post id 42 with
     * "collab" requests the collab screen with 42 and part 0.
     */
    private fun navigateToCollabScreen() {
        val postId = intent.getLongExtra("ARG_POST_ID", 0)
        if (postId <= 0) return

        val param = intent.getStringExtra("ARG_NAVIGATE_TYPE")
        param ?: return
        if (!shouldNavigateToCollabScreen(param)) {
            return
        }
        invokeNavigateToCollabScreenWithPermissionCheck(postId, 0)
    }

    /**
     * A blank value is rejected first; the equality test uses the untrimmed string, so " collab "
     * with spaces is rejected as well.
     */
    private fun shouldNavigateToCollabScreen(param: String): Boolean {
        if (param.trim { it <= ' ' }.isEmpty()) {
            return false
        }
        return param == "collab"
    }

    private fun navigateDigitalAssetLinks() {
        val digitalAssetLinksRepository = DigitalAssetLinksHolder.getInstance()
        // When the holder reports links but returns none, the unknown-scheme error is shown.
        val digitalAssetLinks = digitalAssetLinksRepository.getDigitalAssetLinks() ?: run {
            val errorMessage = getString(Scheme.UNKNOWN.navigationErrorMessageResource)
            showMultiLineSnackbar(errorMessage, Snackbar.LENGTH_SHORT)
            return
        }
        val scheme = digitalAssetLinks.getUri().toString()
        navigateScheme(scheme)
        // Cleared after navigating so the next outside launch does not reuse the same link.
        digitalAssetLinksRepository.clear()
    }

    /**
     * Only a visible PlayerFragment that is not being removed is asked to dismiss its dialogs.
     */
    private fun dismissDialogAndPopupForPlayerIfNeeded() {
        val playerFragment = supportFragmentManager.findFragmentById(R.id.playerFragmentContainer) as? PlayerFragment ?: return
        if (playerFragment.isHidden) {
            return
        }
        if (playerFragment.isRemoving) {
            return
        }
        playerFragment.dismissDialogAndPopupForPlayerIfNeeded()
    }

    override fun clearPlayer() {
        val controller = MediaControllerCompat.getMediaController(this@MainActivity) ?: return
        controller.transportControls.stop()
    }

    override fun registerForGCM() {
        val intent = Intent(this@MainActivity, RegistrationJobIntentService::class.java)
        // Hands registration off to a job service instead of running it on the main thread.
        RegistrationJobIntentService.enqueueWork(this@MainActivity, intent)
    }

    override fun onShownFabPlayerTutorial() {
        presenter.setFabPlayerTutorialShown()
    }

    override fun onShownFabPlayerTooltipTutorial() {
        presenter.setFabPlayerTooltipShown()
    }

    /**
     * Negative button of the retry dialog: a server failure cancels the upload, clears the cache,
     * tears it down and resets; a client failure only clears the cache and resets; other statuses
     * are ignored.
     */
    override fun onClickButtonNegative(isChecked: Boolean) {
        val status = presenter.movieUploadProgressStatus.value ?: return
        when (status) {
            MovieUploadProgressStatus.SERVER_FAILED -> {
                presenter.cancelMovieUpload()
                presenter.clearMovieCache(this)
                presenter.destroyMovieUpload()
                presenter.resetMovieUploadStatus()
            }
            MovieUploadProgressStatus.CLIENT_UPLOADING_FAILED -> {
                presenter.clearMovieCache(this)
                presenter.resetMovieUploadStatus()
            }
            else -> {
                // Do Nothing
            }
        }
    }

    /**
     * Retry: a server failure uploads again through the presenter, a client failure restarts
     * PostService as a foreground service.
     */
    override fun onClickButtonOk(isChecked: Boolean) {
        val status = presenter.movieUploadProgressStatus.value ?: return
        when (status) {
            MovieUploadProgressStatus.SERVER_FAILED -> {
                presenter.uploadMovie()
            }
            MovieUploadProgressStatus.CLIENT_UPLOADING_FAILED -> {
                ContextCompat.startForegroundService(this, PostService.createIntent(this))
            }
            else -> {
                // Do Nothing
            }
        }
    }

    /**
     * Each select method stores its target values, if any, and then starts the matching
     * page-change poll.
     */
    override fun selectAnalyzeSoundItemInNoticeHomeTab() {
        handler.post(pageChangeToAnalyzeSoundForSchemeRunnable)
    }

    override fun selectLiveItemAndJoinRoomInHomeTab(targetRoomIdForScheme: Int) {
        this.targetRoomIdForScheme = targetRoomIdForScheme
        handler.post(pageChangeToLiveForSchemeRunnable)
    }

    override fun selectPartyItemAndJoinChannelInHomeTab(targetChannelIdForScheme: Int) {
        this.targetChannelIdForScheme = targetChannelIdForScheme
        handler.post(pageChangeToPartyForSchemeRunnable)
    }

    override fun selectSuggestCollabItemInRecordTab() {
        handler.post(pageChangeToSuggestCollabForSchemeRunnable)
    }

    override fun selectSuggestRecordingItemInRecordTab() {
        handler.post(pageChangeToSuggestRecordingForSchemeRunnable)
    }

    override fun showRankingFeedInHomeTab(tab: String, referer: String) {
        // Both values are stored before posting so every retry of the ranking runnable reads the
        // same tab and referer.
        rankingTab = tab
        schemaReferer = referer
        handler.post(pageChangeToRankingForSchemeRunnable)
    }

    /**
     * Closes a visible player through onBackPressed, selects the icon, switches and records
     * history only when the tab changes, then clears the stack unless already at the tab's root.
     */
    override fun switchToTargetBottomTabForScheme(bottomTab: BottomTabs.Tab) {
        if (isPlayerFragmentContainerVisible()) {
            onBackPressed()
        }
        binding.bottomTabLayout.setSelectedIcon(bottomTab.ordinal)
        if (!(tabStackManager != null && bottomTab.ordinal == tabStackManager!!.getCurrentTabPosition())) {
            switchTab(bottomTab.ordinal)
            tabStackManager?.recordTabHistory(bottomTab.ordinal)
        }
        if (tabStackManager?.isRootFragment() == true) {
            return
        }
        clearStackWithScrollToTop()
    }

    /**
     * After the switch, screen options follow the new current fragment and the login bonus is
     * checked on every tab change.
     */
    private fun switchTab(position: Int) {
        tabStackManager ?: return
        tabStackManager!!.switchTab(position)
        setScreenOptionsForMainContainerFragment(tabStackManager!!.getCurrentFragment())
        pointBonusViewModel.checkLoginBonus()
    }

    private fun isCommunityDetailAttached(): Boolean {
        val fragment = supportFragmentManager.findFragmentById(R.id.mainContainer)
        return fragment is CommunityDetailFragment
    }

    /**
     * Only AbstractFragment subclasses take part in screen tracking when the player hides.
     */
    private fun trackScreenEventOnHidePlayer(currentFragment: Fragment?) {
        val fragment = currentFragment as? AbstractFragment ?: return
        fragment.trackScreenEventOnHidePlayer()
    }

    fun setKeepHideFabAndTabOnPlayer(isKeptState: Boolean) {
        isKeepHideFabAndTabOnPlayer = isKeptState
    }

    fun setKeepHideKeyboardOnPlayer(isKeptState: Boolean) {
        isKeepHideKeyboardOnPlayer = isKeptState
    }

    companion object {

        /**
         * Log tag used in openPlayerFragment's debug output.
         */
        private val TAG = MainActivity::class.java.simpleName

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        @JvmStatic
        fun createIntentWithPostId(context: Context, postId: Long, screenName: String): Intent {
            val intent = createIntent(context)
            intent.putExtra("ARG_POST_ID", postId)
            intent.putExtra("ARG_NAVIGATE_TYPE", screenName)
            return intent
        }

        @JvmStatic
        fun createIntentWithClearTop(context: Context): Intent {
            return IntentUtils.createClearTopIntent(context, MainActivity::class.java)
        }

        @JvmStatic
        fun createIntentWithNotification(context: Context, fromNotification: String): Intent {
            val intent = createIntent(context)
            intent.putExtra("from_notification", fromNotification)
            return intent
        }

        @JvmStatic
        fun createIntentWithSchemes(context: Context, schemeUrl: String): Intent {
            val intent = createIntent(context)
            intent.putExtra("ARG_SCHEME_URL", schemeUrl)
            return intent
        }

        @JvmStatic
        fun createIntentWithFirstLaunch(context: Context): Intent {
            val intent = createIntentWithClearTop(context)
            intent.putExtra("ARG_PLACE_TYPE", PlaceType.FIRST_LAUNCH)
            return intent
        }

        @JvmStatic
        fun createIntentWithSignUp(context: Context): Intent {
            val intent = createIntentWithClearTop(context)
            intent.putExtra("ARG_PLACE_TYPE", PlaceType.SIGN_UP)
            return intent
        }

        @JvmStatic
        fun createIntentWithFinishRecord(context: Context): Intent {
            val intent = createIntentWithClearTop(context)
            intent.putExtra("ARG_IS_FINISH_RECORD", true)
            return intent
        }

        @JvmStatic
        fun createIntentWithFacebookShareFinishRecord(context: Context, facebookShareResultType: FacebookShareResultType): Intent {
            val intent = createIntentWithClearTop(context)
            intent.putExtra("ARG_IS_FINISH_RECORD", true)
            intent.putExtra("ARG_FACEBOOK_SHARE_FINISH_RECORD", facebookShareResultType.ordinal)
            intent.putExtra("ARG_FACEBOOK_SHARE_FINISH_RECORD_FLAG", true)
            return intent
        }

        @JvmStatic
        fun createIntentWithFinishMovieCollab(context: Context): Intent {
            val intent = createIntentWithClearTop(context)
            intent.putExtra("ARG_IS_FINISH_RECORD", true)
            intent.putExtra("ARG_IS_UPLOADING", true)
            return intent
        }
    }
}
