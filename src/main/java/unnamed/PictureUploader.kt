package unnamed

import io.reactivex.Completable

/**
 * Uploads a picture from the device as the user's profile picture.
 */
interface PictureUploader {
    fun uploadPicture(pictureUrl: String): Completable
}
