/*
 * Holds one process-wide Config in a static atomic reference. getConfig returns null until
 * setConfig stores a value, and each later set replaces it.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

public enum ConfigHolder implements ConfigProvider {
    INSTANCE;

    private static final AtomicReference<Config> config = new AtomicReference<>(null);

    @Override
    @Nullable
    public final Config getConfig() {
        return config.get();
    }

    public final void setConfig(Config config) {
        this.config.set(config);
    }

}
