package overlay

import android.content.Context
import android.content.Intent
import android.view.View

/** Shell until the row layer joins the build (README, "not yet joined"). */
class OverlayController {
    @JvmField var lastClickTime = 0L
    @JvmField var doubleClickInterval = 0L
    @JvmField var isActive = false
    @JvmField var context: Context? = null
    @JvmField var broadcastIntent: Intent? = null
    @JvmField var touchDownTime = 0L
    @JvmField var hideDelay = 0L
    @JvmField var brightnessText: View? = null
    @JvmField var opacityButton: View? = null

    fun sendAction(action: String) {}
    fun stickButtonsToCorner(button: String) {}
}
