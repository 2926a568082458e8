/*
 * Holds one composable lambda, built once when the class loads, that wraps
 * CcButtonComposables.labelButtonDefault under a fixed key with tracking turned off.
 */
package app.ui;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class SheetComposableHolder {
    public static final ComposableLambda content;

    static {
        CcButtonComposables labelButtonDefault = CcButtonComposables.labelButtonDefault;
        content = ComposableLambdaKt.composableLambdaInstance(1794335821, false, labelButtonDefault);
    }
}
