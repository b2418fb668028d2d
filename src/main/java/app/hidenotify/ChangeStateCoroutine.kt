package app.hidenotify

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity

/**
 * Starts a ChangeStateTask in the caller's scope, so cancelling that scope cancels the task.
 */
class ChangeStateCoroutine(val activity: HideNotificationActivity) {

    fun invokeSuspend(coroutineScope: CoroutineScope) {
        coroutineScope.launch { ChangeStateTask(activity).invokeSuspend() }
    }
}
