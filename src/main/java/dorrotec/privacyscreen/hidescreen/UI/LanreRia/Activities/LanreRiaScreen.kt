package dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.provider.ContactsContract

import androidx.recyclerview.widget.LinearLayoutManager

import ec.ActivityLanreRiaBinding
import app.utils.ViewUtils
import model.ContactItem
import k7.ActionClickListener
import app.help.ViewClickHandler
import app.childlock.listeners.SwitchCheckListener
import app.lanreria.ContactSearchWatcher
import app.lanreria.ContactItemCheckListener
import app.lanreria.ContactsLoadingCallback
import app.lanreria.ContactsSyncCallback
import adapter.ContactAdapter
import viewmodel.HideContactsViewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import dorrotec.privacyscreen.hidescreen.Ads.App
import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.UI.BaseActivity

class LanreRiaScreen : BaseActivity() {

    @JvmField
    var viewModel: HideContactsViewModel? = null
    /**
     * This is true until the first refreshList call, which uses it to decide the native ad once.
     */
    private var firstLoad = true

    @JvmField
    var progressDialog: ProgressDialog? = null

    @JvmField
    var saving = false

    @JvmField
    var hasUnsavedChanges = false

    val displayedContacts by lazy {
        arrayListOf<ContactItem>()
    }

    val adapter by lazy {
        ContactAdapter()
    }

    val binding by lazy {
        ActivityLanreRiaBinding.inflate(layoutInflater)
    }

    val savedList by lazy {
        ArrayList<ContactItem>()
    }

    val currentList by lazy {
        ArrayList<ContactItem>()
    }

    /**
     * This holds the items whose checked flags restoreCheckedStates copies back onto the displayed
     * list.
     */
    @JvmField
    val previousContacts = ArrayList<ContactItem>()

