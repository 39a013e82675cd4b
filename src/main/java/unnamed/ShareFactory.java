package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ShareFactory implements Factory<DeleteCommentRepository> {
    /**
     * Delegates to the module, and a null repository is rejected.
     */
    public static DeleteCommentRepository create(NanaApiService nanaApiService) {
        return Preconditions.checkNotNull(RepositoryModule.provideDeleteCommentRepository(nanaApiService));
    }
}
