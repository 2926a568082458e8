/*
 * Builds three untracked composable lambdas at class load, in field order. They wrap the add
 * avatar button, the user header and the settings button from CcButtonComposables, and each has
 * its own constant key.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SheetComposableSet {
    public static final ComposableLambda first;
    public static final ComposableLambda second;
    public static final ComposableLambda third;

    static {
        CcButtonComposables addAvatarButton = CcButtonComposables.addAvatarButton;
        first = ComposableLambdaKt.composableLambdaInstance(823826084, false, addAvatarButton);
        CcButtonComposables userHeader = CcButtonComposables.userHeader;
        second = ComposableLambdaKt.composableLambdaInstance(-1951981349, false, userHeader);
        CcButtonComposables settingsButton = CcButtonComposables.settingsButton;
        third = ComposableLambdaKt.composableLambdaInstance(1785001884, false, settingsButton);
    }
}
