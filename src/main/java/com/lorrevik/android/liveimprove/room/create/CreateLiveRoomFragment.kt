/*
 * Runs the screen for creating a live room: the fragment binds its view model to the layout and
 * turns the view model's LiveData events into UI actions such as snackbars, progress dialogs,
 * navigation to Facebook share, the live room or Twitter login, and finishing the activity with
 * RESULT_OK. The Intent passed in the arguments is read lazily and forwarded unchanged to the
 * share and live-room navigators. Choosing a background image goes through a crop-type sheet,
 * runtime permission requests and a crop screen. Activity results go to the view model, and the
 * path it publishes is loaded with Glide. The view model also observes this fragment's lifecycle
 * from onAttach to onDetach.
 */
package com.lorrevik.android.liveimprove.room.create

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.common.activities.TwitterLoginActivity
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.selectcroptype.SelectCropTypeBottomSheetDialogFragment
import com.lorrevik.android.liveimprove.R
import com.lorrevik.android.liveimprove.databinding.FragmentCreateLiveRoomBinding
import com.lorrevik.android.model.AnalyticsScreenNameType
import com.lorrevik.android.model.Permissions
import com.lorrevik.android.model.live.EnterLive
import com.lorrevik.android.party.ui.latencygraph.LatencyGraphViewModel
import com.theartofdev.edmodo.cropper.CropImageView
import javax.inject.Inject
import unnamed.CropImageNavigator
import unnamed.CropSource
import unnamed.LiveNavigator
import unnamed.RationaleRequest
import unnamed.SubscriptionNavigator
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.isBeforeAndroid10
import unnamed.lazyBinding
import unnamed.observeSnackbarText
import unnamed.onPermissionRequestResult
import unnamed.requestCameraPermission
import unnamed.requestCameraPermissionV33
import unnamed.requestGalleryPermission
import unnamed.requestGalleryPermissionV33
import unnamed.requestStoragePermission
import unnamed.showCropTypeDialogInFragment
import unnamed.showPermissionDialogForFragment

/**
 * Implementing SelectCropTypeListener routes the crop-type sheet's gallery and camera choices to
 * onClickSelectFromGallery and onClickSelectFromCamera.
 */
class CreateLiveRoomFragment : AbstractDaggerFragment(), SelectCropTypeBottomSheetDialogFragment.SelectCropTypeListener {

    override var screenNameType: AnalyticsScreenNameType = AnalyticsScreenNameType.CREATE_LIVE_ROOM

    companion object {
        /**
         * Matches the activity's key string, but it lives in this fragment's own arguments Bundle,
         * so the two constants do not depend on each other.
         */
        private const val ARG_NOTIFY_INTENT = "arg_notify_intent"

        /**
         * newInstance always sets the argument that notifyIntent later requires.
         */
        @JvmStatic
        fun newInstance(notifyIntent: Intent): CreateLiveRoomFragment {
            return CreateLiveRoomFragment().apply {
                arguments = Bundle().apply { putParcelable(ARG_NOTIFY_INTENT, notifyIntent) }
            }
        }
    }

    // region Injection
    @Inject lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment and built by the injected factory, so viewModelFactory must already
     * be set when onAttach first reads viewModel.
     */
    private val viewModel: CreateLiveRoomViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the host activity, so other fragments in that activity share the same instance.
     */
    private val latencyGraphViewModel: LatencyGraphViewModel by activityViewModels()
    private val binding: FragmentCreateLiveRoomBinding by lazyBinding(R.layout.fragment_create_live_room)
    // endregion Injection

