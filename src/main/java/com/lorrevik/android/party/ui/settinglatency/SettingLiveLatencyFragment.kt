/*
 * Runs the live-latency setting screen by turning view model events into UI actions. The view
 * model is bound to the layout, observes the fragment lifecycle from onAttach to onDetach, and
 * gets a new AudioLatencyCalculator once the activity exists. Its LiveData events then open or
 * close the calculate-latency, progress, error and graph dialogs, show a toast or go back. The
 * fragment implements the two dialog listener interfaces, and their callbacks start or cancel the
 * calculation in the view model.
 */
package com.lorrevik.android.party.ui.settinglatency

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.CalculateLatencyDialogType
import com.lorrevik.android.model.Permissions
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentSettingLiveLatencyBinding
import com.lorrevik.android.party.ui.calculatelatency.CalculateLatencyDialogFragment
import com.lorrevik.android.party.ui.latencygraph.LatencyGraphDialogFragment
import com.lorrevik.android.party.ui.latencygraph.LatencyGraphViewModel
import com.lorrevik.android.party.ui.widget.LiveTaskProgressDialog
import javax.inject.Inject
import unnamed.AudioLatencyCalculator
import unnamed.FragmentBindingDelegateFactory
import unnamed.PermissionCallback
import unnamed.dispatchCalculateLatencyDialog
import unnamed.dispatchCalculateLatencyDialogV31
import unnamed.dispatchPermissionResult
import unnamed.DialogUtils.showErrorDialog
import unnamed.showPermissionDialogForFragment

class SettingLiveLatencyFragment : AbstractDaggerFragment(), CalculateLatencyDialogFragment.CalculateLatencyListener, LiveTaskProgressDialog.DialogInteractionListener {

    companion object {
        fun newInstance() = SettingLiveLatencyFragment()
    }

    private val binding: FragmentSettingLiveLatencyBinding by FragmentBindingDelegateFactory.create(this, R.layout.fragment_setting_live_latency)

    /**
     * The property is lazy, and its factory lambda reads viewModelFactory on first access. A
     * lateinit field throws if it is read before injection, and the first read is in onAttach,
     * after super.onAttach.
     */
    private val viewModel: SettingLiveLatencyViewModel by viewModels { viewModelFactory }
    /**
     * This view model is scoped to the host activity, so the graph series stored in it lives
     * outside this fragment.
     */
    private val latencyGraphViewModel: LatencyGraphViewModel by activityViewModels()
    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.SETTING_LIVE_LATENCY

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The observer is added here and removed in onDetach, so the view model gets lifecycle
        // events only while the fragment is attached.
        lifecycle.addObserver(viewModel)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // This runs each time onActivityCreated runs, so a recreated fragment gets a new
        // calculator built from its current context.
        viewModel.initializeLatencyCalculator(
            AudioLatencyCalculator(requireContext())
        )
        viewModel.showFailureCalculateLatencyDialog.observe(viewLifecycleOwner, {
            showErrorDialog(
                this,
                R.string.lbl_failure_calculate_latency
            )
        })

        viewModel.showCalculateLatencyDialog.observe(viewLifecycleOwner, { dialogType ->
            // Android 12 and later go through their own permission-checked entry point.
            if (Build.VERSION_CODES.S <= Build.VERSION.SDK_INT) {
                dispatchCalculateLatencyDialogV31(this, dialogType)

            } else {
                dispatchCalculateLatencyDialog(this, dialogType)
            }
        })

        // The tag check stops a repeated event, or a dialog already restored after recreation,
        // from stacking a second progress dialog. The analytics call is made only when a dialog is
        // actually shown.
        viewModel.showLatencyProgressDialog.observe(viewLifecycleOwner, {
            if (childFragmentManager.findFragmentByTag(LiveTaskProgressDialog::class.simpleName) != null) return@observe
            viewModel.sendFlurryForAdjustLatencyIndicatorScreen()
            LiveTaskProgressDialog
                .newInstance(LiveTaskProgressDialog.ProgressType.ADJUST_LATENCY)
                .show(childFragmentManager, LiveTaskProgressDialog::class.simpleName)
        })

        viewModel.hideLatencyProgressDialog.observe(viewLifecycleOwner, {
            // The as? cast yields null when no dialog carries this tag, and the event is then
            // ignored.
            val dialog = childFragmentManager.findFragmentByTag(LiveTaskProgressDialog::class.simpleName) as? LiveTaskProgressDialog
            dialog?.dismiss()
        })

