package unnamed;

import io.reactivex.Completable;

/** Deletes one comment of a community thread. */
public interface DeleteCommentRepository {
    Completable delete(int threadId);
}
