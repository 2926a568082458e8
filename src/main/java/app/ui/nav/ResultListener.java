/*
 * Callback that receives a BaseScreen through its single onResult method.
 */
package app.ui.nav;

import screens.BaseScreen;

public interface ResultListener {
    void onResult(BaseScreen screen);
}
