package unnamed;

/** Where the picture to crop comes from. */
public enum CropSource {
    OpenGallery, PickImage, TakePicture
}
