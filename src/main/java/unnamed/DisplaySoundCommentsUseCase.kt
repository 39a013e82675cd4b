package unnamed

import com.lorrevik.android.model.SoundCommentsItem

/** Loads a post's comments: the newest page, or the page before the comment id [page]. */
interface DisplaySoundCommentsUseCase {
    suspend fun execute(postId: Long): SoundCommentsItem

    suspend fun executePaged(postId: Long, page: Int): SoundCommentsItem
}