    @JvmField
    var ready = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        CoroutineScope(Dispatchers.Main).launch {

            ViewUtils.lockPortrait(this@LanreRiaScreen)

            setContentView(binding.root)

            viewModel = HideContactsViewModel(this@LanreRiaScreen)

            progressDialog = ProgressDialog(this@LanreRiaScreen).apply {
                setProgressStyle(ProgressDialog.STYLE_SPINNER)
            }
            progressDialog?.setMessage(resources.getString(R.string.hide_notification))
            progressDialog?.setCancelable(false)
            progressDialog?.setCanceledOnTouchOutside(false)

            // Contacts load only when both permissions are granted and the request is made only
            // when both are denied; a mixed state does neither.
            if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_DENIED &&
                checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_DENIED
            ) {
                // WRITE_CONTACTS comes first here, so grantResults[0] in
                // onRequestPermissionsResult reflects the write permission.
                requestPermissions(
                    arrayOf(Manifest.permission.WRITE_CONTACTS, Manifest.permission.READ_CONTACTS),
                    PERMISSION_REQUEST_CODE
                )
            } else if (checkSelfPermission(Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED &&
                checkSelfPermission(Manifest.permission.WRITE_CONTACTS) == PackageManager.PERMISSION_GRANTED
            ) {
                loadContacts()
            }

            with(binding) {

                toolbar.title.text = resources.getString(R.string.hide_contact)

                toolbar.backButton.setOnClickListener {
                    showDiscardDialog()
                }

                toolbar.doneButton.setOnClickListener(ActionClickListener(5, this@LanreRiaScreen))

                menuIcon.setOnClickListener(ViewClickHandler(4, this@LanreRiaScreen))


                searchView.addTextChangedListener(ContactSearchWatcher(this@LanreRiaScreen))

                val linearLayout = LinearLayoutManager(this@LanreRiaScreen)
                contactRecycler.layoutManager = linearLayout
                contactRecycler.adapter = adapter
                adapter.listener = ContactItemCheckListener(this@LanreRiaScreen, binding)

                checkboxSelectAll.setOnCheckedChangeListener(SwitchCheckListener(this@LanreRiaScreen, binding, 1))

            }
        }
    }

    /**
     * With no pending changes, back simply finishes. Otherwise, a full-screen, non-cancelable
     * dialog forces a choice between save and discard.
     */
    fun showDiscardDialog() {
        if (hasUnsavedChanges) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(R.layout.discard_layout)
            val window: Window? = dialog.window
            window?.setBackgroundDrawableResource(android.R.color.transparent)
            val layoutParams = WindowManager.LayoutParams()
            // The current window attributes are copied so that only the width and height change to
            // match-parent.
            layoutParams.copyFrom(dialog.window!!.attributes)
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
            layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = layoutParams
            dialog.show()

            dialog.findViewById<TextView>(R.id.save)!!.setOnClickListener {
                // Save re-observes the repository and refreshes the list instead of closing the
                // screen.
                saving = false
                viewModel!!.repository.allContacts().observe(this@LanreRiaScreen) {
                    ContactsLoadingCallback(this@LanreRiaScreen).invoke(it)
                }
                dialog.dismiss()
            }

            dialog.findViewById<TextView>(R.id.discard)!!.setOnClickListener {
                finish()
                dialog.dismiss()
            }
        } else {
            finish()
        }
    }

    /**
     * Back is consumed here; other key codes go on to super.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showDiscardDialog()
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event)
    }

    override fun onPause() {
        super.onPause()
        // The spinner is dismissed when the activity pauses without finishing, so it is not left
        // attached to a window that is no longer in front.
        if (progressDialog != null && !isFinishing && progressDialog!!.isShowing) {
            runOnUiThread {
                progressDialog!!.dismiss()
            }
        }
    }

    fun loadContacts() {
        savedList.clear()
        savedList.removeAll(savedList.toSet())
        // The cursor is read on the IO dispatcher, and control returns to Main before observe,
        // which must be called on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            launch {
                showProgress(this@LanreRiaScreen)
                withContext(Dispatchers.IO) {
                    try {
                        savedList.clear()
                        savedList.removeAll(savedList.toSet())
                        // A null projection returns every column of the phone table; only the
                        // display name and number are read below.
                        val cursor = contentResolver.query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                            null,
                            null,
                            null,
                            null
                        )
                        while (cursor!!.moveToNext()) {
                            val contactName =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                            val phoneNumber =
                                cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))
                            // Rows are de-duplicated by name alone, so a contact with several
                            // numbers keeps only the first one the cursor returns.
                            if (savedList.none { it.name == contactName }) {
                                // The -1 and false give every fresh item that id and an unchecked
                                // state; checked flags are restored later from previousContacts.
                                val contactItem = ContactItem(contactName!!, -1, phoneNumber!!, false)
                                savedList.add(contactItem)
                            }
                        }
                        Log.e("TAG", "getAllContacts: ${savedList.size}")
                        // The cursor is closed only on the success path; an exception in the loop
                        // skips this close and goes to the catch.
                        cursor.close()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                displayedContacts.clear()
                displayedContacts.removeAll(displayedContacts.toSet())
                saving = false

                // The observer refills the list through ContactsSyncCallback, so displayedContacts
                // is cleared just before it is registered.
                viewModel!!.repository.allContacts().observe(this@LanreRiaScreen) { ContactsSyncCallback(this@LanreRiaScreen).invoke(it) }
            }
        }

    }

    // Copies the checked flag of each previous contact onto its last match in the displayed list
    fun restoreCheckedStates() {
        // Each previous item is compared against every displayed item, O(n·m). When there are
        // duplicates, the last match by name and number wins.
        previousContacts.forEachIndexed { _, previous ->
            var match = -1
            displayedContacts.forEachIndexed { index, item ->
                if (previous.number == item.number && previous.name == item.name) {
                    match = index
                }
            }
            if (match != -1) {
                displayedContacts[match].isSelected = previous.isSelected
            }
        }
    }

    // Copies the checked flag of each displayed contact onto its last match in the current list
    fun syncCheckedToCurrentList() {
        // This has the same last-match rule as restoreCheckedStates, but the flags flow from the
        // displayed list into currentList.
        displayedContacts.forEachIndexed { _, displayed ->
            var match = -1
            currentList.forEachIndexed { index, item ->
                if (displayed.number == item.number && displayed.name == item.name) {
                    match = index
                }
            }
            if (match != -1) {
                currentList[match].isSelected = displayed.isSelected
            }
        }
    }


    fun refreshList() {
        // The sorted copy must be taken before the clear below, because the copy is what gets
        // added back.
        val nList = displayedContacts.sortedWith(compareBy(ContactItem::name))
        displayedContacts.clear()
        displayedContacts.removeAll(displayedContacts.toSet())
        displayedContacts.addAll(nList)
        with(binding) {
            // When the list is empty, the select-all box is hidden. This matters because all { }
            // on an empty list is true and would otherwise show it checked.
            if (displayedContacts.isEmpty()) {
                txtNoData.visibility = View.VISIBLE
                contactRecycler.visibility = View.GONE
                checkboxSelectAll.visibility = View.GONE
                activateAll.visibility = View.GONE
            } else {
                txtNoData.visibility = View.GONE
                contactRecycler.visibility = View.VISIBLE
                checkboxSelectAll.visibility = View.VISIBLE
                activateAll.visibility = View.VISIBLE
            }
        }

        adapter.submitList(displayedContacts)

        with(binding) {
            // Check the select-all box when every displayed contact is checked
            checkboxSelectAll.isChecked = displayedContacts.all { it.isSelected }
        }

        // The select-all box is enabled and the spinner is hidden only after 500 ms, once the
        // adapter has had time to take the new list.
        ViewUtils.runDelayed(500L) {
            binding.checkboxSelectAll.isEnabled = true
            hideProgress(this@LanreRiaScreen)
        }

        // The native ad is decided once per screen instance, on the first refresh. It is loaded
        // only when more than one contact is shown; otherwise its frame is hidden.
        if (firstLoad) {
            firstLoad = false
            if (displayedContacts.size > 1) {
                App.interstitialManager?.loadNativeAd(
                    R.layout.native_ad_3,
                    binding.frameNative,
                    binding.loadingText,
                    getString(R.string.ADMOB_NATIVE_HIDE_CONTACTS)
                )
            } else {
                binding.frameNative.visibility = View.GONE
            }
        }

    }

    fun hideKeyboard() {
        val input = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        input.hideSoftInputFromWindow(binding.searchView.windowToken, 0)
    }

    fun showProgress(activity: Activity) {
        // The isShowing check keeps repeated calls from showing the same dialog twice, and
        // isFinishing avoids showing it on a closing activity.
        if (!activity.isFinishing && progressDialog != null && !progressDialog!!.isShowing) {
            activity.runOnUiThread {
                progressDialog!!.show()
            }
        }
    }

    /**
     * This mirrors showProgress; dismiss runs on the UI thread because hideProgress can be called
     * from a delayed callback.
     */
    fun hideProgress(activity: Activity) {
        if (!activity.isFinishing && progressDialog != null && progressDialog!!.isShowing) {
            activity.runOnUiThread {
                progressDialog!!.dismiss()
            }
        }
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first result is checked. With WRITE_CONTACTS listed first, a granted write
            // with a denied read still calls loadContacts.
            if (grantResults.size > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadContacts()
            } else {
                ViewUtils.showToast(
                    this@LanreRiaScreen,
                    resources.getString(R.string.contact_permission_not_granted)
                )
            }
        }
    }

    companion object {
        /**
         * This value must match the code passed to requestPermissions, or
         * onRequestPermissionsResult ignores the result.
         */
        const val PERMISSION_REQUEST_CODE = 0
    }

}
