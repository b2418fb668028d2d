package app.hidenotify

import android.content.pm.PackageManager
import kotlinx.coroutines.withContext
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity
import va.o0_2

class LoadAppsTask(
    val activity: HideNotificationActivity,
    val packageManager: PackageManager
) {

    suspend fun invokeSuspend() {
        HideNotificationActivity.dismissProgressDialog(activity)
        // Filter text and loading flag are reset on the calling context before the list is rebuilt
        // in the background.
        activity.binding.textField.setText("")
        activity.isLoading = true
        withContext(o0_2.b) {
            LoadAppsWorker(packageManager, activity).invokeSuspend()
        }
        // Runs after the worker finishes, so it sees the fully rebuilt selectedNotifications.
        activity.updateNotifications(activity.selectedNotifications)
    }
}
