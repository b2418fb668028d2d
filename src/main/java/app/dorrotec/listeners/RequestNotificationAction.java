package app.dorrotec.listeners;

import android.os.Build;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;

/**
 * Asks for notification permission when needed, otherwise goes straight on to the other permission
 * checks.
 */
public final class RequestNotificationAction extends Lambda implements Function0 {

    public final DorroTecScreen screen;

    public RequestNotificationAction(final DorroTecScreen screen) {
        super(0);
        this.screen = screen;
    }

    @Override
    public final Object invoke() {
        final DorroTecScreen activity = screen;
        // Below API 33 the runtime permission does not exist, so the checks run without asking; 0
        // means granted.
        if ((ContextCompat.checkSelfPermission(activity, "android.permission.POST_NOTIFICATIONS") == 0) || (Build.VERSION.SDK_INT < 33)) {
            int i = DorroTecScreen.CLASS_INIT;
            activity.checkPermissions();
        } else {
            final androidx.activity.result.ActivityResultLauncher launcher = activity.permissionLauncher;
            if (launcher == null) {
                // The launcher must be registered before this runs; if not, this throws.
                Intrinsics.throwUninitializedPropertyAccessException("requestPermissionLauncher");
                throw null;
            }
            launcher.launch("android.permission.POST_NOTIFICATIONS");
        }
        return Unit.INSTANCE;
    }

}
