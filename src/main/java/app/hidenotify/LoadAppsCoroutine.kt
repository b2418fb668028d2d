package app.hidenotify

import android.content.pm.PackageManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity

/**
 * Launches a LoadAppsTask in the caller's scope; its lifetime follows that scope.
 */
class LoadAppsCoroutine(
    val activity: HideNotificationActivity,
    val packageManager: PackageManager
) {

    fun invokeSuspend(coroutineScope: CoroutineScope) {
        coroutineScope.launch { LoadAppsTask(activity, packageManager).invokeSuspend() }
    }
}
