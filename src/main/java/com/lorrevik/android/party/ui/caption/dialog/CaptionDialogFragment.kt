/*
 * Shows a transparent, titleless dialog with a view pager that has one page per ReservationTab
 * value, and each page is built from the reservation detail given to newInstance. The view model's
 * events close the dialog and pass cancel and memo-completion on to the parent fragment, but only
 * when that parent implements EditMemoListener. Releasing the back key also reports the caption
 * tab's memo, the dialog type and the current page index. During setup the pager jumps to the
 * entity's lastTabIndex, and a posted runnable then reports that page to the view model; onPause
 * cancels the runnable and isDestroyedView guards it.
 */
package com.lorrevik.android.party.ui.caption.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.model.ReservationDetailEntity
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.DialogFragmentCaptionBinding
import com.lorrevik.android.party.ui.caption.CaptionFragment
import dagger.android.support.DaggerDialogFragment
import javax.inject.Inject
import unnamed.EditMemoListener
import unnamed.ReservationTab

class CaptionDialogFragment : DaggerDialogFragment() {

    companion object {
        private const val ARG_RESERVATION_DETAIL_ENTITY = "ARG_RESERVATION_DETAIL_ENTITY"

        /**
         * The entity is stored as a Serializable argument, so it comes back with the fragment when
         * the fragment is recreated.
         */
        fun newInstance(reservationDetailEntity: ReservationDetailEntity): CaptionDialogFragment {
            return CaptionDialogFragment().apply {
                this.arguments = Bundle().apply {
                    this.putSerializable(ARG_RESERVATION_DETAIL_ENTITY, reservationDetailEntity)
                }
            }
        }
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel by viewModels<CaptionDialogViewModel>(
        factoryProducer = { viewModelFactory }
    )
    private lateinit var binding: DialogFragmentCaptionBinding
    /**
     * The entity is read once, on first access; requireArguments throws if no arguments were set,
     * and the cast fails if this key is missing.
     */
    private val reservationDetailEntity by lazy {
        requireArguments().getSerializable(ARG_RESERVATION_DETAIL_ENTITY) as ReservationDetailEntity
    }
    /**
     * This stays null unless the parent fragment implements EditMemoListener, and every listener
     * call below is then skipped.
     */
    private var listener: EditMemoListener? = null
    private val handler = Handler()
    /**
     * It is set in onDestroyView and cleared in onCreateDialog, so the posted runnable can skip a
     * binding whose view is gone.
     */
    private var isDestroyedView = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is EditMemoListener) {
            listener = parentFragment as? EditMemoListener
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These observers read binding, which is safe only because onCreateView has already run
        // before onActivityCreated.
        viewModel.dialogDismissEvent.observe(this, Observer {
            dismiss()
        })
        viewModel.cancelReservation.observe(this, Observer {
            listener?.onCancelReservationClicked()
        })
        viewModel.editMemoCompleted.observe(this, Observer {
            listener?.onEditMemoCompleted(
                getCurrentCaptionMemo(),
                reservationDetailEntity.captionDialogType,
                binding.viewPager.currentItem
            )
        })
        binding.viewModel = viewModel
        initTabLayout()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A newly created dialog means a new view is coming, so the runnable may run again.
        isDestroyedView = false
        return Dialog(requireContext(), R.style.TransparentDialogTheme).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The keyboard starts hidden, and the window resizes when the keyboard does appear.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            // Only the release of the back key reports the memo; returning false leaves the key
            // unconsumed, so the dialog's normal back handling still runs.
            setOnKeyListener { _, keyCode, keyEvent ->
                if (keyEvent.action == KeyEvent.ACTION_UP) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            listener?.onEditMemoCompleted(
                                getCurrentCaptionMemo(),
                                reservationDetailEntity.captionDialogType,
                                binding.viewPager.currentItem
                            )
                        }
                    }
                }
                return@setOnKeyListener false
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DialogFragmentCaptionBinding.inflate(LayoutInflater.from(context))
        // The view model gets the entity here, before onActivityCreated starts observing its
        // events.
        viewModel.setArguments(reservationDetailEntity)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        isDestroyedView = true
    }

    override fun onPause() {
        super.onPause()
        hideKeyboard()
        // This drops a pending page report so it cannot run while the dialog is paused.
        handler.removeCallbacks(sendDefaultTabPageSelected)
    }

    private fun initTabLayout() {
        with(binding.viewPager) {
            // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed; each
            // page's fragment comes from the ReservationTab at that ordinal.
            adapter = object : FragmentPagerAdapter(
                childFragmentManager,
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount(): Int = ReservationTab.values().size

                override fun getPageTitle(position: Int): CharSequence? = null

                override fun getItem(position: Int): Fragment {
                    return ReservationTab.fromOrdinal(position)
                        .fragment(reservationDetailEntity)
                }
            }
        }

        // setupWithViewPager creates one tab per adapter page, so the indices in the loop below
        // match the pages.
        binding.tabLayout.setupWithViewPager(binding.viewPager)

        for (index in 0 until ReservationTab.values().size) {
            binding.tabLayout.getTabAt(index)?.setCustomView(R.layout.view_search_result_posts_tab)
            binding.tabLayout.getTabAt(index)?.customView?.findViewById<TextView>(R.id.title)
                ?.let {
                    it.text = resources.getString(
                        ReservationTab.fromOrdinal(index).titleResId
                    )
                    it.setTextColor(
                        ContextCompat.getColor(
                            it.context,
                            ReservationTab.fromOrdinal(index).defaultTextColorResId
                        )
                    )

                    // This runs before setCurrentItem, so it bolds the page the pager shows at
                    // that moment; moving to lastTabIndex afterwards restyles the tabs through
                    // TabColorListener.
                    if (index == binding.viewPager.currentItem) {
                        it.typeface = Typeface.DEFAULT_BOLD
                    }
                }
        }

        // The listener is added before setCurrentItem so that the jump to lastTabIndex also
        // recolours the tabs.
        binding.tabLayout.addOnTabSelectedListener(
            TabColorListener()
        )
        binding.viewPager.setCurrentItem(reservationDetailEntity.lastTabIndex, false)
        // The page report is posted rather than sent directly, so it runs after the pager has
        // settled on its page.
        handler.post(sendDefaultTabPageSelected)
    }

    /**
     * For example, with three tabs and lastTabIndex 1, the pager sits on 1 and onPageSelected(1)
     * is sent; with lastTabIndex 5, ViewPager clamps the page to 2, the values differ, and nothing
     * is sent.
     */
    private val sendDefaultTabPageSelected = Runnable {
        if (isDestroyedView) {
            return@Runnable
        }

        if (binding.viewPager.currentItem == reservationDetailEntity.lastTabIndex) {
            viewModel.onPageSelected(binding.viewPager.currentItem)
        }
    }

    /**
     * instantiateItem returns the caption page's existing fragment if it has already been added,
     * otherwise it builds one; if the result is not a CaptionFragment, or it has no memo, an empty
     * string is returned.
     */
    private fun getCurrentCaptionMemo(): String {
        return (binding.viewPager.adapter
            ?.instantiateItem(
                binding.viewPager,
                ReservationTab.CAPTION.ordinal
            ) as? CaptionFragment)?.getCurrentCaptionMemo().orEmpty()
    }

    private fun hideKeyboard() {
        // The keyboard is hidden only when the dialog has a focused view, since that view supplies
        // the window token.
        dialog?.currentFocus?.let {
            (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
                ?.hideSoftInputFromWindow(it.windowToken, 0)
        }
    }
}
