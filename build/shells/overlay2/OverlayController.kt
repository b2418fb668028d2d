package overlay2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View

/** Shell until the single layer joins the build (README, "not yet joined"). */
class OverlayController(val context: Context) {
    @JvmField
    val intent = Intent("offToggle")
    class Handle(val topView: View, val bottomView: View)
    val topHandle = Handle(View(context), View(context))
    val bottomHandle = topHandle
    val exitButton = lazy { View(context) }
    val opacityButton = exitButton
    val opacityLabel = View(context)
    val overlayView = View(context)
    val colorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {}
    }
}
