/*
 * Dagger factory for ExchangeTipUseCase: it holds a Provider of TipExchangeDataSource, and get
 * resolves it and passes the source to the static provide method. That method asks
 * RepositoryModule for the use case and turns a null result into a NullPointerException.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.lorrevik.android.data.source.datasource.TipExchangeDataSource;
import javax.inject.Provider;

public final class TipExchangeRepositoryFactory implements Factory<ExchangeTipUseCase> {

    public final Provider<TipExchangeDataSource> sourceProvider2;

    public TipExchangeRepositoryFactory(Provider<TipExchangeDataSource> sourceProvider2) {
        this.sourceProvider2 = sourceProvider2;
    }

    public static TipExchangeRepositoryFactory create(Provider<TipExchangeDataSource> sourceProvider2) {
        return new TipExchangeRepositoryFactory(sourceProvider2);
    }

    public static ExchangeTipUseCase provideTipExchangeRepository(TipExchangeDataSource source) {
        return Preconditions.checkNotNull(RepositoryModule.provideTipExchangeRepository(source));
    }

    @Override
    public ExchangeTipUseCase get() {
        // The source provider is resolved on every call and RepositoryModule is asked again;
        // nothing is cached in this class.
        return provideTipExchangeRepository(sourceProvider2.get());
    }
}
