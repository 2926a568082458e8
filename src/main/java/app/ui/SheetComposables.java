/*
 * Builds two untracked composable lambdas at class load, one wrapping
 * CcButtonComposables.labelButton and one wrapping backButton, each under its own constant key.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SheetComposables {
    public static final ComposableLambda first;
    public static final ComposableLambda second;

    static {
        CcButtonComposables labelButton = CcButtonComposables.labelButton;
        first = ComposableLambdaKt.composableLambdaInstance(-857880851, false, labelButton);
        second = ComposableLambdaKt.composableLambdaInstance(559273483, false, CcButtonComposables.backButton);
    }
}
