package app.hidenotify

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import model.AppNotificationSetting
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity

/**
 * Adds every selected app to the stored notification list, then refreshes the activity with the
 * same selection.
 */
class NotificationInitCoroutine(private val activity: HideNotificationActivity) {
    operator fun invoke(lifecycleScope: CoroutineScope) {
        lifecycleScope.launch {
            // The dialog is dismissed before the writes start, so no progress shows while
            // preferences are being saved.
            HideNotificationActivity.showProgressDialog(activity)

            // Stores every selected app in the notification list off the main thread
            withContext(Dispatchers.IO) {
                activity.getSelectedNotifications().forEach {
                    MyPrefs.addItem(
                        activity,
                        "KEY_LIST_APP_NOTIFICATION",
                        AppNotificationSetting(it.appInfo.packageName, true)
                    )

                }
            }

            // Runs back on the launching scope's dispatcher after every write has finished, so the
            // refresh sees the stored list.
            activity.updateNotifications(activity.getSelectedNotifications())
        }
    }


}
