package unnamed;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.theartofdev.edmodo.cropper.CropImageView;

/** Opens the crop screen for a fragment, whose onActivityResult gets the cropped image. */
public class CropImageNavigator {

    public static void startCropImage(@NonNull Fragment fragment, CropImageView.c cropShape, CropSource cropSource) {
        Navigator.startCropFromFragment(fragment, cropShape, cropSource);
    }
}
