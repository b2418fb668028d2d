package app.lanreria;

import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

import adapter.ContactAdapter;
import model.ContactItem;

import ec.ActivityLanreRiaBinding;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;

/**
 * Applies a row's checkbox change to whichever list the adapter is showing and updates select-all.
 */
public final class ContactItemCheckListener implements ContactAdapter.ContactAdapterListener {
    public final ActivityLanreRiaBinding $this_run;
    public final LanreRiaScreen screen;

    public ContactItemCheckListener(LanreRiaScreen activity, ActivityLanreRiaBinding activityLanreRiaBinding) {
        this.screen = activity;
        this.$this_run = activityLanreRiaBinding;
    }

    @Override
    public final void onItemChecked(ContactItem contactItem, int position, boolean checked) {
        // Any toggle marks unsaved changes and shows the Done button.
        this.screen.hasUnsavedChanges = true;
        ((TextView) this.$this_run.toolbar.doneButton).setVisibility(0);
        boolean allSelected = true;
        // A non-empty results list means a search is active, so the change goes into the results.
        if (!this.screen.previousContacts.isEmpty()) {
            ArrayList<ContactItem> results = this.screen.previousContacts;
            Iterator it = results.iterator();
            int index = 0;
            int found = -1;
            while (it.hasNext()) {
                ContactItem item = (ContactItem) it.next();
                // Contacts match on both number and name; the last match wins.
                if (Intrinsics.areEqual(contactItem.number, item.number) && Intrinsics.areEqual(contactItem.name, item.name)) {
                    found = index;
                }
                index++;
            }
            if (found != -1) {
                // The match index only gates the update; the adapter position is what gets
                // written, so both lists must stay in adapter order.
                results.get(position).isSelected = checked;
            }
            Iterator resultIterator = results.iterator();
            while (resultIterator.hasNext()) {
                if (!((ContactItem) resultIterator.next()).isSelected) {
                    allSelected = false;
                    break;
                }
            }
            this.screen.getBinding().checkboxSelectAll.setChecked(allSelected);
            return;
        }
        Iterator currentIterator = this.screen.getDisplayedContacts().iterator();
        int index = 0;
        int found = -1;
        while (currentIterator.hasNext()) {
            ContactItem item = (ContactItem) currentIterator.next();
            if (Intrinsics.areEqual(contactItem.number, item.number) && Intrinsics.areEqual(contactItem.name, item.name)) {
                found = index;
            }
            index++;
        }
        // Same rule for the unfiltered list: position is used, not the matched index.
        if (found != -1) {
            ((ContactItem) this.screen.getDisplayedContacts().get(position)).isSelected = checked;
        }
        ArrayList<ContactItem> currentList = this.screen.getDisplayedContacts();
        Iterator selectionIterator = currentList.iterator();
        while (selectionIterator.hasNext()) {
            if (!((ContactItem) selectionIterator.next()).isSelected) {
                allSelected = false;
                break;
            }
        }
        this.screen.getBinding().checkboxSelectAll.setChecked(allSelected);
    }
}
