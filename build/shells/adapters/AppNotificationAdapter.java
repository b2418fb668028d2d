package adapters;

import android.content.pm.PackageInfo;

/** Shell until the hide-notifications screen joins the build (README, "not yet joined"). */
public final class AppNotificationAdapter {
    public static final class AppInfoItem {
        public PackageInfo appInfo;
    }
}
