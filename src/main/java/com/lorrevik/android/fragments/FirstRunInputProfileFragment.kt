/*
 * Shows a first-run profile step where the user confirms a name and picture, seeding the view
 * model from fragment arguments and reacting to its events. A tap on the profile image leads
 * either to a legacy storage permission request before Android 10 or to a crop-type sheet, whose
 * gallery and camera choices request version-specific permissions. The permission and navigation
 * helpers below open dialogs or crop screens with an oval shape, and picked images come back
 * through onActivityResult to the view model. The view model observes the fragment lifecycle from
 * onAttach until onDetach.
 */
package com.lorrevik.android.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.lorrevik.android.R
import com.lorrevik.android.common.fragments.AbstractDaggerFragment
import com.lorrevik.android.common.selectcroptype.SelectCropTypeBottomSheetDialogFragment
import com.lorrevik.android.databinding.FragmentFirstRunInputProfileBinding
import com.lorrevik.android.fragments.viewmodel.FirstRunInputProfileFragmentViewModel
import com.lorrevik.android.model.Permissions
import com.theartofdev.edmodo.cropper.CropImageView
import unnamed.Navigator
import unnamed.PermissionCallback
import unnamed.dataBinding
import unnamed.handlePermissionResult
import unnamed.isBeforeAndroid10
import unnamed.requestCameraPermission
import unnamed.requestCameraPermissionV33
import unnamed.requestGalleryPermission
import unnamed.requestGalleryPermissionV33
import unnamed.requestLegacyStoragePermission
import unnamed.showCropTypeDialogInFragment
import unnamed.showPermissionDialogForFragment

class FirstRunInputProfileFragment :
    AbstractDaggerFragment(),
    SelectCropTypeBottomSheetDialogFragment.SelectCropTypeListener {

    /**
     * Must be assigned before viewModel is first read, which happens in onAttach right after
     * super.onAttach; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModelFactory: ViewModelProvider.Factory

    private val binding by dataBinding<FragmentFirstRunInputProfileBinding>(R.layout.fragment_first_run_input_profile)
    /**
     * Created lazily on first access and scoped to this fragment, so it survives view recreation.
     */
    private val viewModel by viewModels<FirstRunInputProfileFragmentViewModel> { viewModelFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registers on the fragment lifecycle, not the view lifecycle, so the view model gets
        // events for the whole attached period; onDetach removes it to avoid a duplicate
        // registration on reattach.
        lifecycle.addObserver(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments neither setter runs. Bundle.getString with a default returns the
        // default for a missing key or a stored null, so newInstance(null, null) yields "" for
        // both.
        arguments?.let {
            viewModel.setProfileName(it.getString(PROFILE_NAME_KEY, ""))
            viewModel.setProfilePictureUrl(it.getString(PROFILE_IMAGE_URL_KEY, ""))
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Gives the layout binding expressions access to the view model before the root view is
        // returned.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers use viewLifecycleOwner so they stop delivering after the view is destroyed and
        // are not stacked when it is recreated.
        viewModel.onProfileImageClicked.observe(viewLifecycleOwner) {
            // Below Android 10 storage permission is requested first; from Android 10 on the
            // crop-type sheet opens with no upfront request.
            if (isBeforeAndroid10) {
                requestLegacyStoragePermission()
            } else {
                showCropTypeDialogInFragment()
            }
        }
        viewModel.showProgressDialog.observe(viewLifecycleOwner) {
            showInternetProcessDialogUnCancellable()
        }
        viewModel.hideProgressDialog.observe(viewLifecycleOwner) {
            hideInternetProcessDialog()
        }
        viewModel.dialogMessage.observe(viewLifecycleOwner) { message ->
            showDialog(message)
        }
        viewModel.onSignUpCompleted.observe(viewLifecycleOwner) {
            // The sign-up event is tracked before navigating away.
            viewModel.trackEventSignUpV2()
            navigateToMainActivity()
        }
        // Runs on every call to onActivityCreated, so a recreated view records the screen again.
        viewModel.trackScreenSignUpV2Profile()
    }

    override fun onDetach() {
        super.onDetach()
        lifecycle.removeObserver(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded, including those from the Navigator crop screens, and the view
        // model decides by requestCode what to do.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    @SuppressLint("NeedOnRequestPermissionsResult")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Delegates to handlePermissionResult with the request code and grant results.
        handlePermissionResult(requestCode, grantResults)
    }

    override fun onClickSelectFromGallery() {
        // TIRAMISU is API 33, which has its own permission request for picking images.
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

    // region permission utilities
    fun showRationalePermissionDialog(request: PermissionCallback) {
        // Passes the pending request along so the rationale dialog can act on it.
        showPermissionDialogForFragment(
            Permissions.Rationale(Permissions.RationaleType.Storage),
            request
        )
    }

    /**
     * The V33 variants show the same Storage dialogs and open the same screens as their plain
     * counterparts; only the API-level annotation differs.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showRationalePermissionDialogV33(request: PermissionCallback) {
        showPermissionDialogForFragment(
            Permissions.Rationale(Permissions.RationaleType.Storage),
            request
        )
    }

    fun showDeniedPermissionDialog() {
        showPermissionDialogForFragment(Permissions.Denied(Permissions.DeniedType.Storage))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showDeniedPermissionDialogV33() {
        showPermissionDialogForFragment(Permissions.Denied(Permissions.DeniedType.Storage))
    }

    fun showNeverAskPermissionDialog() {
        showPermissionDialogForFragment(Permissions.NeverAsk(Permissions.NeverAskType.Storage))
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun showNeverAskPermissionDialogV33() {
        showPermissionDialogForFragment(Permissions.NeverAsk(Permissions.NeverAskType.Storage))
    }

    fun navigateToCamera() {
        // The oval crop shape gives a round profile picture from the camera.
        Navigator.takePictureCropFromFragment(this, CropImageView.CropShape.OVAL)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun navigateToCameraV33() {
        Navigator.takePictureCropFromFragment(this, CropImageView.CropShape.OVAL)
    }

    fun navigateToGallery() {
        Navigator.openGalleryCropFromFragment(this, CropImageView.CropShape.OVAL)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun navigateToGalleryV33() {
        Navigator.openGalleryCropFromFragment(this, CropImageView.CropShape.OVAL)
    }

    fun navigateToActionPick() {
        Navigator.cropPickImageFromFragment(this, CropImageView.CropShape.OVAL)
    }

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun navigateToActionPickV33() {
        Navigator.cropPickImageFromFragment(this, CropImageView.CropShape.OVAL)
    }

    private fun showDialog(message: String) {
        // With a null setupActivityInteractionInterface the message is silently dropped.
        this.setupActivityInteractionInterface?.showErrorDialogFragment(message)
    }

    private fun navigateToMainActivity() {
        // With no attached activity nothing happens; otherwise the main screen opens with
        // clear-top.
        activity?.run { Navigator.openMainClearTop(this) }
    }

    companion object FragmentFactory {
        private const val PROFILE_NAME_KEY = "profile_name_key"
        private const val PROFILE_IMAGE_URL_KEY = "profile_image_url_key"

        /**
         * Null values are stored as-is and read back as "" in onCreate.
         */
        fun newInstance(
            profileName: String?,
            profileImageUrl: String?
        ): FirstRunInputProfileFragment {
            val args = Bundle()
            args.putString(PROFILE_NAME_KEY, profileName)
            args.putString(PROFILE_IMAGE_URL_KEY, profileImageUrl)
            val fragment = FirstRunInputProfileFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
