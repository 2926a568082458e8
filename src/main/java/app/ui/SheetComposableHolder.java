package app.ui;

/**
 * One shared instance built at class load, wrapping labelButtonDefault under a fixed key.
 */
public abstract class SheetComposableHolder {
    public static final Z0.d_2 content;

    static {
        CcButtonComposables labelButtonDefault = CcButtonComposables.labelButtonDefault;
        content = new Z0.d_2(1794335821, labelButtonDefault, false);
    }
}
