package app.hidenotify

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AppNotificationSetting
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity

/**
 * Removes every selected app from the stored notification list, then refreshes the activity with
 * the same selection.
 */
class NotificationInitAltCoroutine(private val activity: HideNotificationActivity) {
    operator fun invoke(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            HideNotificationActivity.showProgressDialog(activity)

            // Removes every selected app from the notification list off the main thread
            withContext(Dispatchers.IO) {
                activity.getSelectedNotifications().forEach {
                    // The removed item is built with the flag set to true, the same way items are
                    // added, so it matches entries stored that way.
                    MyPrefs.removeItem(
                        activity,
                        "KEY_LIST_APP_NOTIFICATION",
                        AppNotificationSetting(it.appInfo.packageName, true)
                    )
                }
            }
            // Runs only after every removal has finished, so the refresh reflects the shortened
            // list.
            activity.updateNotifications(activity.getSelectedNotifications())

        }
    }
}
