/*
 * Runs the channel-creation screen: it binds CreateChannelViewModel to the layout and turns the
 * view model's LiveData events into dialogs, toasts, image loads, navigation and finishing the
 * activity. User actions flow back the other way, through listener callbacks, activity results and
 * permission results, each forwarded to the view model or to permission helpers. Latency
 * measurement goes through a dialog step and then a progress dialog, and a completed measurement
 * leads into the custom image upload. Image selection starts with a permission request or a
 * crop-type choice, picks camera, gallery or pick by API level, and ends in a rectangular crop
 * activity whose result returns through onActivityResult. Order matters: the view model observes
 * the fragment lifecycle from onAttach, and observers are registered in onActivityCreated before
 * initViews runs.
 */
package com.lorrevik.android.party.ui.createchannel

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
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

import com.lorrevik.android.common.activities.TwitterLoginActivity
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.selectcroptype.SelectCropTypeBottomSheetDialogFragment
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.EnterChannelEntity
import com.lorrevik.android.model.Permissions
import com.lorrevik.android.party.R
import com.lorrevik.android.party.databinding.FragmentCreateChannelBinding
import com.lorrevik.android.party.ui.calculatelatency.CalculateLatencyDialogFragment
import com.lorrevik.android.party.ui.latencygraph.LatencyGraphDialogFragment
import com.lorrevik.android.party.ui.latencygraph.LatencyGraphViewModel
import com.lorrevik.android.party.ui.widget.LiveTaskProgressDialog
import com.theartofdev.edmodo.cropper.CropImageView

import unnamed.AudioLatencyCalculator
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.ChannelNavigator
import unnamed.CropSource
import com.bumptech.glide.Glide
import unnamed.RationaleRequest
import unnamed.SubscriptionNavigator
import unnamed.binding
import unnamed.isBeforeAndroid10
import unnamed.observeSnackbarText
import unnamed.onRequestPermissionsResultForFragment
import unnamed.requestCamera
import unnamed.requestCameraV33
import unnamed.requestGallery
import unnamed.requestGalleryV33
import unnamed.requestStoragePermission
import unnamed.showCropTypeDialogInFragment
import unnamed.showErrorDialog
import unnamed.showPermissionDialogForFragment

