/*
 * Dagger factory for DeleteCommentRepository: get resolves the API service provider on each call
 * and passes the service to create.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class ShareFactory implements Factory<DeleteCommentRepository> {
    private final Provider<NanaApiService> nanaApiServiceProvider;

    public ShareFactory(Provider<NanaApiService> nanaApiServiceProvider) {
        this.nanaApiServiceProvider = nanaApiServiceProvider;
    }

    @Override
    public DeleteCommentRepository get() {
        return create(nanaApiServiceProvider.get());
    }

    /**
     * Also usable without a provider; the result from RepositoryModule is checked, and null throws
     * NullPointerException.
     */
    public static DeleteCommentRepository create(NanaApiService nanaApiService) {
        return Preconditions.checkNotNull(RepositoryModule.provideDeleteCommentRepository(nanaApiService));
    }
}
