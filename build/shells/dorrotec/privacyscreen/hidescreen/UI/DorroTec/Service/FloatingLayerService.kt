package dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service

import android.app.Service
import android.content.Intent
import android.os.IBinder

/** Shell until the layer service joins the build (README, "not yet joined"). */
class FloatingLayerService : Service() {
    @JvmField
    var currentLayer = ""
    @JvmField
    var enteredCode = ""

    override fun onBind(intent: Intent): IBinder? = null

    fun stopFloatingService() = stopSelf()
    fun hideOverlay() {}
}
