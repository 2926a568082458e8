package app.ui;

/**
 * One shared instance built at class load, wrapping labelButtonAlt under a fixed key.
 */
public abstract class SheetComposable {
    public static final Z0.d_2 content;

    static {
        content = new Z0.d_2(-2106455349, CcButtonComposables.labelButtonAlt, false);
    }
}
