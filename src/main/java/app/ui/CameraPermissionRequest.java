/*
 * Coroutine body that sends a user without premium to a paywall screen when the app config
 * requires payment, and otherwise starts a camera permission request. i builds a fresh instance
 * through l and runs its body n with Unit. The body returns Unit without suspending.
 */
package app.ui;

import app.account.AccountStore;
import app.billing.AppConfigStore;
import app.dispatch.CallbackDispatcher;
import app.settings.SettingsScreen;
import callbacks.PermissionCallbacks;
import camera.CameraActions;
import com.zalrelin.components.tools.AppNavigator;
import com.zalrelin.components.tools.PermissionTools;
import B1.f0_2;

public final class CameraPermissionRequest extends A7.SuspendLambda implements J7.c_2<Object, Object> {
    public final LiveSettingsViewModel state;

    public CameraPermissionRequest(LiveSettingsViewModel state, kotlin.coroutines.Continuation continuation) {
        super(1, continuation);
        this.state = state;
    }

    @Override
    public final Object i(Object continuation) {
        // Each call works on a new copy bound to the same state, so repeated invocations share no
        // coroutine state.
        CameraPermissionRequest request = (CameraPermissionRequest) l((kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = u7.z_2.a;
        request.n(unit);
        return unit;
    }

    @Override
    public final kotlin.coroutines.Continuation l(kotlin.coroutines.Continuation continuation) {
        return new CameraPermissionRequest(state, continuation);
    }

    @Override
    public final Object n(Object result) {
        Object suspended = z7.a_2.COROUTINE_SUSPENDED;
        B4.a_2.t(result);
        // Paid feature without premium: open the paywall screen instead of the camera.
        if (AppConfigStore.config.e().getMust_pay() && !AccountStore.state.e().getHasUnlockedPremium()) {
            cafe.adriel.voyager.navigator.Navigator navigator = AppNavigator.navigator;
            AppNavigator.push(new SettingsScreen(12));
        } else {
            String tag = PermissionTools.tag;
            CameraActions onGranted = new CameraActions(18);
            String[] permissions = {"android.permission.CAMERA"};
            // A request holding only the CAMERA permission is stored in the static f0_2.j before
            // it starts, so that field keeps the latest request; callbacks c and d are set before
            // j() runs.
            f0_2 permissionRequest = new f0_2(1);
            permissionRequest.b = permissions;
            f0_2.j = permissionRequest;
            permissionRequest.c = new PermissionCallbacks(17);
            // The CameraActions instance made above reaches the request only through this
            // dispatcher.
            permissionRequest.d = new CallbackDispatcher(18, onGranted);
            permissionRequest.j();
        }
        // Both branches end here, so the result is Unit whether the paywall opened or the request
        // started.
        return u7.z_2.a;
    }
}
