package app.ui;

/**
 * Both fields are built once at class load and shared; each wraps one button under its own fixed
 * key.
 */
public abstract class SheetComposables {
    public static final Z0.d_2 first;
    public static final Z0.d_2 second;

    static {
        CcButtonComposables labelButton = CcButtonComposables.labelButton;
        first = new Z0.d_2(-857880851, labelButton, false);
        second = new Z0.d_2(559273483, CcButtonComposables.backButton, false);
    }
}
