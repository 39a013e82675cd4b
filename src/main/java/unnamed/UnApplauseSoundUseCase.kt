package unnamed

import com.lorrevik.android.model.ApplauseViewModel
import io.reactivex.Single

/** Withdraws the applause on a post; both forms report the post's new applause count. */
interface UnApplauseSoundUseCase {
    fun unApplause(postId: Long): Single<ApplauseViewModel>

    suspend fun executeUnApplause(postId: Long): ApplauseViewModel
}
