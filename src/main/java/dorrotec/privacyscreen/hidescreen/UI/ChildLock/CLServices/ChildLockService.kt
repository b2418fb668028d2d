package dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLServices

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import app.overlay.LockOverlay
import dorrotec.privacyscreen.hidescreen.R

/**
 * The child lock's foreground service: it shows the lock overlay's floating widget, and its
 * notification tells whether touches are locked. A "STOP" from the fingerprint screen unlocks.
 */
class ChildLockService : Service() {
    var lockOverlay: LockOverlay? = null

    val unlockReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Only the value "STOP" unlocks; any other value or a missing extra is ignored.
            if (intent.getStringExtra("RECEIVER_APP_LOCK_LAYER_REMOVER") == "STOP") {
                // Before onCreate has built the overlay, a broadcast does nothing.
                lockOverlay?.let {
                    it.isLocked = false
                    it.transparentOverlay.hide()
                    // Id 1 is the foreground notification's id, so this replaces it rather than
                    // adding a second one.
                    notificationManager?.notify(1, notification)
                }
            }
        }
    }

    override fun onBind(intent: Intent): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Channels exist only from Android O; on older versions the builder's channel id is
        // ignored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(NotificationChannel(CHANNEL_ID, getString(R.string.child_lock), NotificationManager.IMPORTANCE_MIN))
        }
        val views = RemoteViews(packageName, R.layout.notification_child_lock)
        remoteViews = views
        notificationManager = manager
        notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setOngoing(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setCategory(NotificationCompat.CATEGORY_SERVICE)
            .setCustomContentView(views)
            .build()
        // Runs after the channel is created, which a foreground notification needs from O on.
        startForeground(1, notification)
        // Not exported, so broadcasts from other apps do not reach the receiver.
        ContextCompat.registerReceiver(this, unlockReceiver, IntentFilter("RECEIVER_APP_LOCK_LAYER_REMOVER").apply { addCategory(Intent.CATEGORY_DEFAULT) }, ContextCompat.RECEIVER_NOT_EXPORTED)
        lockOverlay = LockOverlay(this)
        // Read by BootCapReceiver, which starts the lock again after a reboot.
        getSharedPreferences("PRESET_THEME", Context.MODE_PRIVATE).edit().putBoolean(RUNNING_KEY, true).apply()
    }

    /**
     * START_STICKY makes the system recreate the service after killing it, passing a null intent,
     * hence Intent?.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(unlockReceiver)
        getSharedPreferences("PRESET_THEME", Context.MODE_PRIVATE).edit().putBoolean(RUNNING_KEY, false).apply()
        lockOverlay?.let {
            it.transparentOverlay.hide()
            // removeView throws when the view is not attached to the window manager; the failure
            // is only logged.
            try {
                it.windowManager.removeView(it.rootBinding.root)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // notification is not cleared here, unlike remoteViews and notificationManager.
        remoteViews = null
        notificationManager = null
    }

    companion object {
        const val CHANNEL_ID = "ChildLock Service"
        const val RUNNING_KEY = "ChildLockRunning"
        var remoteViews: RemoteViews? = null
        var notificationManager: NotificationManager? = null
        var notification: Notification? = null
    }
}
