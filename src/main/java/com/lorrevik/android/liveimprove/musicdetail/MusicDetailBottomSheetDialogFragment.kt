/*
 * Shows the details of one post in a bottom sheet: title, artist, caption as lyrics, the poster
 * and up to three collaborators. It also lets the viewer applaud, mark the post for collaboration
 * later and follow the poster. The companion builds the arguments and shows the sheet. onAttach
 * injects the view model. onViewCreated registers observers and then asks the view model to load
 * the post. The load event fills the whole view and wires the click listeners, which call the view
 * model's update methods with referer and liveId. Each update event then redraws only its own
 * control.
 */
package com.lorrevik.android.liveimprove.musicdetail

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.DialogBottomSheetMusicDetailBinding
import com.lorrevik.android.model.Collabration
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.LiveRefererType
import com.lorrevik.android.model.Sound
import javax.inject.Inject
import unnamed.AndroidInjectionHelper
import unnamed.hideView
import unnamed.ImageBindingAdapters.setCircleUserImageLarge
import unnamed.makeInvisible
import unnamed.observeSnackbarText
import unnamed.showView
import unnamed.InfoTextBuilder

class MusicDetailBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModel: MusicDetailBottomSheetViewModel

    @Inject
    lateinit var userPreferences: UserPreferences

    private lateinit var binding: DialogBottomSheetMusicDetailBinding
    /**
     * Read lazily from the arguments, so it needs the fragment to have been built through
     * newInstance; requireArguments throws when there are no arguments at all.
     */
    private val postId: Long by lazy { requireArguments().getLong(ARGS_POST_ID) }
    /**
     * Evaluated once per fragment instance. LIVE_SOUND_DETAIL is pushed onto the stored referer
     * type only on first use, and every later click reuses the same string. The non-null cast
     * requires the argument to be present.
     */
    private val referer: String by lazy {
        val refererType = requireArguments().getSerializable(ARGS_REFERER_TYPE) as LiveRefererType
        refererType.push(LiveRefererType.LIVE_SOUND_DETAIL)
        refererType.toString()
    }
    /**
     * An absent live id becomes an empty string instead of null.
     */
    private val liveId: String by lazy { requireArguments().getString(ARGS_LIVE_ID) ?: "" }

    companion object {
        /**
         * Used as the fragment-manager tag, so show() can tell whether a sheet is already present.
         */
        private val TAG = MusicDetailBottomSheetDialogFragment::class.simpleName

        private const val ARGS_POST_ID = "args_feed"
        private const val ARGS_REFERER_TYPE = "args_referer_type"
        private const val ARGS_LIVE_ID = "args_live"

        /**
         * The referer type goes into the Bundle as an object and is read back with getSerializable
         * in referer.
         */
        fun newInstance(postId: Long, refererType: LiveRefererType, liveId: String): MusicDetailBottomSheetDialogFragment {
            val fragment = MusicDetailBottomSheetDialogFragment()
            val args = bundleOf(
                ARGS_POST_ID to postId,
                ARGS_REFERER_TYPE to refererType,
                ARGS_LIVE_ID to liveId
            )
            fragment.arguments = args
            return fragment
        }

        /**
         * A null manager makes this a no-op. If a fragment with TAG is already found, no second
         * sheet is created.
         */
        fun show(manager: FragmentManager?, postId: Long, refererType: LiveRefererType, liveId: String) {
            manager ?: return
            if (manager.findFragmentByTag(TAG) == null) {
                newInstance(postId, refererType, liveId).show(manager, TAG)
            }
        }
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel and userPreferences are set before
        // any later callback uses them.
        AndroidInjectionHelper.inject(this)
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set here because a dialog fragment's style has to be chosen before its dialog is
        // created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.LiveBottomSheetDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated without the container; the dialog provides the parent view.
        binding = DialogBottomSheetMusicDetailBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Snackbar messages from the view model appear inside the sheet's own layout rather than
        // the host screen.
        binding.snackbarLayout.observeSnackbarText(this, viewModel.snackBarMessage, Snackbar.LENGTH_SHORT)
        // Observers are attached before loadPosts is called, so a listener is ready whenever the
        // result is posted.
        initObserver()
        viewModel.loadPosts(postId)
    }

    private fun initObserver() {
        // Bound to viewLifecycleOwner, so the callbacks stop once the view is destroyed and
        // binding is not touched afterwards.
        viewModel.loadPostsEvent.observe(viewLifecycleOwner, Observer { feed ->
            applyView(feed)
        })
        viewModel.updateApplauseEvent.observe(viewLifecycleOwner, Observer { feed ->
            applyApplause(feed.isApplaused, feed.applauseCount)
        })
        viewModel.updateCollaborationLaterEvent.observe(viewLifecycleOwner, Observer { feed ->
            applyCollaborationLater(feed.isCollabLater)
        })
        viewModel.updateFollowEvent.observe(viewLifecycleOwner, Observer { feed ->
            applyFollow(feed.feedUser.isFollowing)
        })
    }

    private fun applyView(feed: Feed) {
        binding.title.text = feed.title
        // Artist and lyrics are only revealed when non-empty. They are never hidden again here, so
        // they otherwise keep their layout default.
        if (feed.artist.isNotEmpty()) {
            binding.artist.showView()
            binding.artist.text = feed.artist
        }
        binding.userIcon.setCircleUserImageLarge(InfoTextBuilder.build(resources, feed.feedUser))
        binding.userPartIcon.setImageResource(Sound.Part.getRoundPartIconForUser(feed.partId))
        binding.userName.text = feed.feedUser.screenName

        if (feed.caption.isNotEmpty()) {
            binding.lyrics.showView()
            binding.lyrics.text = feed.caption
        }

        // Users cannot follow themselves
        if (feed.feedUser.userId == userPreferences.userId) {
            binding.followLayout.hideView()
        } else {
            // The follow listener is attached only for other users' posts. The follow, applause
            // and collaboration buttons do nothing until the first load event arrives.
            binding.followLayout.setOnClickListener {
                viewModel.updateFollow(referer, liveId)
            }
        }
        binding.applause.setOnClickListener {
            viewModel.updateApplause(referer, liveId)
        }
        binding.collaborationLater.setOnClickListener {
            viewModel.updateCollaborationLater(referer, liveId)
        }

        // The first render uses the same helpers as the update events, so the initial state and
        // later toggles are drawn the same way.
        applyApplause(feed.isApplaused, feed.applauseCount)
        applyCollaborationLater(feed.isCollabLater)
        applyFollow(feed.feedUser.isFollowing)
        applyCollaborators(feed.collabrationList)
    }

    private fun applyApplause(isApplaused: Boolean, count: Int) {
        binding.applause.setImageResource(if (isApplaused) R.drawable.ic_applause_on else R.drawable.ic_applause_off)
        binding.applauseCount.text = count.toString()
    }

    private fun applyCollaborationLater(isCollabLater: Boolean) {
        binding.collaborationLater.setImageResource(if (isCollabLater) R.drawable.ic_btn_collab_latar_on else R.drawable.ic_btn_collab_latar)
    }

    private fun applyFollow(isFollowing: Boolean) {
        // For example, isFollowing true gives the following label, grey text and the following
        // background; false gives the follow label in white.
        val title = if (isFollowing) R.string.lbl_live_following_user else R.string.lbl_live_follow_user
        val textColor = if (isFollowing) R.color.grey_999999 else R.color.white
        val background = if (isFollowing) R.drawable.bg_live_following_user_button else R.drawable.bg_live_follow_user_button
        binding.followLayout.setBackgroundResource(background)
        binding.followText.apply {
            setText(title)
            setTextColor(ContextCompat.getColor(requireContext(), textColor))
        }
    }

    // Shows up to three collaborators and a "more" indicator when there are further ones
    private fun applyCollaborators(list: List<Collabration>) {
        // Every slot is reset first, so a shorter list after a longer one leaves no stale avatars
        // behind.
        hideAllCollaborators()
        if (list.isEmpty()) return

        // Each slot ends with "?: return", which stops at the first missing index. With two
        // collaborators, slots one and two are filled, index 2 is null and the method returns
        // before the "more" check. With five, all three slots are shown along with the "more"
        // indicator.
        list.getOrNull(0)?.let {
            binding.cross.showView()
            binding.collaboratorUserFirst.showView()
            binding.collaboratorUserFirst.setCircleUserImageLarge(it.user.picUrl)
            binding.collaboratorUserPartFirst.showView()
            binding.collaboratorUserPartFirst.setImageResource(Sound.Part.getRoundPartIconForUser(it.partId))
        } ?: return

        list.getOrNull(1)?.let {
            binding.collaboratorUserSecond.showView()
            binding.collaboratorUserSecond.setCircleUserImageLarge(it.user.picUrl)
            binding.collaboratorUserPartSecond.showView()
            binding.collaboratorUserPartSecond.setImageResource(Sound.Part.getRoundPartIconForUser(it.partId))
        } ?: return

        list.getOrNull(2)?.let {
            binding.collaboratorUserThird.showView()
            binding.collaboratorUserThird.setCircleUserImageLarge(it.user.picUrl)
            binding.collaboratorUserPartThird.showView()
            binding.collaboratorUserPartThird.setImageResource(Sound.Part.getRoundPartIconForUser(it.partId))
        } ?: return

        // Size 4 or greater reveals both the "more" icon and its title; exactly three shows no
        // indicator.
        if (list.size > 3) {
            binding.more.showView()
            binding.moreTitle.showView()
        }
    }

    /**
     * Covers every view that applyCollaborators can reveal, including the cross and the "more"
     * pair.
     */
    private fun hideAllCollaborators() {
        binding.cross.makeInvisible()
        binding.collaboratorUserFirst.makeInvisible()
        binding.collaboratorUserPartFirst.makeInvisible()
        binding.collaboratorUserSecond.makeInvisible()
        binding.collaboratorUserPartSecond.makeInvisible()
        binding.collaboratorUserThird.makeInvisible()
        binding.collaboratorUserPartThird.makeInvisible()
        binding.more.makeInvisible()
        binding.moreTitle.makeInvisible()
    }
}
