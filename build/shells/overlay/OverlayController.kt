package overlay

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View

/** Shell until the row layer joins the build (README, "not yet joined"). */
class OverlayController(@JvmField val context: Context) {
    @JvmField var lastClickTime = 0L
    @JvmField var touchDelay = 0L
    @JvmField var isShown = false
    @JvmField var offIntent: Intent? = null
    @JvmField var touchDownTime = 0L
    @JvmField var hideDelay = 0L
    @JvmField var brightnessText: View? = null
    @JvmField var opacityButton: View? = null
    val colorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {}
    }

    fun stickButtonsToCorner(button: String) {}
    fun attachViews() {}
    fun detachViews() {}

    companion object {
        var isReceiverRegistered = false
        var exitButtonLayout: View? = null
    }
}
