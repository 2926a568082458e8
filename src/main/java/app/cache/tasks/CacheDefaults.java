package app.cache.tasks;

import R0.U0_2;

public abstract class CacheDefaults {
    public static final U0_2 defaultLoader;

    static {
        // Built once at class load; every reader shares this one loader.
        a3.e_2 defaultFactory = a3.e_2.b;
        defaultLoader = new U0_2(defaultFactory);
    }
}