class CreateChannelFragment : AbstractDaggerFragment(), CalculateLatencyDialogFragment.CalculateLatencyListener,
        LiveTaskProgressDialog.DialogInteractionListener, SelectCropTypeBottomSheetDialogFragment.SelectCropTypeListener {

    /**
     * The factory takes no arguments, so the fragment carries no argument bundle and all screen
     * state lives in the view model.
     */
    companion object {
        @JvmStatic
        fun newInstance(): CreateChannelFragment {
            return CreateChannelFragment()
        }
    }

    /**
     * Must be assigned before the first read of viewModel, which happens in onAttach; reading an
     * unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and built by viewModelFactory.
     */
    private val viewModel: CreateChannelViewModel by viewModels { viewModelFactory }
    /**
     * Activity-scoped, so it outlives this fragment and is shared with others in the same
     * activity; graphSeries is written into it just before the graph dialog is shown.
     */
    private val latencyGraphViewModel: LatencyGraphViewModel by activityViewModels()
    private val binding: FragmentCreateChannelBinding by binding(R.layout.fragment_create_channel)

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        // super runs first, then the shared helper maps the request code and grant results to the
        // matching permission callback.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResultForFragment(requestCode, grantResults)
    }

    override fun onClickSelectFromCamera() {
        // TIRAMISU is API 33; from there on the V33 request variant is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestCameraV33()
        } else {
            requestCamera()
        }
    }

    override fun onClickSelectFromGallery() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestGalleryV33()
        } else {
            requestGallery()
        }
    }

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.CREATE_CHANNEL

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registering here lets the view model receive this fragment's lifecycle events from
        // attach until onDetach removes it.
        lifecycle.addObserver(viewModel)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is set on the binding before the root is returned, so layout expressions
        // have their source when the view is first drawn.
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.snackbarLayout.observeSnackbarText(
            viewLifecycleOwner,
            viewModel.snackBarMessage,
            -1
        )
        // The calculator needs a Context, so it is built here and handed over before any latency
        // request can arrive.
        viewModel.initializeLatencyCalculator(AudioLatencyCalculator(requireContext()))
        viewModel.showInternetProgressDialog.observe(viewLifecycleOwner) {
            showInternetProcessDialogUnCancellable()
        }
        viewModel.hideInternetProgressDialog.observe(viewLifecycleOwner) {
            hideInternetProcessDialog()
        }

        viewModel.showFailureCalculateLatencyDialog.observe(viewLifecycleOwner) {
            showErrorDialog(R.string.lbl_failure_calculate_latency)
        }
        viewModel.showCalculateLatencyDialog.observe(viewLifecycleOwner) {
            val simpleName = CalculateLatencyDialogFragment::class.java.simpleName
            // The tag lookup skips showing a second copy when one is already attached, for example
            // if the event fires again while the dialog is open.
            if (childFragmentManager.findFragmentByTag(simpleName) == null) {
                val fragment = CalculateLatencyDialogFragment.getInstance(it)
                // The analytics call uses the same value the dialog is built from.
                viewModel.sendFlurryForScreen(it)
                fragment.show(childFragmentManager, simpleName)
            }
        }
        viewModel.showLatencyProgressDialog.observe(viewLifecycleOwner) {
            // This uses the Kotlin simpleName as the tag; the hide and cancel observers below look
            // the dialog up by the same tag.
            if (childFragmentManager.findFragmentByTag(LiveTaskProgressDialog::class.simpleName) == null) {
                viewModel.sendFlurryForAdjustLatencyIndicatorScreen()
                val fragment = LiveTaskProgressDialog.newInstance(LiveTaskProgressDialog.ProgressType.ADJUST_LATENCY)
                fragment.show(childFragmentManager, LiveTaskProgressDialog::class.simpleName)
            }
        }
        viewModel.hideLatencyProgressDialog.observe(viewLifecycleOwner) {
            val fragment =
                    childFragmentManager.findFragmentByTag(LiveTaskProgressDialog::class.simpleName)
            (fragment as? LiveTaskProgressDialog)?.dismiss()
        }
        viewModel.cancelAndHideLatencyProgressDialog.observe(viewLifecycleOwner) {
            val fragment =
                    childFragmentManager.findFragmentByTag(LiveTaskProgressDialog::class.simpleName)
            (fragment as? LiveTaskProgressDialog)?.dialog?.cancel()
        }
        viewModel.showLatencyToast.observe(viewLifecycleOwner) {
            // Nothing is shown when the fragment has no context.
            context?.let { context -> Toast.makeText(context, "Latency : $it", Toast.LENGTH_SHORT).show() }
        }

        viewModel.graphSeries.observe(viewLifecycleOwner) {
            val simpleName = LatencyGraphDialogFragment::class.java.simpleName
            if (childFragmentManager.findFragmentByTag(simpleName) == null) {
                // The series is stored before the dialog is created, so it is in place when the
                // dialog starts.
                latencyGraphViewModel.graphSeries = it
                val fragment = LatencyGraphDialogFragment.create()
                fragment.show(childFragmentManager, simpleName)
            }
        }

        viewModel.sendTrackScreenEvent()

        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            activity?.run {
                // The caller gets RESULT_OK with an empty Intent, so it carries no extras.
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }

        viewModel.navigateToTwitterLogin.observe(viewLifecycleOwner) {
            navigateToTwitterLogin()
        }

        viewModel.navigateToFacebookShareActivity.observe(viewLifecycleOwner) {
            navigateToFacebookShareActivity(it)
        }

        viewModel.navigateToChannel.observe(viewLifecycleOwner) {
            navigateToChannel(it)
        }

        viewModel.showCropImage.observe(viewLifecycleOwner) {
            // Before Android 10 the storage permission is requested first; on later versions the
            // crop-type dialog opens directly.
            if (isBeforeAndroid10) {
                requestStoragePermission()
            } else {
                showCropTypeDialogInFragment()
            }
        }

        viewModel.selectBackgroundImagePath.observe(viewLifecycleOwner) {
            Glide.with(this)
                    .load(it)
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(binding.selectBackgroundImage)
            // The image view is made visible as soon as the load is queued.
            binding.selectBackgroundImage.visibility = View.VISIBLE
        }

        binding.toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // Runs after every observer above is registered, so events it triggers are received.
        viewModel.initViews()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The view model reads the request code to tell apart results such as the crop screen and
        // Twitter login.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onProgressCancel(type: LiveTaskProgressDialog.ProgressType) {
        // The progress type is ignored; any cancel stops the latency calculation.
        viewModel.cancelCalculateLatency()
    }

    override fun startCalculatingLatency() {
        viewModel.calculateLatency()
    }

    override fun completeCalculatingLatency() {
        // Completing the measurement moves on to uploading the custom image, so the upload always
        // follows the latency step.
        viewModel.uploadCustomImage()
    }

    private fun navigateToChannel(enterChannelEntity: EnterChannelEntity) {
        // Skipped when the fragment is no longer attached to an activity.
        activity?.let { ChannelNavigator.openChannel(it, enterChannelEntity, true) }
    }

    private fun navigateToFacebookShareActivity(enterChannelEntity: EnterChannelEntity) {
        activity?.let { ChannelNavigator.openFacebookShare(it, enterChannelEntity) }
    }

    private fun navigateToCropImageActivity(cropSource: CropSource) {
        // The crop shape is always a rectangle; only the source varies.
        ChannelNavigator.openCropImage(this, CropImageView.CropShape.RECTANGLE, cropSource)
    }

    private fun navigateToTwitterLogin() {
        SubscriptionNavigator.openTwitterLogin(this, TwitterLoginActivity.CallType.SignInWithCredential)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun navigateToGalleryV33() {
        // Same target as navigateToGallery; only the API annotation differs. The same holds for
        // the camera and pick pairs below.
        navigateToCropImageActivity(CropSource.OpenGallery)
    }

    fun navigateToGallery() {
        navigateToCropImageActivity(CropSource.OpenGallery)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun navigateToCameraV33() {
        navigateToCropImageActivity(CropSource.TakePicture)
    }

    fun navigateToCamera() {
        navigateToCropImageActivity(CropSource.TakePicture)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun navigateToActionPickV33() {
        navigateToCropImageActivity(CropSource.PickImage)
    }

    fun navigateToActionPick() {
        navigateToCropImageActivity(CropSource.PickImage)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showRationalePermissionDialogV33(request: RationaleRequest) {
        // Every rationale, never-ask and denied dialog in this class uses the Storage type,
        // whatever the API level.
        showPermissionDialogForFragment(Permissions.Rationale(Permissions.RationaleType.Storage), request)
    }

    fun showRationalePermissionDialog(request: RationaleRequest) {
        showPermissionDialogForFragment(Permissions.Rationale(Permissions.RationaleType.Storage), request)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showNeverAskPermissionDialogV33() {
        showPermissionDialogForFragment(Permissions.NeverAsk(Permissions.NeverAskType.Storage))
    }

    fun showNeverAskPermissionDialog() {
        showPermissionDialogForFragment(Permissions.NeverAsk(Permissions.NeverAskType.Storage))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showDeniedPermissionDialogV33() {
        showPermissionDialogForFragment(Permissions.Denied(Permissions.DeniedType.Storage))
    }

    fun showDeniedPermissionDialog() {
        showPermissionDialogForFragment(Permissions.Denied(Permissions.DeniedType.Storage))
    }
}
