package app.ui.nav;

import R0.U0_2;

public abstract class SharedStore {

    /**
     * Built once, in static initialisation, around SharedStoreDefault.INSTANCE.
     */
    public static final U0_2 instance;

    static {
        SharedStoreDefault loader = SharedStoreDefault.INSTANCE;
        instance = new U0_2(loader);
    }
}
