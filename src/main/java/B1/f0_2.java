package B1;

import android.app.Activity;
import android.content.pm.PackageManager;
import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.zalrelin.components.tools.UiUtils;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Map;

/**
 * R8's name for the runtime-permission request (PermissionRequest elsewhere): b holds the
 * permissions, c the granted/denied callbacks, d the callback that receives the whole result. j()
 * asks through the activity that registered itself with register(); the newest request is kept in
 * the static j until its result arrives.
 */
public final class f0_2 {
    /** The callbacks told whether every permission was granted. */
    public interface SimpleCallback {
        void onGranted();

        void onDenied();
    }

    /** Receives the whole result: all granted, then the granted, denied-forever and denied lists. */
    public interface SingleCallback {
        void onPermissionResult(boolean allGranted, ArrayList<?> granted, ArrayList<?> deniedForever, ArrayList<?> denied);
    }

    public static f0_2 j;
    private static ActivityResultLauncher<String[]> launcher;
    private static WeakReference<Activity> host = new WeakReference<>(null);

    public final int a;
    public String[] b;
    public SimpleCallback c;
    public SingleCallback d;

    public f0_2(int kind) {
        this.a = kind;
    }

    /** Lets the activity carry the requests; called from its onCreate. */
    public static void register(ComponentActivity activity) {
        host = new WeakReference<>(activity);
        launcher = activity.registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), result -> {
            f0_2 request = j;
            if (request != null) {
                j = null;
                request.deliver();
            }
        });
    }

    /** Asks for the permissions; ones already granted are answered at once. */
    public void j() {
        if (launcher == null) {
            deliver();
        } else {
            launcher.launch(b);
        }
    }

    private void deliver() {
        ArrayList<String> granted = new ArrayList<>();
        ArrayList<String> denied = new ArrayList<>();
        ArrayList<String> deniedForever = new ArrayList<>();
        Activity activity = host.get();
        for (String permission : b) {
            if (ContextCompat.checkSelfPermission(UiUtils.getAppContext(), permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else {
                denied.add(permission);
                if (activity != null && !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    deniedForever.add(permission);
                }
            }
        }
        if (c != null) {
            if (denied.isEmpty()) c.onGranted();
            else c.onDenied();
        }
        if (d != null) {
            d.onPermissionResult(denied.isEmpty(), granted, deniedForever, denied);
        }
    }
}
