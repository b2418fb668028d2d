package app.lanreria

import android.app.Dialog
import android.content.ContentProviderOperation
import android.media.MediaScannerConnection
import android.net.Uri
import android.preference.PreferenceManager
import android.provider.ContactsContract
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.CheckBox
import android.widget.TextView
import app.utils.MediaScanListener
import entity.ContactEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs
import dorrotec.privacyscreen.hidescreen.R
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen

class LanreRiaDoneJob(
    private val scope: CoroutineScope,
    private val screen: LanreRiaScreen,
    private val contacts: MutableList<ContactEntity>
) {
    private class WarningDialogRunnable(
        private val screen: LanreRiaScreen
    ) : Runnable {
        override fun run() {
            val dialog = Dialog(screen).apply {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCancelable(false)
                setCanceledOnTouchOutside(false)
                setContentView(R.layout.contact_delete_warning)
            }
            dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
            val lp = WindowManager.LayoutParams()
            // Attributes are copied first so only width and height change from the dialog's
            // defaults.
            lp.copyFrom(dialog.window!!.attributes)
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.window!!.attributes = lp
            dialog.show()
            val box = dialog.findViewById<CheckBox>(R.id.check_dont_ask)!!
            dialog.findViewById<TextView>(R.id.acknowledge)!!
                .setOnClickListener(
                    AcknowledgeClickListener(
                        box,
                        screen,
                        dialog
                    )
                )
            dialog.findViewById<TextView>(R.id.cancel)!!
                .setOnClickListener(
                    CancelClickListener(
                        dialog
                    )
                )
        }

        private class AcknowledgeClickListener(
            private val box: CheckBox,
            private val screen: LanreRiaScreen,
            private val dialog: Dialog
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                if (box.isChecked) {
                    // "don't ask again" turns the warning off for later runs
                    MyPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(screen)
                    val editor = MyPrefs.prefs!!.edit()
                    // Storing false makes the check in ContactUpdateTask skip the warning on later
                    // runs.
                    editor.putBoolean("WARNING_DONT_ASK_AGAIN", false)
                    editor.apply()
                }
                dialog.dismiss()
            }
        }

        private class CancelClickListener(
            private val dialog: Dialog
        ) : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        }
    }

    fun run() {
        scope.launch {
            val task = ContactUpdateTask(
                screen,
                contacts
            )

            task.run()
        }
    }

    private class ContactUpdateTask(
        private val screen: LanreRiaScreen,
        private val contacts: MutableList<ContactEntity>
    ) {
        suspend fun run() {
            screen.showProgress(screen)

            withContext(Dispatchers.IO) {
                val applyChangesTask = ApplyContactChangesTask(screen, contacts)
                applyChangesTask.run()
            }

            // Cleared only after the IO work finishes, even if some single changes failed.
            screen.hasUnsavedChanges = false
            screen.hideProgress(screen)
            MyPrefs.prefs = PreferenceManager.getDefaultSharedPreferences(screen)
            // The warning is shown unless the user ticked the box, since the key defaults to true
            // when unset.
            if (MyPrefs.prefs!!.getBoolean(
                    "WARNING_DONT_ASK_AGAIN",
                    true
                )
            ) {
                // The dialog is posted to the UI thread because it builds and shows views.
                screen.runOnUiThread(WarningDialogRunnable(screen))
            }
        }

        private class ApplyContactChangesTask(
            private val screen: LanreRiaScreen,
            private val contacts: MutableList<ContactEntity>
        ) {
            private class EnableHideCallback(
                private val screen: LanreRiaScreen,
                private val contact: ContactEntity
            ): (Boolean) -> Unit {
                override fun invoke(success: Boolean) {
                    if (!success) {
                        return
                    }

                    // The list is updated only after a successful delete, so a failed hide leaves
                    // the contact shown as visible.
                    screen.viewModel!!.repository.setContactHidden(contact.id, true)
                }
            }

            private class DisableHideCallback(
                private val screen: LanreRiaScreen,
                private val contact: ContactEntity
            ): (Boolean) -> Unit{
                override fun invoke(success: Boolean) {
                    if (!success) {
                        return
                    }

                    screen.viewModel!!.repository.setContactHidden(contact.id, false)
                }
            }

            fun run() {
                // Saved selections are merged before current ones, so the current ones are applied
                // last.
                if (screen.previousContacts.isNotEmpty()) {
                    screen.restoreCheckedStates()
                }

                screen.syncCheckedToCurrentList()
                // Matching needs both number and name equal exactly; the lookup below compares
                // names ignoring case.
                screen.currentList.forEachIndexed { _, item ->
                    for (contact in contacts) {
                        if (contact.contactNumber == item.number && contact.contactName == item.name) {
                            // Only contacts whose hidden flag differs from the saved state are
                            // touched, so unchanged entries cost no provider calls.
                            if (item.isSelected != contact.isSelected) {
                                if (item.isSelected) {
                                    // hiding removes the contact from the phone's address book
                                    val callback = EnableHideCallback(
                                        screen, contact
                                    )
                                    // The number is URI-encoded so characters like '+' or '#'
                                    // survive as one path segment of the phone lookup filter.
                                    val uri =
                                        Uri.withAppendedPath(
                                            ContactsContract.PhoneLookup.CONTENT_FILTER_URI,
                                            Uri.encode(item.number)
                                        )

                                    val cursor = screen.contentResolver.query(uri, null, null, null, null)

                                    try {
                                        // A null cursor throws here and lands in the catch below,
                                        // which reports failure; the cursor is not closed on that
                                        // path.
                                        if (cursor!!.moveToFirst()) {
                                            do {
                                                val contactName =
                                                    cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME))
                                                // A number can match several contacts; only rows
                                                // whose display name equals the item's name,
                                                // ignoring case, are deleted.
                                                if (contactName.equals(item.name, true)) {
                                                    val contactId =
                                                        cursor.getString(cursor.getColumnIndex(ContactsContract.PhoneLookup.LOOKUP_KEY))
                                                    // Deleting by lookup key keeps the right aggregate
                                                    // contact even if its row id changed since the
                                                    // query.
                                                    val uri1 = Uri.withAppendedPath(ContactsContract.Contacts.CONTENT_LOOKUP_URI, contactId)
                                                    // A delete counts as a success only when at least
                                                    // one row was removed; zero rows reports failure to
                                                    // the callback.
                                                    val result = screen.contentResolver.delete(uri1, null, null) > 0
                                                    // This blocks the IO thread for a second after every
                                                    // matching delete, so hiding many contacts takes
                                                    // that many seconds.
                                                    Thread.sleep(1000)
                                                    MediaScannerConnection.scanFile(screen, arrayOf(uri1.path), null, MediaScanListener())
                                                    callback(result)
                                                }
                                            } while (cursor.moveToNext())
                                        }

                                        cursor.close()
                                    } catch (e: Exception) {
                                        println(e.stackTrace)
                                        callback(false)
                                    }
                                } else {
                                    // unhiding inserts the contact into the address book again
                                    val callback = DisableHideCallback(screen, contact)
                                    // The three inserts run as one batch; the second and third use
                                    // back reference 0 so their rows attach to the raw contact
                                    // created first.
                                    val ops =
                                        arrayListOf(
                                            ContentProviderOperation.newInsert(ContactsContract.RawContacts.CONTENT_URI)
                                                .withValue(ContactsContract.RawContacts.ACCOUNT_TYPE, null)
                                                .withValue(ContactsContract.RawContacts.ACCOUNT_NAME, null)
                                                .build(),
                                            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                                                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE)
                                                .withValue(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, item.name)
                                                .build()
                                            ,
                                            ContentProviderOperation.newInsert(ContactsContract.Data.CONTENT_URI)
                                                .withValueBackReference(ContactsContract.Data.RAW_CONTACT_ID, 0)
                                                .withValue(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE)
                                                .withValue(ContactsContract.CommonDataKinds.Phone.NUMBER, item.number)
                                                .withValue(ContactsContract.CommonDataKinds.Phone.TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE)
                                                .build()
                                        )

                                    try {
                                        screen.contentResolver.applyBatch(
                                            ContactsContract.AUTHORITY,
                                            ops
                                        )
                                        // Success is reported only if applyBatch returns without
                                        // throwing.
                                        callback(true)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        callback(false)
                                    }
                                }
                            }

                            // only the first entry with the same name and number is handled
                            break
                        }
                    }
                }
            }
        }
    }
}
