package unnamed;

import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ShareFactory implements Provider2<DeleteCommentRepository> {
    /**
     * Delegates to the module, and a null repository is rejected.
     */
    public static DeleteCommentRepository create(NanaApiService nanaApiService) {
        return Preconditions3.checkNotNull(RepositoryModule.provideDeleteCommentRepository(nanaApiService));
    }
}
