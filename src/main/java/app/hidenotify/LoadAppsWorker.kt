package app.hidenotify

import adapters.AppNotificationAdapter
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.drawable.Drawable
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity
import java.util.Locale

class LoadAppsWorker(
    val packageManager: PackageManager,
    val activity: HideNotificationActivity
) {

    fun invokeSuspend(): Unit {
        val selectedNotifications: MutableList<AppNotificationAdapter.AppInfoItem> = activity.getSelectedNotifications()
        // Starts from an empty list, so every launcher app found below is re-added with its
        // checkbox off.
        selectedNotifications.clear()
        selectedNotifications.removeAll(selectedNotifications.toSet())
        val intent = Intent("android.intent.action.MAIN", null).apply {
            addCategory("android.intent.category.LAUNCHER")
        }
        // Only apps with a launcher entry are listed; apps with several launcher activities appear
        // once due to the package check.
        val resolveInfoList: List<ResolveInfo> = activity.packageManager.queryIntentActivities(intent, 0)
        var drawable: Drawable? = null
        for (resolveInfo in resolveInfoList) {
            // This app itself is never listed; the compare ignores case.
            if (resolveInfo.activityInfo.packageName.lowercase(Locale.ROOT) ==
                "dorrotec.privacyscreen.hidescreen".lowercase(Locale.ROOT)) continue

            val packageName: String = resolveInfo.activityInfo.packageName
            var isPackageAdded = false
            // Scans the whole list, so cost grows with the square of the app count.
            for (notification in activity.getSelectedNotifications()) {
                val loc1: Locale = Locale.ROOT
                if (notification.appInfo.packageName.lowercase(loc1) == packageName.lowercase(loc1)) {
                    isPackageAdded = true
                }
            }

            if (!isPackageAdded) {
                // An icon that cannot be loaded becomes null instead of aborting the load.
                drawable = try {
                    packageManager.getApplicationIcon(resolveInfo.activityInfo.applicationInfo.packageName)
                } catch (e: Exception) {
                    null
                }
                activity.getSelectedNotifications().add(
                    AppNotificationAdapter.AppInfoItem(resolveInfo.activityInfo.applicationInfo, drawable, false)
                )
            }
        }
    }
}
