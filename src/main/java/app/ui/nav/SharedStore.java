/*
 * Exposes one static CompositionLocal, created at class load with SharedStoreDefault.INSTANCE
 * passed to the constructor as its default factory.
 */
package app.ui.nav;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class SharedStore {

    public static final StaticProvidableCompositionLocal instance;

    static {
        SharedStoreDefault loader = SharedStoreDefault.INSTANCE;
        instance = new StaticProvidableCompositionLocal(loader);
    }
}
