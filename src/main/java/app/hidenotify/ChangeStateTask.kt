package app.hidenotify

import kotlinx.coroutines.withContext
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity
import kotlinx.coroutines.Dispatchers

class ChangeStateTask(val activity: HideNotificationActivity) {

    /**
     * The dialog is dismissed before the background step, and the list refresh runs back on the
     * calling context afterwards.
     */
    suspend fun invokeSuspend() {
        HideNotificationActivity.showProgressDialog(activity)
        withContext(Dispatchers.IO) {
            ChangeStateWorker().invokeSuspend()
        }
        activity.updateNotifications(activity.getSelectedNotifications())
    }
}
