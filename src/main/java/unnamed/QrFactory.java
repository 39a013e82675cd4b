/*
 * Creates a QrRepository through RepositoryModule for the given API service and throws
 * NullPointerException when the module returns null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.remote.NanaApiService;

public final class QrFactory implements Factory<QrRepository> {
    public static QrRepository create(NanaApiService nanaApiService) {
        return Preconditions.checkNotNull(RepositoryModule.provideQrRepository(nanaApiService));
    }
}
