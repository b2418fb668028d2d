package dorrotec.privacyscreen.hidescreen.Helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.utils.ViewUtils;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLServices.ChildLockService;
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService;

public final class BootCapReceiver extends BroadcastReceiver {

    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");
        Log.i("ACTION_BOOT_COMPLETED", "ACTION_BOOT_COMPLETED onReceive");
        // Boot and quick-boot actions from several sources are all treated the same way.
        if (Intrinsics.areEqual(intent.getAction(), "android.intent.action.BOOT_COMPLETED") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.LOCKED_BOOT_COMPLETED") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.USER_INITIALIZE") || Intrinsics.areEqual(intent.getAction(), "android.intent.action.QUICKBOOT_POWERON") || Intrinsics.areEqual(intent.getAction(), "com.htc.intent.action.QUICKBOOT_POWERON")) {
            // The floating layer takes priority; the child lock service is restarted only when no
            // theme was running.
            boolean runningTheme = context.getSharedPreferences("PRESET_THEME", 0).getBoolean("Running", false);
            if (runningTheme) {
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(context, new Intent(context, FloatingLayerService.class));
                } else {
                    context.startService(new Intent(context, FloatingLayerService.class));
                }
            } else if (context.getSharedPreferences("PRESET_THEME", 0).getBoolean(ChildLockService.RUNNING_KEY, false)) {
                if (Build.VERSION.SDK_INT >= 26) {
                    ContextCompat.startForegroundService(context, new Intent(context, ChildLockService.class));
                } else {
                    context.startService(new Intent(context, ChildLockService.class));
                }
            }
            Log.e("ACTION_BOOT_COMPLETED", "ACTION_BOOT_COMPLETED");
        }
    }
}
