package dorrotec.privacyscreen.hidescreen.UI.HideOverlay

import android.content.pm.ApplicationInfo
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity

/** Shell until the hide-on-apps list joins the build (README, "not yet joined"). */
class HideOnAppsScreen : BaseActivity() {
    class Binding(@JvmField val searchInput: EditText, @JvmField val searchEditText: EditText, @JvmField val menuIcon: AppCompatImageView)

    lateinit var binding: Binding
    var appList = ArrayList<ApplicationInfo>()

    fun updateAppList(list: ArrayList<ApplicationInfo>) {}
    fun getAllApps(): ArrayList<ApplicationInfo> = appList
    fun submitList(list: ArrayList<ApplicationInfo>) {}

    companion object {
        const val PERMISSION_REQUEST_CODE = 0
    }
}
