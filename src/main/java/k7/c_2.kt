package k7

import android.content.Intent
import android.view.View
import beldavex.GuardOverlay
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService

/**
 * Kind 6: the guard settings' turn-off button turns the screen off and stops the layer service,
 * which clears its running flags as it stops.
 */
class c_2(val kind: Int, val guard: GuardOverlay) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = guard.appContext
        context.sendBroadcast(guard.offIntent)
        context.stopService(Intent(context, FloatingLayerService::class.java))
    }
}
