package app.hidenotify

import android.content.pm.PackageManager
import kotlinx.coroutines.withContext
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity
import kotlinx.coroutines.Dispatchers

class LoadAppsTask(
    val activity: HideNotificationActivity,
    val packageManager: PackageManager
) {

    suspend fun invokeSuspend() {
        HideNotificationActivity.showProgressDialog(activity)
        // Filter text and loading flag are reset on the calling context before the list is rebuilt
        // in the background.
        activity.isLoading = true
        activity.getBinding().searchView.setText("")
        withContext(Dispatchers.IO) {
            LoadAppsWorker(packageManager, activity).invokeSuspend()
        }
        // Runs after the worker finishes, so it sees the fully rebuilt selectedNotifications.
        activity.updateNotifications(activity.getSelectedNotifications())
    }
}
