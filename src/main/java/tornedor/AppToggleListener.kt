package tornedor

import android.content.pm.ApplicationInfo
import android.widget.CompoundButton
import model.AppNotificationSetting
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs
import dorrotec.privacyscreen.hidescreen.UI.HideOverlay.HideOnAppsScreen

class AppToggleListener(@JvmField val component1: ApplicationInfo, @JvmField val component2: HiddenAppsAdapter) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Only user taps count, so programmatic check changes, such as during view binding, never
        // write prefs.
        if (buttonView.isPressed) {
            val item = AppNotificationSetting(component1.packageName, false)
            val context = component2.context
            if (isChecked) {
                MyPrefs.addItem(context, "KEY_LIST_APP_HIDE_SHOW", item)
            } else {
                MyPrefs.removeItem(context, "KEY_LIST_APP_HIDE_SHOW", item)
            }
            val activity = component2.context as HideOnAppsScreen
            // The list is redrawn from selectedList after the stored hidden set changes.
            activity.updateAppList(activity.selectedList)
        }
    }
}
