package app.ui;

/**
 * Three shared instances built at class load; each wraps a different button under its own fixed
 * key.
 */
public abstract class SheetComposableSet {
    public static final Z0.d_2 first;
    public static final Z0.d_2 second;
    public static final Z0.d_2 third;

    static {
        CcButtonComposables addAvatarButton = CcButtonComposables.addAvatarButton;
        first = new Z0.d_2(823826084, addAvatarButton, false);
        CcButtonComposables userHeader = CcButtonComposables.userHeader;
        second = new Z0.d_2(-1951981349, userHeader, false);
        CcButtonComposables settingsButton = CcButtonComposables.settingsButton;
        third = new Z0.d_2(1785001884, settingsButton, false);
    }
}