    private val notifyIntent: Intent by lazy {
        // Read on the first navigation event. requireArguments throws if there are no arguments at
        // all, and requireNotNull throws IllegalArgumentException if the Intent is absent.
        requireNotNull(requireArguments().getParcelable<Intent>(ARG_NOTIFY_INTENT)) { "intent must not be null." }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Sets the data-binding variable so the layout's expressions can reach the view model.
        binding.viewmodel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observing with viewLifecycleOwner means snackbar texts arrive only while the view
        // exists.
        binding.snackbarLayout.observeSnackbarText(viewLifecycleOwner, viewModel.snackBarMessage, -1)
        // The progress dialog cannot be cancelled by the user, so only hideInternetProgressDialog
        // closes it.
        viewModel.showInternetProgressDialog.observe(viewLifecycleOwner) { showInternetProcessDialogUnCancellable() }
        viewModel.hideInternetProgressDialog.observe(viewLifecycleOwner) { hideInternetProcessDialog() }
        // Runs on every onActivityCreated call, including after recreation.
        viewModel.sendTrackScreenEvent()
        viewModel.finishActivityEvent.observe(viewLifecycleOwner) {
            // Does nothing if the fragment has already been detached from its activity.
            val activity = this.activity ?: return@observe
            // An empty Intent with RESULT_OK tells whoever launched the activity that creation
            // finished.
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        }
        viewModel.navigateToTwitterLogin.observe(viewLifecycleOwner) { navigateToTwitterLogin() }
        // The share and live-room navigations both pass the EnterLive from the event together with
        // the original notifyIntent.
        viewModel.navigateToFacebookShareActivity.observe(viewLifecycleOwner) { live -> navigateToFacebookShareActivity(live, notifyIntent) }
        viewModel.navigateToLiveRoom.observe(viewLifecycleOwner) { live -> navigateToLiveRoom(live, notifyIntent) }
        viewModel.showCropImage.observe(viewLifecycleOwner) {
            // Below Android 10 storage permission is requested first. From Android 10 the
            // crop-type sheet opens directly, and permission is requested for each choice in
            // onClickSelectFromGallery or onClickSelectFromCamera.
            if (isBeforeAndroid10) {
                requestStoragePermission()
            } else {
                showCropTypeDialogInFragment()
            }
        }
        // Memory and disk caches are both skipped, so the file at path is read again even when the
        // same path comes back.
        viewModel.selectBackgroundImagePath.observe(viewLifecycleOwner) { path ->
            Glide.with(this)
                .load(path)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(binding.selectBackgroundImage)
            // The image view becomes visible only once a path has arrived.
            binding.selectBackgroundImage.visibility = View.VISIBLE
        }

        // The toolbar's navigation icon calls the fragment's own onBackPressed.
        binding.toolbar.setNavigationOnClickListener { this.onBackPressed() }
        // Called after every observer is attached, so anything it emits has a receiver.
        viewModel.initViews()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Paired with removeObserver in onDetach, so the view model gets lifecycle callbacks only
        // while attached. This is also the first access that creates the view model.
        lifecycle.addObserver(viewModel)
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    //region Crop Image
    private fun navigateToCropImageActivity(imageSource: CropSource) {
        // The crop screen always uses a rectangular shape, and imageSource chooses gallery, camera
        // or pick.
        CropImageNavigator.startCropImage(this, CropImageView.CropShape.RECTANGLE, imageSource)
    }

    override fun onClickSelectFromGallery() {
        // On API 33 (TIRAMISU) and above the V33 request is used, and the older request is used
        // below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestGalleryPermissionV33()
        } else {
            requestGalleryPermission()
        }
    }

    override fun onClickSelectFromCamera() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            requestCameraPermissionV33()
        } else {
            requestCameraPermission()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the view model unfiltered, after the base class has handled
        // it.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }
    //endregion Crop Image

    //region Navigate to xxx
    private fun navigateToFacebookShareActivity(live: EnterLive, intent: Intent) {
        // Returns without navigating when the fragment has no activity.
        LiveNavigator.openFacebookShare(activity ?: return, live, intent)
    }

    private fun navigateToLiveRoom(live: EnterLive, intent: Intent) {
        LiveNavigator.openLiveRoom(activity ?: return, live, intent)
    }

    private fun navigateToTwitterLogin() {
        // This fragment is passed as the caller and the login type is SignInWithCredential.
        SubscriptionNavigator.openTwitterLogin(
            this,
            TwitterLoginActivity.CallType.SignInWithCredential
        )
    }
    //endregion Navigate to xxx

    //region Handle Permission

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // After the base class handles the result, the request code and grant results are passed
        // to onPermissionRequestResult.
        onPermissionRequestResult(requestCode, grantResults)
    }

    /**
     * Each V33 function below matches its plain twin in behavior; it is only annotated as needing
     * API 33. Every dialog here uses the Storage type.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showNeverAskPermissionDialogV33() {
        showPermissionDialogForFragment(Permissions.NeverAsk(Permissions.NeverAskType.Storage))
    }

    fun showNeverAskPermissionDialog() {
        showPermissionDialogForFragment(Permissions.NeverAsk(Permissions.NeverAskType.Storage))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showRationalePermissionDialogV33(request: RationaleRequest) {
        showPermissionDialogForFragment(Permissions.Rationale(Permissions.RationaleType.Storage), request)
    }

    fun showRationalePermissionDialog(request: RationaleRequest) {
        showPermissionDialogForFragment(Permissions.Rationale(Permissions.RationaleType.Storage), request)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showDeniedPermissionDialogV33() {
        showPermissionDialogForFragment(Permissions.Denied(Permissions.DeniedType.Storage))
    }

    fun showDeniedPermissionDialog() {
        showPermissionDialogForFragment(Permissions.Denied(Permissions.DeniedType.Storage))
    }

    /**
     * The navigate functions map gallery to OpenGallery, camera to TakePicture and action pick to
     * PickImage, and all of them open the crop screen.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun navigateToGalleryV33() {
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

    //endregion Handle Permission
}
