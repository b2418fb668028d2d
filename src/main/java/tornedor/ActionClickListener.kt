package tornedor

import android.content.pm.ApplicationInfo
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.PopupWindow
import app.databinding.ActivityMainBinding
import app.utils.ViewUtils
import app.shortcut.MainSwitch1
import dorrotec.privacyscreen.hidescreen.Ads.App
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs
import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.UI.HideOverlay.HideOnAppsScreen
import dorrotec.privacyscreen.hidescreen.UI.MainActivity
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Service.FloatingLayerService
import overlay3.OpacityOverlay
import overlay3.ShowHandleIconAction

/**
 * Each type value expects its own pair of component classes, which are cast on use; a mismatched
 * pair throws ClassCastException.
 */
class ActionClickListener(@JvmField val component1: KeyEvent.Callback, @JvmField val component2: Any, @JvmField val type: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            // clear the search and list the apps that are not stored as hidden
            0 -> {
                val activity = component1 as HideOnAppsScreen
                val popup = component2 as PopupWindow
                val binding = activity.binding
                binding.searchInput.setText("")
                val list1 = activity.appList
                val list2 = MyPrefs.getList(activity, "KEY_LIST_APP_HIDE_SHOW")
                // With no stored hidden list, every app is shown unfiltered.
                val list: ArrayList<ApplicationInfo> = if (list2 == null) {
                    list1
                } else {
                    val list3 = ArrayList<ApplicationInfo>()
                    // Keeps apps whose package name matches no stored entry; the nested scan costs
                    // list1 × list2 comparisons.
                    for (app in list1) {
                        var isMatch = false
                        for (setting in list2) {
                            if (setting.packageName.equals(app.packageName, false)) {
                                isMatch = true
                                break
                            }
                        }
                        if (!isMatch) {
                            list3.add(app)
                        }
                    }
                    list3
                }
                activity.updateAppList(list)
                val binding2 = activity.binding
                ViewUtils.setPurpleTint(binding2.menuIcon)
                popup.dismiss()
            }
            // show the settings interstitial if an ad manager is available
            1 -> {
                val activity = component1 as MainActivity
                val binding = component2 as ActivityMainBinding
                // With no interstitial manager, nothing runs, including the MainSwitch1 follow-up.
                App.interstitialManager?.showInterstitial(activity, binding.showAdTextLyt, activity.getString(R.string.INTERSTITIAL_SETTING)) { MainSwitch1(activity).invoke(it) }
            }
            // first tap turns the icon into an exit button, a second tap closes the floating layer
            else -> {
                val icon = component1 as ImageView
                val overlay = component2 as OpacityOverlay
                // The "exit" tag marks that the first tap already happened, so this tap closes the
                // layer.
                if (icon.tag == "exit") {
                    val service = icon.context as FloatingLayerService
                    // The current layer is cleared before the broadcast and before the service
                    // stops.
                    service.currentLayer = ""
                    icon.context.sendBroadcast(overlay.offToggleIntent)
                    (icon.context as FloatingLayerService).stopFloatingService()
                } else {
                    icon.setImageResource(R.drawable.ic_exit)
                    icon.tag = "exit"
                    // ShowHandleIconAction runs on the icon 4000 ms later; a second tap only
                    // closes the layer while the tag is still "exit".
                    ViewUtils.runDelayed(4000L, ShowHandleIconAction(icon))
                }
            }
        }
    }
}
