/*
 * Hosts the tip exchange input screen. The tip given to newInstance is read back from the
 * arguments and handed to TipExchangeViewModel once in onCreate, and the data-binding layout is
 * bound to that ViewModel in onViewCreated. ViewModel outputs are observed against the view
 * lifecycle: reformatted input is written back into the field, and dialog, confirm and back events
 * go to DialogUtils or to the activity-scoped TipHistoryActivityViewModel, which handles
 * navigation.
 */
package com.lorrevik.android.tiphistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.databinding.FragmentTipExchangeBinding
import com.lorrevik.android.model.util.EventObserver
import javax.inject.Inject
import unnamed.DialogUtils
import unnamed.fragmentBinding

class TipExchangeFragment : AbstractDaggerFragment() {
    @Inject
    lateinit var activityViewModelFactory: ViewModelProvider.Factory
    /**
     * Scoped to the hosting activity, so navigation requests reach the activity's shared ViewModel
     * instance.
     */
    private val activityViewModel: TipHistoryActivityViewModel by activityViewModels {
        activityViewModelFactory
    }
    private val binding by fragmentBinding<FragmentTipExchangeBinding>(R.layout.fragment_tip_exchange)
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    private val viewModel: TipExchangeViewModel by viewModels { viewModelFactory }
    /**
     * Falls back to "0" when the argument is absent; being lazy, it reads the arguments only on
     * first access.
     */
    val tip: String by lazy { requireArguments().getString(TIP_KEY, "0") }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.setBalanceText(tip)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // Observers use viewLifecycleOwner, so they are removed when the view is destroyed and not
        // duplicated when it is recreated.
        viewModel.formatInputTip.observe(viewLifecycleOwner) {
            binding.exchangeInput.run {
                setText(it)
                // Moves the cursor to the end after replacing the text, since setText would
                // otherwise leave it at the start.
                setSelection(it.length)
            }
        }
        viewModel.showDialog.observe(viewLifecycleOwner, EventObserver {
            DialogUtils.showMessage(this, it)
        })
        viewModel.navigateToConfirm.observe(viewLifecycleOwner, EventObserver {
            activityViewModel.navigateToTipExchangeConfirmFragment(it)
        })
        viewModel.onBackPressed.observe(viewLifecycleOwner, EventObserver {
            activityViewModel.popBackStack()
        })
    }

    companion object {
        private const val TIP_KEY = "tip_key"
        /**
         * Passing the tip through arguments lets it survive fragment recreation, unlike a
         * constructor parameter.
         */
        fun newInstance(tip: String) = TipExchangeFragment().apply {
            arguments = Bundle().apply {
                putString(TIP_KEY, tip)
            }
        }
    }
}
