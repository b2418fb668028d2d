package k7

import android.content.Context
import android.content.Intent
import android.view.View
import app.utils.Prefs
import beldavex.GuardOverlay
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService

/** Kind 6: the guard settings' turn-off button stops the layer service, as a drop on the cross does. */
class c_2(val kind: Int, val guard: GuardOverlay) : View.OnClickListener {
    override fun onClick(v: View) {
        val context = guard.appContext
        context.sendBroadcast(guard.offIntent)
        Prefs.getInstance().putBoolean(context, "startService", false)
        context.getSharedPreferences("PRESET_THEME", Context.MODE_PRIVATE).edit().putBoolean("Running", false).apply()
        context.stopService(Intent(context, FloatingLayerService::class.java))
    }
}
