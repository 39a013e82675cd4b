/*
 * Shows the comments on one post and lets the user post, reply to, copy and delete comments. User
 * actions go to actionCreator, and results come back through LiveData on the store; the observers
 * in initViews either rebuild the groupAdapter list or patch it. While replying, replyScreenName
 * and replyToCommentId hold the reply target, and the prefix is shown colored in the edit box.
 * getBodyText strips that prefix before sending, and the reply state is cleared when the prefix is
 * edited or a post succeeds. isLoadedInitialData decides whether onResume loads and which
 * RestoreType is dispatched when the view is destroyed, and a global layout listener keeps the
 * input above the keyboard.
 */
package com.lorrevik.android.comment

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.appcompat.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.flux.ui.AbstractViewInjectedDaggerFragment
import com.lorrevik.android.common.fragments.AbstractFragment
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.common.util.StringUtils
import com.lorrevik.android.data.R
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.data.source.local.rxbus.RxBusProvider
import com.lorrevik.android.data.source.remote.AppsFlyerAnalytics
import com.lorrevik.android.data.source.remote.FlurryAnalytics.Flurry
import com.lorrevik.android.databinding.FragmentCommentBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.Feed
import com.lorrevik.android.model.LoadingState
import com.lorrevik.android.model.PlaceType
import com.lorrevik.android.model.PlaybackRefererType
import com.lorrevik.android.model.RestoreType
import com.lorrevik.android.model.Scheme
import com.lorrevik.android.model.SoundComment
import com.lorrevik.android.model.SoundCommentsItem
import com.lorrevik.android.model.event.OpenPlayerEvent
import com.lorrevik.android.model.util.EventObserver
import com.xwray.groupie.GroupAdapter
import com.xwray.groupie.viewbinding.GroupieViewHolder
import java.util.regex.Pattern
import javax.inject.Inject
import unnamed.AppUtils
import unnamed.CommentActionCreator
import javax.inject.Provider
import unnamed.ProfileNavigator
import unnamed.SchemeListener
import unnamed.SnackbarHelper
import unnamed.SoundCommentItem
import unnamed.createGroupAdapterDelegate
import unnamed.getViewBottomOnScreen
import unnamed.refreshAll
import unnamed.setSafeClickListenerDefault
import unnamed.CampaignPopupNavigator
import unnamed.viewBinding

/**
 * Acts as the click listener for each comment row, the callback target for scheme links found in
 * comment text, and the receiver of network error messages.
 */
