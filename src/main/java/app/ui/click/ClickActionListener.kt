package app.ui.click

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import app.utils.Prefs
import app.utils.ViewUtils
import databinding.LanguageEntry
import overlay2.HideExitIconTask
import overlay2.OverlayController
import dorrotec.privacyscreen.hidescreen.Ads.App
import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.UI.Languages.LanguageSelection
import dorrotec.privacyscreen.hidescreen.UI.Languages.LanguageSelectionRefresher
import dorrotec.privacyscreen.hidescreen.UI.Languages.LanguageSelectionReapplier
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService

/**
 * One listener type serves two roles chosen by tag: 0 handles a language entry tap, any other
 * value handles the floating exit icon. target and extra must match the role or the casts throw.
 */
class ClickActionListener(val target: KeyEvent.Callback?, val extra: Any?, val tag: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (tag) {
            0 -> {
                val activity = target as LanguageSelection
                val entry = extra as LanguageEntry
                Prefs.getInstance()
                // Only the first confirmed language choice marks the demo as shown and continues
                // through the reapplier; later taps show the interstitial only when the language
                // actually changed, otherwise nothing happens.
                if (!activity.getSharedPreferences("remote_config_preferences", Context.MODE_PRIVATE).getBoolean("is_demo_shown", false)) {
                    Prefs.getInstance()
                    Prefs.putBoolean(activity, "is_demo_shown", true)
                    App.interstitialManager?.showInterstitial(activity, entry.adContainer, activity.getString(R.string.INTERSTITIAL_LANGUAGE)) { LanguageSelectionReapplier(activity).invoke(it) }
                } else if (activity.languageChanged) {
                    App.interstitialManager?.showInterstitial(activity, entry.adContainer, activity.getString(R.string.INTERSTITIAL_LANGUAGE)) { LanguageSelectionRefresher(activity).invoke(it) }
                }
            }
            else -> {
                val iv = target as ImageView
                val ctrl = extra as OverlayController
                // First tap arms the exit icon; a second tap while armed stops the service.
                if (iv.tag == "exit") {
                    (iv.context as FloatingLayerService).currentLayer = ""
                    // currentLayer is cleared before the broadcast and the stop call.
                    iv.context.sendBroadcast(ctrl.intent)
                    (iv.context as FloatingLayerService).stopFloatingService()
                } else {
                    iv.setImageResource(R.drawable.ic_exit)
                    iv.tag = "exit"
                    // After 4000 ms the armed icon is handed to HideExitIconTask, so a second tap
                    // must land within that window to stop the service.
                    ViewUtils.runDelayed(4000L, HideExitIconTask(iv))
                }
            }
        }
    }
}
