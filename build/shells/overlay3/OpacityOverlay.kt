package overlay3

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.view.View

/** Shell until the double layer joins the build (README, "not yet joined"). */
class OpacityOverlay(val context: Context) {
    @JvmField
    val offToggleIntent = Intent("offToggle")
    var handleView: View? = null
    class Slider(val topView: View, val bottomView: View)
    val topSlider = Slider(View(context), View(context))
    val bottomSlider = topSlider
    val exitButtonLazy = lazy { View(context) }
    val opacityButtonLazy = exitButtonLazy
    val label = View(context)
    val overlayView = View(context)
    val colorReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {}
    }
}
