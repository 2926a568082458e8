package app.cache.tasks;

import R0.G_2;

import java.util.Collection;

/**
 * Runs one of three actions on cache chosen by mode: 0 and 1 have fixed branches, and any other
 * value falls to the default branch.
 */
public final class PageCacheTask implements G_2 {
    public final Z2.c_2 cache;
    public final int mode;

    public PageCacheTask(Z2.c_2 cache, int mode) {
        this.mode = mode;
        this.cache = cache;
    }

    @Override
    public final void a() {
        switch (mode) {
            case 0: {
                for (Z2.c_2 state : (Collection<Z2.c_2>) this.cache.h.values()) {
                    a3.c_2.a(state);
                }
                break;
            }
            case 1: {
                // Detach this navigator from its parent's children.
                Z2.c_2 parent = this.cache.c;
                // Nothing is removed when there is no parent or the parent's h is null; the key
                // removed is this cache's a.
                if (parent != null) {
                    if (parent.h != null) {
                        String key = this.cache.a;
                        parent.h.a.remove(key);
                    }
                }
                break;
            }
            default:
                a3.d_2.d(cache);
        }
    }
}
