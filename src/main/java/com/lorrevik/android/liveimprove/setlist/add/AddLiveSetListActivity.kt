/*
 * Screen for adding songs to a live's set list. It reads the EnterLive passed in the launching
 * intent, asks AddLiveSetListViewModel to load notifications for that room, then wires the views
 * before registering observers. The search field and SearchDisplayManagerViewModel.searchWord
 * mirror each other. The first tap on the field opens SearchSoundFragment and shows the tabs,
 * which are hidden again when that fragment is destroyed. The activity finishes when a
 * notification says the user should leave, or when liveFinishManager.loading emits true.
 */
package com.lorrevik.android.liveimprove.setlist.add

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.google.android.material.snackbar.Snackbar
import com.lorrevik.android.common.activities.AbstractDaggerAppCompatActivity
import com.lorrevik.android.data.source.local.preferences.UserPreferences
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.ActivityAddLiveSetListBinding
import com.lorrevik.android.liveimprove.setlist.add.search.SearchDisplayManagerViewModel
import com.lorrevik.android.liveimprove.setlist.add.search.SearchSoundFragment
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.model.live.Notification
import com.lorrevik.android.model.util.EventObserver
import java.util.Objects
import unnamed.LiveFinishManager
import unnamed.SnackbarHelper
import unnamed.hideView
import unnamed.showSnackbar
import unnamed.showView

class AddLiveSetListActivity : AbstractDaggerAppCompatActivity() {

    /**
     * Lazy, so the extra is first read from onCreate. If the extra is missing or is not an
     * EnterLive, the cast gives null and requireNonNull throws with this message.
     */
    private val enterLive: EnterLive by lazy {
        Objects.requireNonNull<EnterLive>(
            intent.getParcelableExtra<Parcelable>(KEY_ENTER_LIVE) as? EnterLive,
            "enter live is must not be null."
        )
    }

    private val searchDisplayManagerViewModel: SearchDisplayManagerViewModel by viewModels()

    /**
     * These lateinit fields must be assigned before onCreate, which uses addLiveSetListViewModel
     * at once and the others from the observers.
     */
    lateinit var userPreferences: UserPreferences

    lateinit var addLiveSetListViewModel: AddLiveSetListViewModel

    lateinit var liveFinishManager: LiveFinishManager

    private lateinit var binding: ActivityAddLiveSetListBinding

    /**
     * Needs binding, so it runs only after onCreate has inflated the layout. The activity is the
     * lifecycle owner for every observer.
     */
    private fun initObserver() {
        addLiveSetListViewModel.notificationEvent.observe(
            this,
            EventObserver { notification ->
                when (notification) {
                    is Notification.Data -> {
                        val setListValues = notification.values
                        // shouldLeave gets the current user's id, and when it returns true the
                        // screen closes.
                        if (setListValues.shouldLeave(userPreferences.userId)) {
                            finish()
                        }
                    }
                    is Notification.Error -> {
                        SnackbarHelper.show(binding.root, getString(R.string.lbl_error_something), Snackbar.LENGTH_SHORT)
                    }
                }
            }
        )
        searchDisplayManagerViewModel.searchWord.observe(
            this,
            {
                // The TextWatcher pushes each edit into searchWord, so this echo comes back here.
                // Without the equality check, setText would fire onTextChanged again, and the same
                // word would keep going round in a loop.
                if (it != binding.searchEditText.text.toString()) {
                    binding.searchEditText.setText(it)
                }
                // The delete button is visible only while the word is non-empty.
                binding.deleteButton.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        )
        searchDisplayManagerViewModel.destroyedFragmentEvent.observe(
            this,
            {
                // Once the search fragment is gone, the tabs are hidden and the button goes back
                // to the close icon.
                binding.tabLayout.hideView()
                binding.tabUnderLine.hideView()
                binding.viewPager.hideView()
                binding.closeButton.setImageResource(R.drawable.ic_btn_live_close)
            }
        )
        searchDisplayManagerViewModel.snackBarMessage.observe(
            this,
            {
                // A null message falls back to the generic error text.
                val message = it ?: getString(R.string.lbl_error_something)
                binding.root.showSnackbar(message, Snackbar.LENGTH_SHORT)
            }
        )
        liveFinishManager.loading.observe(
            this,
            {
                if (it) {
                    finish()
                }
            }
        )
    }

    private fun initView() {
        binding.searchEditText.setOnClickListener {
            // The tag lookup tells the first tap from later ones. The first tap adds the fragment
            // to the back stack, so a back press can pop it. A later tap only returns from results
            // to the suggestions.
            if (supportFragmentManager.findFragmentByTag(SearchSoundFragment::class.java.simpleName) == null) {
                binding.closeButton.setImageResource(R.drawable.ic_btn_back)
                binding.tabLayout.showView()
                binding.tabUnderLine.showView()
                binding.viewPager.showView()
                val transaction = supportFragmentManager.beginTransaction()
                transaction.replace(R.id.search_container, SearchSoundFragment.newInstance(enterLive), SearchSoundFragment::class.java.simpleName)
                transaction.addToBackStack(null)
                transaction.commit()
            } else if (searchDisplayManagerViewModel.isShowSearchResult) {
                searchDisplayManagerViewModel.showSuggestList()
            }
        }
        binding.searchEditText.addTextChangedListener(
            object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {}
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Skips pushing text into the view model once the activity is destroyed.
                    if (!isDestroyed && s != null) {
                        searchDisplayManagerViewModel.updateSearchWord(s.toString())
                    }
                }
            }
        )
        binding.searchEditText.setOnEditorActionListener { textView, i, _ ->
            if (i == EditorInfo.IME_ACTION_SEARCH) {
                // For example, "  abc " becomes "abc" and is written back. That write fires the
                // watcher, so searchWord is updated before search() runs. If the text is blank
                // after trimming, returning false leaves the action to the IME.
                val text = textView.text.trim()
                if (text.isEmpty()) {
                    return@setOnEditorActionListener false
                }
                textView.text = text
                searchDisplayManagerViewModel.search()
                return@setOnEditorActionListener true
            } else {
                return@setOnEditorActionListener false
            }
        }
        binding.searchEditText.run {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        binding.deleteButton.setOnClickListener {
            // Only the view model is cleared here. The searchWord observer then empties the field
            // and hides this button.
            searchDisplayManagerViewModel.updateSearchWord("")
        }
        binding.viewPager.run {
            adapter = AddLiveSetListPagerAdapter(this@AddLiveSetListActivity, supportFragmentManager, enterLive)
            // With just two pages, a limit of 1 keeps both pages alive.
            offscreenPageLimit = 1
        }
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        binding.closeButtonLayout.setOnClickListener {
            onBackPressed()
        }
    }

    /**
     * The first back press leaves the search results. Otherwise the default pops the search
     * fragment from the back stack or finishes the activity.
     */
    override fun onBackPressed() {
        if (searchDisplayManagerViewModel.isShowSearchResult) {
            searchDisplayManagerViewModel.showSuggestList()
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddLiveSetListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Loads notifications for the entered live's room before the views and observers are set
        // up.
        addLiveSetListViewModel.loadNotification(enterLive.roomId)
        initView()
        initObserver()
    }

    companion object {
        private const val KEY_ENTER_LIVE = "KEY_ENTER_LIVE"
        /**
         * Puts the EnterLive into the extra that the lazy enterLive reads back.
         */
        fun createIntent(context: Context, enterLive: EnterLive): Intent {
            return Intent(context, AddLiveSetListActivity::class.java).apply {
                putExtra(KEY_ENTER_LIVE, enterLive)
            }
        }
    }
}
