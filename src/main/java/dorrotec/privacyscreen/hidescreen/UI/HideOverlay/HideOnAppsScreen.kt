package dorrotec.privacyscreen.hidescreen.UI.HideOverlay

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.lanreria.ClickDispatcher
import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tornedor.ActionClickListener
import tornedor.AppSearchWatcher
import tornedor.AttachAdapterContinuation
import tornedor.HiddenAppsAdapter
import tornedor.PopupApplyListener

/**
 * The apps on which the screen is hidden: every launcher app with a switch, saved under
 * KEY_LIST_APP_HIDE_SHOW. Search filters by label; the menu shows all, selected or unselected apps.
 */
class HideOnAppsScreen : BaseActivity() {
    class Binding(view: View) {
        @JvmField val root = view as ConstraintLayout
        /**
         * The !! makes a missing id fail when the binding is built rather than at first use.
         */
        @JvmField val searchInput: EditText = view.findViewById(R.id.searchInput)!!
        @JvmField val menuIcon: AppCompatImageView = view.findViewById(R.id.menuIcon)!!
        @JvmField val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)!!
    }

    /**
     * Lazy so inflation waits until onCreate, when the activity's layout inflater is ready.
     */
    val binding by lazy { Binding(layoutInflater.inflate(R.layout.activity_hide_on_apps, null, false)) }

    /** Every launcher app but this one, by label. */
    val appList = ArrayList<ApplicationInfo>()

    /** The apps the search shows. */
    val selectedList = ArrayList<ApplicationInfo>()

    @JvmField
    val appAdapter = lazy { HiddenAppsAdapter(ArrayList(selectedList), this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        // One entry per launcher activity, so an app with several launcher activities is kept
        // once, and this app is left out.
        packageManager.queryIntentActivities(launcher, 0)
            .map { it.activityInfo.applicationInfo }
            .filter { it.packageName != packageName }
            .distinctBy { it.packageName }
            .sortedBy { it.loadLabel(packageManager).toString().lowercase() }
            .forEach { appList.add(it) }
        // With no search yet, every app is shown.
        selectedList.addAll(appList)
        lifecycleScope.launch(block = AttachAdapterContinuation(this, null) as suspend CoroutineScope.() -> Unit)
        binding.searchInput.addTextChangedListener(AppSearchWatcher(this))
        binding.menuIcon.setOnClickListener { showMenu() }
    }

    /** Shows [list] in place of the current rows. */
    fun updateAppList(list: List<ApplicationInfo>) {
        val adapter = appAdapter.value
        // Copied, so the adapter does not share the caller's list.
        adapter.items = ArrayList(list)
        adapter.notifyDataSetChanged()
    }

    private fun showMenu() {
        val menu = layoutInflater.inflate(R.layout.popup_app_filter, null) as LinearLayout
        // Focusable, so the popup takes key input and back dismisses it.
        val popup = PopupWindow(menu, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true)
        menu.findViewById<TextView>(R.id.filterAll)!!.setOnClickListener(ClickDispatcher(this, popup, 2))
        menu.findViewById<TextView>(R.id.filterSelected)!!.setOnClickListener(PopupApplyListener(this, popup))
        menu.findViewById<TextView>(R.id.filterUnselected)!!.setOnClickListener(ActionClickListener(this, popup, 0))
        popup.showAsDropDown(binding.menuIcon)
    }

    companion object {
        const val DEFAULT_INDEX = 0
        const val PERMISSION_REQUEST_CODE = 0
    }
}