        viewModel.cancelAndHideLatencyProgressDialog.observe(viewLifecycleOwner, {
            val dialog = childFragmentManager.findFragmentByTag(LiveTaskProgressDialog::class.simpleName) as? LiveTaskProgressDialog
            // This calls cancel() on the inner Dialog, unlike the dismiss() above, so the dialog
            // takes its cancel path instead of a plain dismissal.
            dialog?.dialog?.cancel()
        })

        viewModel.showLatencyToast.observe(viewLifecycleOwner, {
            // If the fragment has no context at that moment, context?.let skips the toast.
            context?.let { context -> Toast.makeText(context, "Latency : $it", Toast.LENGTH_SHORT).show() }
        })

        viewModel.graphSeries.observe(viewLifecycleOwner, {
            // If a graph dialog is already showing, the new series is dropped and does not replace
            // the one the open dialog was given.
            if (childFragmentManager.findFragmentByTag(LatencyGraphDialogFragment::class.java.simpleName) != null) return@observe
            latencyGraphViewModel.graphSeries = it
            LatencyGraphDialogFragment.create()
                .show(childFragmentManager, LatencyGraphDialogFragment::class.java.simpleName)

        })

        viewModel.onBackPressed.observe(viewLifecycleOwner, {
            onBackPressed()
        })

        // This is sent once per onActivityCreated, after every observer is in place.
        viewModel.sendTrackScreenEvent()
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    fun createCalculateLatencyDialog(dialogType: CalculateLatencyDialogType) {
        showCalculateLatencyDialog(dialogType)
    }


    @RequiresApi(31)
    fun createCalculateLatencyDialogV31(dialogType: CalculateLatencyDialogType) {
        showCalculateLatencyDialog(dialogType)
    }

    private fun showCalculateLatencyDialog(dialogType: CalculateLatencyDialogType) {
        // The method returns early when a calculate-latency dialog already exists, so the
        // analytics event for dialogType is sent only when a dialog is actually opened.
        if (childFragmentManager.findFragmentByTag(CalculateLatencyDialogFragment::class.java.simpleName) != null) return
        val calculateLatencyDialog = CalculateLatencyDialogFragment.getInstance(dialogType)
        viewModel.sendFlurryForScreen(dialogType)

        calculateLatencyDialog.show(
            childFragmentManager,
            CalculateLatencyDialogFragment::class.java.simpleName
        )
    }

    /**
     * The type argument is ignored, so any progress cancellation cancels the latency calculation.
     */
    override fun onProgressCancel(type: LiveTaskProgressDialog.ProgressType) {
        viewModel.cancelCalculateLatency()
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only requestCode and grantResults are passed on; the permissions array is not used.
        dispatchPermissionResult(
            this,
            requestCode,
            grantResults
        )
    }

    fun showDeniedPermissionDialog() {
        showPermissionDialogForFragment(Permissions.Denied(Permissions.DeniedType.Record))
    }

    @RequiresApi(31)
    fun showDeniedPermissionDialogV31() {
        showPermissionDialogForFragment(Permissions.Denied(Permissions.DeniedType.Record))
    }

    fun showNeverAskPermissionDialog() {
        showPermissionDialogForFragment(Permissions.NeverAsk(Permissions.NeverAskType.Record))
    }

    @RequiresApi(31)
    fun showNeverAskPermissionDialogV31() {
        showPermissionDialogForFragment(Permissions.NeverAsk(Permissions.NeverAskType.Record))
    }

    /**
     * Only the rationale variants hand the PermissionCallback to the dialog helper.
     */
    fun showRationalePermissionDialog(request: PermissionCallback) {
        showPermissionDialogForFragment(Permissions.Rationale(Permissions.RationaleType.Record), request)
    }

    @RequiresApi(31)
    fun showRationalePermissionDialogV31(request: PermissionCallback) {
        showPermissionDialogForFragment(Permissions.Rationale(Permissions.RationaleType.Record), request)
    }

    /**
     * This implements the CalculateLatencyDialogFragment listener by asking the view model to
     * start calculating.
     */
    override fun startCalculatingLatency() {
        viewModel.calculateLatency()

    }

    override fun completeCalculatingLatency() {
    }
}
