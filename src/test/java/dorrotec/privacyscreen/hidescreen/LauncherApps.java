package dorrotec.privacyscreen.hidescreen;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;

import org.robolectric.RuntimeEnvironment;

/** Installs apps with a launcher entry in Robolectric's package manager. */
final class LauncherApps {
    /**
     * Each package gets package info, an icon and a launcher activity, so it shows up in the app
     * list with an icon.
     */
    static void install(String... packageNames) {
        PackageManager packageManager = RuntimeEnvironment.getApplication().getPackageManager();
        for (String packageName : packageNames) {
            ApplicationInfo app = new ApplicationInfo();
            app.packageName = packageName;
            PackageInfo info = new PackageInfo();
            info.packageName = packageName;
            info.applicationInfo = app;
            shadowOf(packageManager).installPackage(info);
            shadowOf(packageManager).setApplicationIcon(packageName, new ColorDrawable());
            ResolveInfo launcher = new ResolveInfo();
            launcher.activityInfo = new ActivityInfo();
            launcher.activityInfo.packageName = packageName;
            launcher.activityInfo.name = "Main";
            launcher.activityInfo.applicationInfo = app;
            // Every entry is added under the same MAIN/LAUNCHER intent, so one launcher query
            // returns all installed packages in install order.
            shadowOf(packageManager).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), launcher);
        }
    }
}
