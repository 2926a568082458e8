package app.feature;

import runtime.MutableValue;
import runtime.RuntimeHelpers;

import screens.ScreenModel;

public final class ViewState
extends ScreenModel {
    /**
     * Visibility flag, false until set otherwise.
     */
    public final MutableValue visibleState = RuntimeHelpers.stateOf(Boolean.FALSE);
}
