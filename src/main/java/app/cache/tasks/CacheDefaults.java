/*
 * Holds one composition local, created once at class load, whose default comes from the factory
 * LocalNavigatorStateDefault provides.
 */
package app.cache.tasks;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class CacheDefaults {
    public static final StaticProvidableCompositionLocal defaultLoader;

    static {
        kotlin.jvm.functions.Function0 defaultFactory = LocalNavigatorStateDefault.INSTANCE.getDefault();
        defaultLoader = new StaticProvidableCompositionLocal(defaultFactory);
    }
}
