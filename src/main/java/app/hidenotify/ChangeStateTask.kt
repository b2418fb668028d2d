package app.hidenotify

import kotlinx.coroutines.withContext
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity
import va.o0_2

class ChangeStateTask(val activity: HideNotificationActivity) {

    /**
     * The dialog is dismissed before the background step, and the list refresh runs back on the
     * calling context afterwards.
     */
    suspend fun invokeSuspend() {
        HideNotificationActivity.dismissProgressDialog(activity)
        withContext(o0_2.b) {
            ChangeStateWorker().invokeSuspend()
        }
        activity.updateNotifications(activity.selectedNotifications)
    }
}
