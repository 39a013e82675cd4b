package unnamed

import android.content.Context
import java.io.File

/**
 * Removes the picture a collab preview worked on, once the preview is left without posting. Only
 * files in the app's own storage are removed, never a picture the user picked elsewhere.
 */
object ImageFileUtils {

    @JvmStatic
    fun removeTempImage(context: Context, imagePath: String) {
        if (imagePath.isEmpty()) return
        val file = File(imagePath)
        val ownDirs = listOfNotNull(context.cacheDir, context.filesDir, context.externalCacheDir, context.getExternalFilesDir(null))
        if (ownDirs.none { file.canonicalPath.startsWith(it.canonicalPath) }) return
        file.delete()
    }
}
