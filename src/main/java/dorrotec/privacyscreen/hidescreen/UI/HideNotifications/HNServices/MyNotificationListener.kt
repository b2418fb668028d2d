package dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNServices

import android.app.NotificationManager
import android.content.ContentValues.TAG
import android.content.Intent
import android.media.AudioManager
import android.os.Build
import android.os.Vibrator
import android.preference.PreferenceManager
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log
import model.AppNotificationSetting
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs

/**
 * Mutes and cancels notifications from apps in the saved list, or all notifications when the
 * all-apps checkbox is set, but only while IS_NOTIFICATION_SERVICE_ENABLE is true.
 */
class MyNotificationListener : NotificationListenerService() {
    lateinit var audioManager: AudioManager
    var previousRingerMode = 0


    override fun onNotificationPosted(sbn: StatusBarNotification) {
        // Read before any change so the ringer mode can be put back at the end of this call;
        // audioManager is set in onCreate, which must run first.
        previousRingerMode = audioManager.ringerMode
        val extras = sbn.notification
        Log.e(TAG, "onNotificationPosted:  ")

        val isListenerEnable = MyPrefs.getBoolean(this, "IS_NOTIFICATION_SERVICE_ENABLE", false)
        if (isListenerEnable) {


            val notificationManager =
                applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            val mList = MyPrefs.getList(this, "KEY_LIST_APP_NOTIFICATION")
            if (mList != null) {

                // Each entry that does not match restores the ringer mode, so with several entries
                // the last one decides the mode before the all-apps check below.
                for (i in mList) {
                    val model = i as AppNotificationSetting
                    if (sbn.packageName == model.packageName) {
                        cancelNotification(sbn.key)
                        audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_SAME, 0)
                        audioManager.getVibrateSetting(0)

                        Log.e(TAG, "onNotificationPosted: cancelNotification$extras")
                    } else {
                        audioManager.ringerMode = previousRingerMode
                    }
                }

                val prefs = PreferenceManager.getDefaultSharedPreferences(this)
                MyPrefs.prefs = prefs
                val isAllChecked = prefs.getBoolean("IS_CHECKBOX_CHECKED", false)

                if (isAllChecked) {
                    if (sbn.isClearable) {
                        cancelNotification(sbn.key)
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // Non-clearable notifications cannot be cancelled, so they are snoozed
                            // instead; the duration is chosen so that now plus it equals
                            // Long.MAX_VALUE without overflowing.
                            snoozeNotification(
                                sbn.key,
                                Long.MAX_VALUE - System.currentTimeMillis()
                            )
                        }
                    }

                    audioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_SAME, 0)
                    audioManager.getVibrateSetting(0)

                    Log.e(TAG, "onNotificationPosted: cancelAllNotifications")
                    // Clears every notification this listener can see, not only the one just
                    // posted.
                    cancelAllNotifications()
                } else {
                    audioManager.ringerMode = previousRingerMode
                }
                Log.e(TAG, "onNotificationPosted: KEY: " + sbn.key)
                // Runs on every path once the list exists, so the ringer mode always ends equal to
                // the value read at the top.
                audioManager.ringerMode = previousRingerMode

            }


        }

    }

    override fun getActiveNotifications(): Array<StatusBarNotification> {
        return super.getActiveNotifications()
    }

    override fun onCreate() {
        super.onCreate()
        audioManager = getSystemService(AUDIO_SERVICE) as AudioManager
        val vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        Log.e(TAG, "onCreate: Service")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Log.e(TAG, "onStartCommand: NotificationListenerService")
        return super.onStartCommand(intent, flags, startId)
    }


}
