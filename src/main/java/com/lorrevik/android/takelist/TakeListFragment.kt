/*
 * Shows the takes held by TakeListViewModel. The user can pick one take or clear them all, and a
 * pick is relayed to the host activity. The injected view model observes this fragment's lifecycle
 * from onAttach to onDetach. Its LiveData events, observed per view, drive the clear item's
 * visibility, finishing and clearing. A row tap goes to viewModel.finishTakeList, and a take
 * emitted on onBackPressed is passed to the activity's FinishTakeListListener. Clearing first asks
 * for confirmation in a dialog whose OK button calls viewModel.onClickButtonOk; the clearTakeList
 * event then empties the shared list through the adapter.
 */
package com.lorrevik.android.takelist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.ViewGroup
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorrevik.android.R
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.fragments.AlertDialogFragment
import com.lorrevik.android.databinding.FragmentTakeListBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.TakeList
import javax.inject.Inject
import unnamed.AppUtils
import unnamed.FragmentBindingDelegateFactory

class TakeListFragment : AbstractDaggerFragment(), TakeListAdapter.TakeListTapListener {

    @Inject
    lateinit var viewModel: TakeListViewModel

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.TAKE_LIST

    private val binding by FragmentBindingDelegateFactory.create<FragmentTakeListBinding>(this, R.layout.fragment_take_list)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // viewModel must already be injected when super.onAttach returns, or the lateinit read
        // throws. The cast throws if it does not implement LifecycleObserver.
        lifecycle.addObserver(viewModel as LifecycleObserver)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel as LifecycleObserver)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are bound to viewLifecycleOwner, so they are removed with the view and
        // re-registered when the view is recreated.
        viewModel.initializeOptionsMenu.observe(viewLifecycleOwner, Observer { enabledOptionsMenu() })
        // A null take emitted on onBackPressed is ignored, so only a real take finishes the list.
        viewModel.onBackPressed.observe(viewLifecycleOwner, Observer { take -> take?.let { finishTakeList(take) }})
        viewModel.clearTakeList.observe(viewLifecycleOwner, Observer { clearTakeList() })
        viewModel.sendTrackScreenEvent()
        initViews()
        initActionBar()
    }

    override fun onTapTakeList(take: TakeList.Take) {
        viewModel.finishTakeList(take)
    }

    fun initViews() {
        // The adapter shares viewModel.takes, so changes the view model makes to that list update
        // the rows directly.
        val adapter = TakeListAdapter(this, viewModel.takes)
        val layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        with (binding.recyclerView) {
            setHasFixedSize(true)
            setLayoutManager(layoutManager)
            setAdapter(adapter)
        }
    }

    fun initActionBar() {
        val toolbar = binding.toolbar
        toolbar.setTitle(com.lorrevik.android.data.R.string.lbl_take_list)
        toolbar.inflateMenu(R.menu.menu_take_list)
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Toolbar menu clicks are forwarded to the fragment's onOptionsItemSelected, and its
        // return value is reported as handled.
        toolbar.setOnMenuItemClickListener(Toolbar.OnMenuItemClickListener { menuItem ->
            return@OnMenuItemClickListener onOptionsItemSelected(menuItem)
        })
        val menu = toolbar.menu as Menu
        setOptionsMenu(menu)
        // Sets the clear item's visibility from the list as it stands now. Later changes arrive
        // through initializeOptionsMenu and clearTakeList.
        enabledOptionsMenu()
    }

    private fun setOptionsMenu(menu: Menu) {
        val item = menu.findItem(R.id.action_clear)
        item.setActionView(R.layout.action_clear)
        val view = item.actionView?.findViewById<TextView>(R.id.btn_action)
        // The button shows a glyph from the icon typeface
        view?.setTypeface(AppUtils.nanaTypeface)
        view?.setText("\ue726")
        view?.setOnClickListener {
            // While preventTap is set, taps are ignored, so a quick repeated tap does not start a
            // second dialog.
            if (preventTap.isPrevented) {
                return@setOnClickListener
            }
            preventTap.preventTapButtons()
            showClearTakeListDialogView()
        }
    }

    private fun clearTakeList() {
        val adapter = binding.recyclerView.adapter as TakeListAdapter
        adapter.clearTakeList()
        enabledOptionsMenu()
    }

    private fun showClearTakeListDialogView() {
        // No dialog is shown while paused.
        if (isPaused) {
            return
        }
        // If a dialog with this tag is already attached, no second one is added.
        if (childFragmentManager.findFragmentByTag(AlertDialogFragment::class.java.simpleName) != null) {
            return
        }

        val dialogFragment = AlertDialogFragment.newInstance(
            getString(com.lorrevik.android.data.R.string.lbl_clear_draft),
            getString(com.lorrevik.android.data.R.string.lbl_sure_to_clear_draft),
            getString(com.lorrevik.android.data.R.string.lbl_delete),
            getString(com.lorrevik.android.data.R.string.lbl_cancel)
        )
        dialogFragment.setDialogInteractionListener(object : AlertDialogFragment.ButtonListener {
            // isOk is not inspected; every call here goes to the view model.
            override fun onClickButtonOk(isOk: Boolean) {
                viewModel.onClickButtonOk()
            }
        })

        dialogFragment.show(childFragmentManager, AlertDialogFragment::class.java.simpleName)
    }

    private fun enabledOptionsMenu() {
        // The clear action is visible only while there is at least one take.
        binding.toolbar.menu.findItem(R.id.action_clear).isVisible = viewModel.takes.isNotEmpty()
    }

    private fun finishTakeList(take: TakeList.Take) {
        // If the host activity does not implement the listener, the take is dropped and nothing
        // finishes.
        if (activity is FinishTakeListListener) {
            (activity as FinishTakeListListener).onFinishTakeList(take)
        }
    }

    interface FinishTakeListListener {
        fun onFinishTakeList(take: TakeList.Take)
    }

    companion object {

        fun newInstance(): TakeListFragment {
            return TakeListFragment()
        }
    }
}
