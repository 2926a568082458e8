/*
 * Holds one untracked composable lambda, created once at class load, that wraps
 * CcButtonComposables.labelButtonAlt under a fixed key.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SheetComposable {
    public static final ComposableLambda content;

    static {
        content = ComposableLambdaKt.composableLambdaInstance(-2106455349, false, CcButtonComposables.labelButtonAlt);
    }
}
