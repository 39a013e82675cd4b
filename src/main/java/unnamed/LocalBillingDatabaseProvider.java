/*
 * Creates the LocalBillingDatabase for dependency injection. Each get() call takes a Context from
 * the injected provider and hands it to BillingDatabaseModule, and Preconditions.checkNotNull
 * throws if the module returns null. create and the static provideDatabase offer the same steps
 * without needing an existing instance.
 */
package unnamed;

import dagger.internal.Preconditions;
import android.content.Context;

import com.lorrevik.android.data.source.local.db.LocalBillingDatabase;
import javax.inject.Provider;

/**
 * A creation functor for {@link LocalBillingDatabase}.
 *
 */
public final class LocalBillingDatabaseProvider implements ProviderFactory<LocalBillingDatabase> {
    public final Provider<Context> contextProvider;

    public LocalBillingDatabaseProvider(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public LocalBillingDatabase get() {
        return provideDatabase(contextProvider.get());
    }

    public static LocalBillingDatabaseProvider create(Provider<Context> contextProvider) {
        return new LocalBillingDatabaseProvider(contextProvider);
    }

    public static LocalBillingDatabase provideDatabase(Context context) {
        return Preconditions.checkNotNull(BillingDatabaseModule.provideLocalBillingDatabase(context));
    }
}
