/*
 * Builds a NetworkChecker on each get() by pulling a Context from the wrapped provider and passing
 * it to AppModule.provideNetworkChecker through a not-null check.
 */
package unnamed;

import android.content.Context;
import javax.inject.Provider;

public final class ContextBindingFactory implements Provider2<NetworkChecker> {

	public final Provider<Context> contextProvider;

	public ContextBindingFactory(final Provider<Context> contextProvider) {
		this.contextProvider = contextProvider;
	}

	/**
	 * Static factory that does the same as the constructor.
	 */
	public static ContextBindingFactory create(final Provider<Context> contextProvider) {
		return new ContextBindingFactory(contextProvider);
	}

	@Override
	public NetworkChecker get() {
		return proxyProvideNetworkChecker(contextProvider.get());
	}

	/**
	 * Static path usable without a factory instance; get() delegates here.
	 */
	public static NetworkChecker proxyProvideNetworkChecker(final Context context) {
		return Preconditions3.checkNotNull(AppModule.provideNetworkChecker(context));
	}

}
