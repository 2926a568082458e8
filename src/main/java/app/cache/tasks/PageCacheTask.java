package app.cache.tasks;

import androidx.compose.runtime.DisposableEffectResult;
import cafe.adriel.voyager.navigator.Navigator;

import java.util.Collection;

/**
 * Runs one of three actions on cache chosen by mode: 0 and 1 have fixed branches, and any other
 * value falls to the default branch.
 */
public final class PageCacheTask implements DisposableEffectResult {
    public final Navigator cache;
    public final int mode;

    public PageCacheTask(Navigator cache, int mode) {
        this.mode = mode;
        this.cache = cache;
    }

    @Override
    public final void dispose() {
        switch (mode) {
            case 0: {
                for (Navigator state : (Collection<Navigator>) this.cache.getChildren$voyager_navigator_release().values()) {
                    NavigatorDisposalLambda.clearNavigatorChildren(state);
                }
                break;
            }
            case 1: {
                // Detach this navigator from its parent's children.
                Navigator parent = this.cache.getParent();
                // Nothing is removed when there is no parent or the parent's children map is null;
                // the key removed is this cache's key.
                if (parent != null) {
                    if (parent.getChildren$voyager_navigator_release() != null) {
                        String key = this.cache.getKey();
                        parent.getChildren$voyager_navigator_release().remove(key);
                    }
                }
                break;
            }
            default:
                NavigatorEffects.INSTANCE.disposeNavigator(cache);
        }
    }
}