class CommentFragment : AbstractViewInjectedDaggerFragment(),
    SoundCommentItem.Listener,
    SchemeListener, AbstractFragment.NetworkErrorListener {

    private val binding: FragmentCommentBinding by viewBinding(this) {
        FragmentCommentBinding.bind(it)
    }
    private val groupAdapter: GroupAdapter<GroupieViewHolder<*>> by createGroupAdapterDelegate(this)

    /**
     * True only when the user id passed in the arguments is the current user's id; missing
     * arguments give null, and null == true is false.
     */
    private val isSelfSound: Boolean by lazy {
        arguments?.getInt(ARG_USER_ID, -1)
            ?.let(userPreferences::isMyUserId) == true
    }
    /**
     * Falls back to -1 when there are no arguments or no post id in them.
     */
    private val postId: Long by lazy { arguments?.getLong(ARG_POST_ID, -1L) ?: -1L }

    /**
     * -1 means a plain comment; any other value makes onSendButtonClick call postCommentForReply
     * with this id.
     */
    private var replyToCommentId: Int = -1

    /**
     * The factory ignores the requested class and returns the Dagger provider's instance, scoped
     * to this fragment's viewModelStore; storeFactory must be injected before the first access.
     */
    private val store: CommentStore by createViewModelLazy(
        viewModelClass = CommentStore::class,
        storeProducer = { viewModelStore },
        factoryProducer = {
            object : ViewModelProvider.NewInstanceFactory() {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>) = storeFactory.get() as T
            }
        },
    )

    // Keeps the comment box and the list above the soft keyboard
    private val onGlobalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener =
        ViewTreeObserver.OnGlobalLayoutListener {
            // The listener can run after the fragment leaves its window, while paused or after the
            // view is gone, when binding must not be touched.
            val decorView = decorView ?: return@OnGlobalLayoutListener
            if (isPaused) return@OnGlobalLayoutListener
            if (isViewDestroyed) return@OnGlobalLayoutListener
            val rect = Rect()
            decorView.getWindowVisibleDisplayFrame(rect)
            // Distance from the root's bottom down to the bottom of the visible frame. For
            // example, a root bottom at 2000 with a keyboard leaving the visible bottom at 1200
            // gives 800: the edit box is lifted by 800, and the list is padded by 800 plus the ad
            // height plus the edit box height so its last rows can scroll clear.
            val heightDiff = getViewBottomOnScreen(binding.rootLayout) - rect.bottom
            val bottomAdSize = resources.getDimensionPixelSize(R.dimen.bottom_ad_size)
            if (heightDiff != 0) {
                setMarginBottomIfNeeded(heightDiff)
                setPaddingBottomIfNeeded(heightDiff + bottomAdSize + binding.editComment.height)
            } else {
                setMarginBottomIfNeeded(0)
                setPaddingBottomIfNeeded(bottomAdSize + binding.editComment.height)
            }
        }

    /**
     * Holds the ">>name " prefix while the user is replying, otherwise null.
     */
    private var replyScreenName: String? = null

    private var hasLastPreviousItem: Boolean = false

    /**
     * Forces the first currentItems emission to replace the list; onResume loads only while it is
     * false, and it is reset in onDestroyView.
     */
    private var isLoadedInitialData = false

    @Inject
    lateinit var actionCreator: CommentActionCreator

    @Inject
    lateinit var storeFactory: Provider<CommentStore>

    @Inject
    lateinit var userPreferences: UserPreferences

    @Inject
    lateinit var appsFlyerAnalytics: AppsFlyerAnalytics

    /**
     * With the prefix ">>bob ", text that still starts with it keeps the reply. Text equal to
     * ">>bob" (the trailing space was deleted) clears the whole box. Any other text keeps what was
     * typed but drops the prefix coloring. In both of the latter cases the reply state is dropped,
     * so the next send is a plain comment.
     */
    private fun checkForUserName(name: String) {
        replyScreenName?.let { replyScreenName ->
            if (name.startsWith(replyScreenName)) {
                return
            } else if (name == replyScreenName.substring(0, replyScreenName.length - 1)) {
                // setText re-enters through the text watcher with "", which already resets the
                // reply state before this call returns.
                binding.editComment.setText("")
                disableSendButton()
            } else {
                removeCommentTextSpan()
            }
            resetValuesForReply()
        }
    }

    /**
     * Must run before the view goes away, or the listener would keep firing against a destroyed
     * binding.
     */
    private fun disableGlobalLayoutListener() {
        val decorView = decorView ?: return
        decorView.viewTreeObserver.removeOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun disableSendButton() {
        // requireActivity would throw once the fragment is detached, so color changes are skipped
        // then.
        if (activity == null) {
            return
        }
        binding.sendButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_dfe8eb))
        binding.sendButton.isEnabled = false
    }

    private fun enableGlobalLayoutListener() {
        val decorView = decorView ?: return
        decorView.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    private fun enableSendButton() {
        if (activity == null) {
            return
        }
        binding.sendButton.setTextColor(ContextCompat.getColor(requireActivity(), R.color.red_dd316e))
        binding.sendButton.isEnabled = true
    }

    /**
     * Returns the text to send. When the comment starts with the reply prefix, every literal
     * occurrence of the prefix is removed and the rest is trimmed, so ">>bob  hi" becomes "hi".
     * Pattern.quote keeps regex characters in a screen name from acting as syntax.
     */
    private fun getBodyText(comment: String): String {
        if (comment.isEmpty()) {
            return ""
        }
        val screenName = replyScreenName
        return if (screenName != null) {
            return if (comment.startsWith(screenName)) {
                val otherRegex = Regex(Pattern.quote(screenName))
                comment.replace(otherRegex, "").trim()
            } else {
                comment
            }
        } else {
            comment
        }
    }

    private val decorView: View?
        get() {
            // Null when the fragment has no activity or the activity has no window.
            return activity?.window?.decorView
        }

    private fun initActionBar() {
        binding.toolbar.setTitle(R.string.comments)
        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    private fun initViews() {
        // Registered here and removed in onDestroyView, so each created view adds exactly one
        // listener.
        enableGlobalLayoutListener()
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(
                /* context = */ context,
                /* orientation = */ RecyclerView.VERTICAL,
                /* reverseLayout = */ false
            )
            setHasFixedSize(true)
            adapter = groupAdapter
        }
        with(binding.sendButton) {
            setTextColor(ContextCompat.getColor(requireActivity(), R.color.grey_dfe8eb))
            typeface = AppUtils.nanaTypeface
            // A private-use character that the typeface set above draws as an icon.
            text = "\ue087"
            setOnClickListener {
                hideKeyboard()
                onSendButtonClick(binding.editComment.text.toString())
            }
        }
        with(binding.loadPreviousComment) {
            typeface = AppUtils.nana2Typeface
            text = "\ue716"
        }
        // Loads the page older than the comment at adapter position 0, using its commentId as the
        // cursor; the cast assumes every adapter item is a SoundCommentItem.
        binding.loadPreviousCommentLayout.setSafeClickListenerDefault {
            if (groupAdapter.itemCount > 0) {
                val item = groupAdapter.getItem(0) as SoundCommentItem
                actionCreator.loadCommentsPage(postId, item.item.commentId)
            }
        }
        binding.editComment.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(editable: Editable?) {
                // Text change events can still arrive after the view is destroyed, when binding is
                // no longer valid.
                if (isViewDestroyed) return
                editable?.let { onAfterTextChanged(editable.toString()) }
            }
        })
        // The send button starts disabled until the text watcher finds a non-empty body.
        disableSendButton()

        store.loadingState.observe(viewLifecycleOwner, EventObserver { loadingState ->
            when (loadingState) {
                LoadingState.Loading -> mainActivityInteractionInterface?.showProgressBar()
                LoadingState.Loaded -> mainActivityInteractionInterface?.hideProgressBar()
                else -> Unit
            }
        })
        store.showSnackbarMessage.observe(viewLifecycleOwner, EventObserver { request ->
            showSnackBar(request.message)
        })
        // A feed loaded from a scheme link opens the player.
        store.feedUpdated.observe(viewLifecycleOwner) { feed ->
            openPlayerScreen(listOf(feed))
        }
        store.campaignUpdated.observe(viewLifecycleOwner) { campaign ->
            campaign.let {
                CampaignPopupNavigator.show(this, it, PlaceType.SOUND_COMMENTED)
            }
        }
        // The first emission replaces the list whatever its status. Later emissions are dispatched
        // on status: LOAD and POST replace the list, PREVIOUS_LOAD merges older items and keeps
        // the scroll position, and DELETE removes store.deleteComment.
        store.currentItems.observe(viewLifecycleOwner) { item ->
            updateMoreButtonVisibility(item.hasPreviousComment)
            if (!isLoadedInitialData) {
                isLoadedInitialData = true
                refreshCommentItems(item.list)
            } else {
                when (item.status) {
                    SoundCommentsItem.Status.LOAD -> {
                        isLoadedInitialData = true
                        refreshCommentItems(item.list)
                    }

                    SoundCommentsItem.Status.POST -> {
                        refreshCommentItems(item.list)
                        onCommentPostSuccess()
                    }

                    SoundCommentsItem.Status.PREVIOUS_LOAD -> {
                        updateCommentItems(item.list)
                    }

                    SoundCommentsItem.Status.DELETE -> {
                        showCommentDeletedMessage()
                        removeDeletedComment()
                    }

                    else -> Unit
                }
            }
        }
    }

    /**
     * False when the comment, its user or the user id is null.
     */
    private fun isSelfComment(userComment: SoundComment?): Boolean {
        val userId = userComment?.feedUser?.userId ?: return false
        return userPreferences.isMyUserId(userId)
    }

    /**
     * Empty text, after removeIdeographicSpaces, ends any reply. Text that is only the reply
     * prefix keeps send disabled. checkForUserName then runs on every change.
     */
    private fun onAfterTextChanged(comment: String) {
        if (StringUtils.removeIdeographicSpaces(comment).isEmpty()) {
            resetValuesForReply()
            disableSendButton()
        } else {
            if (StringUtils.removeIdeographicSpaces(getBodyText(comment)).isEmpty()) {
                disableSendButton()
            } else {
                enableSendButton()
            }
        }

        checkForUserName(comment)
    }

    private fun onCommentPostSuccess() {
        // Cleared before processCommentPostSuccess empties the box, so the text watcher then finds
        // no prefix to check.
        resetValuesForReply()
        if (isSelfSound) {
            // The event is labeled Self or Others depending on whether the post belongs to the
            // current user.
            Flurry.trackEvent(
                "Comment",
                "Comment_on",
                "Self"
            )
        } else {
            Flurry.trackEvent(
                "Comment",
                "Comment_on",
                "Others"
            )
        }
        appsFlyerAnalytics.trackEvent(AppsFlyerAnalytics.Event.COMMENT)
        processCommentPostSuccess()
        // The campaign comes back through campaignUpdated and is shown as a popup.
        actionCreator.loadCampaign(type = PlaceType.SOUND_COMMENTED)
    }

    override fun onClickMoreOptions(view: View, comment: SoundComment, isSoundOwner: Boolean) {
        val contextThemeWrapper =
            ContextThemeWrapper(activity, com.lorrevik.android.R.style.MyPopupMenuTextAppearance)
        val popup = PopupMenu(contextThemeWrapper, view)
        val selfComment = isSelfComment(comment)
        // The comment's author gets the poster menu, even if they also own the sound; the sound
        // owner gets the owner menu; everyone else gets the plain menu.
        val menuRes: Int = if (selfComment && isSoundOwner) {
            com.lorrevik.android.R.menu.menu_comment_poster
        } else if (isSoundOwner) {
            com.lorrevik.android.R.menu.menu_comment_sound_owner
        } else if (selfComment) {
            com.lorrevik.android.R.menu.menu_comment_poster
        } else {
            com.lorrevik.android.R.menu.menu_comment
        }
        popup.menuInflater.inflate(menuRes, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            if (context == null) return@setOnMenuItemClickListener false
            return@setOnMenuItemClickListener when (item.itemId) {
                com.lorrevik.android.R.id.menu_copy -> {
                    StringUtils.copyToClipboard(
                        getString(R.string.lbl_comment_copy),
                        comment.body,
                        context
                    )
                    return@setOnMenuItemClickListener true
                }

                com.lorrevik.android.R.id.menu_reply -> {
                    // Reply is possible only when the comment has a user to address.
                    comment.feedUser?.let { feedUser ->
                        onCommentReply(comment.commentId, feedUser.screenName)
                    }
                    return@setOnMenuItemClickListener true
                }

                com.lorrevik.android.R.id.menu_delete -> {
                    showDeleteConfirmationDialog(comment.commentId)
                    return@setOnMenuItemClickListener true
                }

                else -> false
            }
        }
        popup.show()
    }

    /**
     * For screenName "bob" the prefix is ">>bob ". The fields are set before setReplyScreenName,
     * because its setText runs the text watcher, which must already see the prefix so it keeps
     * send disabled.
     */
    private fun onCommentReply(replyToCommentId: Int, screenName: String) {
        // create reply to screen name
        val replyScreenName = String.format(">>%s ", screenName)
        this.replyScreenName = replyScreenName
        // start replying
        this.replyToCommentId = replyToCommentId
        setReplyScreenName(replyScreenName)
    }

    override fun onClickProfileIcon(userId: Int) {
        ProfileNavigator.pushProfile(userId, mainActivityInteractionInterface)
    }

    override fun onClickUserName(userId: Int) {
        ProfileNavigator.pushProfile(userId, mainActivityInteractionInterface)
    }

    private fun onSendButtonClick(comment: String) {
        // Only the body is sent; the ">>name " prefix is stripped.
        val sendText = getBodyText(comment)
        if (replyToCommentId == -1) {
            actionCreator.postComment(postId, sendText)
        } else {
            actionCreator.postCommentForReply(postId, sendText, replyToCommentId)
        }
    }

    private fun openPlayerScreen(list: List<Feed>) {
        // The single loaded feed is sent over RxBus, starting at index 0, with COMMENT as the
        // referer.
        val event = OpenPlayerEvent(list, 0, PlaybackRefererType.COMMENT)
        RxBusProvider.getInstance().send(event)
        hideKeyboard()
        mainActivityInteractionInterface?.resetHidePlayerScreenPosition()
    }

    /**
     * Empties the box and smooth-scrolls to the last item, or stops when there is no layout
     * manager. The check that follows reads positions before the smooth scroll has moved: if the
     * first item is fully visible the app bar stays, otherwise it collapses.
     */
    private fun processCommentPostSuccess() {
        binding.editComment.setText("")
        binding.recyclerView.layoutManager?.smoothScrollToPosition(
            /* recyclerView = */ binding.recyclerView,
            /* state = */ null,
            /* position = */ groupAdapter.itemCount - 1
        ) ?: return
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager
        if (layoutManager?.findFirstCompletelyVisibleItemPosition() == 0) {
            return
        }
        binding.appBarLayout.setExpanded(false)
    }

    /**
     * Builds a fresh row for every comment and replaces the adapter contents.
     */
    private fun refreshCommentItems(list: List<SoundComment>) {
        val commentItems = list.map {
            SoundCommentItem(
                item = it,
                isSelfSound = isSelfSound,
                listener = this,
            )
        }
        groupAdapter.refreshAll(commentItems)
    }

    /**
     * Removes the reply prefix coloring but keeps the typed text.
     */
    private fun removeCommentTextSpan() {
        val spans = binding.editComment.text.getSpans(
            0,
            binding.editComment.text.length,
            ForegroundColorSpan::class.java
        )
        for (span in spans) {
            binding.editComment.text.removeSpan(span)
        }
    }

    private fun removeDeletedComment() {
        // Nothing is removed when the store has no deleted comment; otherwise a new row is built
        // for it and passed to groupAdapter.remove.
        val comment = store.deleteComment
        comment?.let {
            groupAdapter.remove(
                SoundCommentItem(
                    item = it,
                    isSelfSound = isSelfSound,
                    listener = this
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // A recreated view resets the flag, so comments are reloaded then, unless
        // restoreFromViewModel already started a load.
        if (!isLoadedInitialData) {
            actionCreator.loadComments(postId)
        }
    }

    private fun requestCommentBoxFocus() {
        binding.editComment.requestFocus()
        showKeyboard()
    }

    private fun resetValuesForReply() {
        replyToCommentId = -1
        replyScreenName = null
    }

    /**
     * If the last view was destroyed before data arrived (NETWORK_ERROR), comments are reloaded
     * here and the flag is set, so the following onResume does not load them a second time.
     */
    private fun restoreFromViewModel() {
        store.lastRestoreType.value?.let { type ->
            if (type == RestoreType.NETWORK_ERROR) {
                actionCreator.loadComments(postId)
                isLoadedInitialData = true
            }
        }
    }

    override fun onDestroyView() {
        // Records whether data had loaded, for restoreFromViewModel to read when the next view is
        // created.
        val type = if (isLoadedInitialData) RestoreType.MAIN else RestoreType.NETWORK_ERROR
        actionCreator.dispatchRestore(restoreType = type)
        isLoadedInitialData = false
        disableGlobalLayoutListener()
        groupAdapter.clear()
        super.onDestroyView()
    }

    override val screenNameType: AnalyticsScreenNameType
        get() = AnalyticsScreenNameType.COMMENT

    fun showSnackBar(message: String) {
        SnackbarHelper.show(binding.snackbarView, message, Snackbar.LENGTH_SHORT)
    }

    /**
     * Layout params are reassigned only on change. Each reassignment requests a layout, which
     * fires the global layout listener again.
     */
    private fun setMarginBottomIfNeeded(marginBottom: Int) {
        val view = binding.editComment
        val params = view.layoutParams as ConstraintLayout.LayoutParams
        if (params.bottomMargin != marginBottom) {
            params.setMargins(0, 0, 0, marginBottom)
            view.layoutParams = params
        }
    }

    private fun setPaddingBottomIfNeeded(bottomPadding: Int) {
        // Same guard as for the margin, so that repeated layout passes stop once the padding is
        // stable.
        if (binding.recyclerView.paddingBottom == bottomPadding) {
            return
        }
        with(binding.recyclerView) {
            setPadding(0, 0, 0, bottomPadding)
        }
    }

    /**
     * The prefix is colored with SPAN_EXCLUSIVE_EXCLUSIVE, so text typed after it stays uncolored,
     * and the cursor is placed after it. The text watcher then sees ">>bob " with an empty body
     * and keeps send disabled.
     */
    private fun setReplyScreenName(replyScreenName: String) {
        if (activity == null) {
            return
        }

        val spannableString = SpannableString(replyScreenName)
        spannableString.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.red_ef4d5f)),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding.editComment.setText(spannableString)
        binding.editComment.setSelection(replyScreenName.length)
        binding.editComment.requestFocus()
        showKeyboard()
    }

    private fun showCommentDeletedMessage() {
        showSnackBar(getString(R.string.lbl_comment_deleted))
    }

    private fun showDeleteConfirmationDialog(commentId: Int) {
        // Showing the dialog while paused is skipped.
        if (isPaused) return
        val dialog = AlertDialogFragment.newInstance(
            id = "",
            title = getString(R.string.lbl_sure_to_delete),
            okString = getString(R.string.lbl_delete),
            cancelString = getString(R.string.lbl_cancel),
        )
        dialog.setDialogInteractionListener(object : AlertDialogFragment.ButtonListener {
            override fun onClickButtonOk(isWallet: Boolean) {
                // The result comes back as a DELETE status on currentItems.
                actionCreator.deleteComment(postId, commentId)
            }
        })
        dialog.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    private fun updateCommentItems(list: List<SoundComment>) {
        // The number of rows added. With 20 rows shown and a 40-row list, diff is 20; from first
        // visible position 0 the list scrolls to 19, the row just above the old top row.
        val diff = list.size - groupAdapter.groupCount
        val commentItems = list.map {
            SoundCommentItem(
                item = it,
                isSelfSound = isSelfSound,
                listener = this,
            )
        }
        groupAdapter.update(commentItems)
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return
        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        binding.recyclerView.scrollToPosition(firstVisibleItem + diff - 1)
    }

    private fun updateMoreButtonVisibility(hasPrevious: Boolean) {
        hasLastPreviousItem = hasPrevious
        // The load-previous row is hidden when there are no older comments.
        binding.loadPreviousCommentLayout.visibility = if (hasPrevious) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun onTextLinkClick(textView: View, clickedString: String) {
        // Links in comment text go to scheme navigation; the results come back through the
        // SchemeListener callbacks below.
        mainActivityInteractionInterface?.navigateScheme(scheme = clickedString, listener = this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setHasOptionsMenu(true)
        return inflater.inflate(com.lorrevik.android.R.layout.fragment_comment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without arguments nothing is initialized and no comments are loaded.
        val comments = arguments ?: return
        initActionBar()
        initViews()
        Flurry.screen("Playback/Comments")
        if (comments.getBoolean(ARG_SHOULD_OPEN_KEYBOARD, false)) {
            requestCommentBoxFocus()
        }
        restoreFromViewModel()
    }

    override fun onReceivePlaySoundFromPostId(postId: Long, blobId: String) {
        // Delegates explicitly to SchemeListener's own implementation of this overload.
        super<SchemeListener>.onReceivePlaySoundFromPostId(postId = postId, blobId = blobId)
    }

    override fun onReceivePlaySoundFromPostId(postId: Long) {
        actionCreator.loadFeed(postId = postId)
    }

    override fun onReceivePlaySoundFromBlobId(blobId: String) {
        actionCreator.loadFeedBlob(blobId = blobId)
    }

    override fun onParseFailed(scheme: Scheme) {
        showSnackBar(getString(scheme.navigationErrorMessageResource))
    }

    override fun onNetworkError(message: String) {
        showSnackBar(message)
    }

    /**
     * Argument keys shared by getInstance and the lazy readers above.
     */
    companion object {
        private const val ARG_POST_ID = "post_id"
        private const val ARG_SHOULD_OPEN_KEYBOARD = "should_open_keyboard"
        private const val ARG_USER_ID = "user_id"

        /**
         * userId is compared with the current user to set isSelfSound; shouldOpenKeyboard focuses
         * the comment box once the view is created.
         */
        @JvmStatic
        fun getInstance(
            postId: Long,
            shouldOpenKeyboard: Boolean,
            userId: Int
        ): CommentFragment {
            val fragment = CommentFragment()
            fragment.arguments = Bundle().apply {
                putLong(ARG_POST_ID, postId)
                putBoolean(ARG_SHOULD_OPEN_KEYBOARD, shouldOpenKeyboard)
                putInt(ARG_USER_ID, userId)
            }
            return fragment
        }
    }
}
