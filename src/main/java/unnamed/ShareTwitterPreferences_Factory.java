/*
 * Dagger factory for ShareTwitterPreferences: get reads the Context provider on each call and
 * passes the context to DependencyProvider, whose result must be non-null.
 */
package unnamed;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import android.content.Context;

import com.lorrevik.android.data.source.local.preferences.ShareTwitterPreferences;
import javax.inject.Provider;

public final class ShareTwitterPreferences_Factory implements Factory<ShareTwitterPreferences> {
    public final Provider<Context> contextProvider;

    public ShareTwitterPreferences_Factory(Provider<Context> contextProvider) {
        this.contextProvider = contextProvider;
    }

    @Override
    public ShareTwitterPreferences get() {
        return newInstance(contextProvider.get());
    }

    public static ShareTwitterPreferences_Factory create(Provider<Context> contextProvider) {
        return new ShareTwitterPreferences_Factory(contextProvider);
    }

    public static ShareTwitterPreferences newInstance(Context context) {
        // Dagger's checkNotNull throws NullPointerException if DependencyProvider returns null, so
        // a null never reaches the injection site.
        return Preconditions.checkNotNull(DependencyProvider.getShareTwitterPreferences(context));
    }
}
