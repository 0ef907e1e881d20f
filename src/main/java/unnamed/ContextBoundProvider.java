/*
 * Supplies a future whose work builds a ContextConfigFactory from a config and an Android Context,
 * run on the shared background executor. The config and context are fetched when provide is
 * called, on the calling thread, and only the construction is handed off.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ContextBoundProvider implements DependencyFactory {
    public final DependencyProvider configProvider;
    public final DependencyProvider contextProvider;

    public ContextBoundProvider(DependencyProvider configProvider, DependencyProvider contextProvider, DependencyProvider extraProvider) {
        this.configProvider = configProvider;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object provide() {
        ConfigHolder config = (ConfigHolder) this.configProvider.provide();
        // The cast requires contextProvider to be a ContextModule, or it throws
        // ClassCastException.
        Context context = ((ContextModule) this.contextProvider).provideContext();
        TaskExecutor executor = ThreadPools.backgroundExecutor;
        // A null executor or future fails at once with this message instead of returning null.
        Objects.requireNonNull(executor, "Cannot return null from a non-@Nullable @Provides method");
        TaskFuture future = executor.submitTask(new ContextConfigFactory(config, context));
        Objects.requireNonNull(future, "Cannot return null from a non-@Nullable @Provides method");
        return future;
    }
}
