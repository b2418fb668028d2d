package dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities

import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity
import model.ContactItem

/** Shell until the hide-contacts screen joins the build (README, "not yet joined"). */
class LanreRiaScreen : BaseActivity() {
    class Binding(@JvmField val searchEditText: EditText, @JvmField val searchInput: EditText, @JvmField val menuIcon: AppCompatImageView)

    lateinit var binding: Binding
    @JvmField val previousContacts = ArrayList<ContactItem>()
    @JvmField val selectedContacts = ArrayList<ContactItem>()
    @JvmField var ready = true
    @JvmField var isSearching = false
    val currentList = ArrayList<ContactItem>()
    val originalList = ArrayList<ContactItem>()
    val displayedContacts = ArrayList<ContactItem>()
    val allContacts = ArrayList<ContactItem>()

    fun mergeSavedSelections() {}
    fun mergeCurrentSelections() {}
    fun clearSelection() {}
    fun hideKeyboard() {}
    fun refreshList() {}

    companion object {
        const val PERMISSION_REQUEST_CODE = 0
    }
}
