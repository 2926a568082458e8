package defaults;

import pages.PageMap;

public abstract class EncoderDefaults {
    /**
     * One shared PageMap, built once when the class loads.
     */
    public static final PageMap defaultEncoder;

    static {
        defaultEncoder = new PageMap();
    }
}
