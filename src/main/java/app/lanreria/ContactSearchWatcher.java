package app.lanreria;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import adapter.ContactAdapter;
import model.ContactItem;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;

/**
 * Filters the contact list by name as the search text changes.
 */
public final class ContactSearchWatcher implements TextWatcher {
    public final LanreRiaScreen screen;

    public ContactSearchWatcher(LanreRiaScreen activity) {
        this.screen = activity;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        if (charSequence != null) {
            String string = charSequence.toString();
            // The first change after ready was cleared only sets ready again, so a programmatic
            // reset does not filter.
            if (this.screen.ready) {
                this.screen.previousContacts.clear();
                ArrayList<ContactItem> results = this.screen.previousContacts;
                // The list was just cleared, so this removes nothing.
                results.removeAll(new ArrayList<>(results));
                if (string.length() > 0) {
                    Iterator it = this.screen.getDisplayedContacts().iterator();
                    while (it.hasNext()) {
                        ContactItem contactItem = (ContactItem) it.next();
                        // Case-insensitive substring match using Locale.US so lowercasing does not
                        // depend on the device locale.
                        boolean canFind = StringsKt.contains(contactItem.name.toLowerCase(Locale.US), string.toLowerCase(Locale.US), false);
                        if (canFind) {
                            this.screen.previousContacts.add(contactItem);
                        }
                    }
                    ContactAdapter adapter = this.screen.getAdapter();
                    adapter.items = this.screen.previousContacts;
                    // Notifies the adapter after its item list is replaced.
                    adapter.notifyDataSetChanged();
                    // Checked only when every matching contact is selected
                    boolean allSelected = true;
                    Iterator resultIterator = this.screen.previousContacts.iterator();
                    while (resultIterator.hasNext()) {
                        if (!((ContactItem) resultIterator.next()).isSelected) {
                            allSelected = false;
                            break;
                        }
                    }
                    this.screen.getBinding().checkboxSelectAll.setChecked(allSelected);
                    return;
                }
                // Empty search: the box reflects the whole current list and the adapter shows it
                // again.
                boolean allSelected = true;
                Iterator currentIterator = this.screen.getDisplayedContacts().iterator();
                while (currentIterator.hasNext()) {
                    if (!((ContactItem) currentIterator.next()).isSelected) {
                        allSelected = false;
                        break;
                    }
                }
                this.screen.getBinding().checkboxSelectAll.setChecked(allSelected);
                ContactAdapter adapter = this.screen.getAdapter();
                ArrayList<ContactItem> currentList = this.screen.getDisplayedContacts();
                Intrinsics.checkNotNullParameter(currentList, "newlist");
                adapter.items = currentList;
                adapter.notifyDataSetChanged();
                return;
            }
            this.screen.ready = true;
        }
    }
}
