/*
 * A view model that holds one observable boolean, visibleState, which starts as false.
 */
package app.feature;

import runtime.MutableValue;
import runtime.RuntimeHelpers;

import screens.BaseViewModel;

public final class ViewState
extends BaseViewModel {
    public final MutableValue visibleState = RuntimeHelpers.stateOf(Boolean.FALSE);
}
