package unnamed

import com.lorrevik.android.model.ApplauseViewModel
import io.reactivex.Single

/** Applauds a post; both forms report the post's new applause count. */
interface ApplauseSoundUseCase {
    fun fetchApplause(postId: Long): Single<ApplauseViewModel>

    suspend fun executeApplause(postId: Long): ApplauseViewModel
}
