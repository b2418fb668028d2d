@file:JvmName("MainShortcutsSetup")

package app.shortcut

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.graphics.drawable.IconCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity
import dorrotec.privacyscreen.hidescreen.UI.MainActivity
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen

/**
 * The launch is tied to scope, so if scope is cancelled before it runs, no shortcuts are
 * published.
 */
fun setupShortcuts(scope: CoroutineScope, activity: MainActivity) {
    scope.launch { publishShortcuts(activity) }
}

// Publishes the four feature shortcuts as dynamic launcher shortcuts, off the main thread.
private suspend fun publishShortcuts(activity: MainActivity) {
    // Publishing calls into the system shortcut service, so it runs on the IO dispatcher instead
    // of blocking the caller's thread.
    withContext(Dispatchers.IO) {
        // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK, and
        // setFlags overwrites any flags already on the intent. The launcher supplies NEW_TASK when
        // it starts the shortcut.
        val intentDorroTec =
            Intent(Intent.ACTION_MAIN, Uri.EMPTY, activity, DorroTecScreen::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        // The id is the shortcut's identity across publishes and must stay unique within infoList;
        // two entries with one id would collide.
        val infoListDorroTec = createShortCut(
            activity = activity,
            id = "id1",
            shortLabel = "Screen Guard",
            longLabel = "Screen Guard",
            iconRes = R.drawable.ic_dorrotec_menu,
            intentList = intentDorroTec
        )

        val intentHideNotification =
            Intent(Intent.ACTION_MAIN, Uri.EMPTY, activity, HideNotificationActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val infoListHideNotification = createShortCut(
            activity = activity,
            id = "id2",
            shortLabel = "Hide Notification",
            longLabel = "Hide Notifications",
            iconRes = R.drawable.ic_bell_menu,
            intentList = intentHideNotification
        )

        val intentLanreRia =
            Intent(Intent.ACTION_MAIN, Uri.EMPTY, activity, LanreRiaScreen::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val infoListLanreRia = createShortCut(
            activity = activity,
            id = "id3",
            shortLabel = "Hide Contacts",
            longLabel = "Hide Contacts",
            iconRes = R.drawable.ic_contacts_menu,
            intentList = intentLanreRia
        )

        val intentLock =
            Intent(Intent.ACTION_MAIN, Uri.EMPTY, activity, ChildLockActivity::class.java)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        val infoListLock = createShortCut(
            activity = activity,
            id = "id4",
            shortLabel = "Child Lock",
            longLabel = "Child Locks",
            iconRes = R.drawable.ic_lock_menu,
            intentList = intentLock
        )

        val infoList = mutableListOf(
            infoListDorroTec,
            infoListHideNotification,
            infoListLanreRia,
            infoListLock
        )
        // setDynamicShortcuts replaces every dynamic shortcut the app has published, so this list
        // is the full set; a shortcut left out here is removed from the launcher. Reusing the ids
        // "id1".."id4" updates the existing entries in place.
        ShortcutManagerCompat.setDynamicShortcuts(activity, infoList)
    }
}

/**
 * ShortcutInfoCompat.Builder requires an intent and a non-empty short label; build() throws if
 * either is missing.
 */
private fun createShortCut(
    activity: Context,
    id: String,
    shortLabel: String,
    longLabel: String,
    iconRes: Int,
    intentList: Intent
): ShortcutInfoCompat =
    ShortcutInfoCompat.Builder(activity, id)
        .setShortLabel(shortLabel)
        .setLongLabel(longLabel)
        .setIcon(IconCompat.createWithResource(activity, iconRes))
        .setIntent(intentList)
        .build()
