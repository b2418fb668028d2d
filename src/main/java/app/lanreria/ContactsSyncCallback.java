package app.lanreria;

import android.widget.CompoundButton;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import model.ContactItem;
import viewmodel.HideContactsViewModel;

import entity.ContactEntity;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;

/**
 * Merges saved entities with device contacts on first load, persisting contacts that are new.
 */
public final class ContactsSyncCallback extends Lambda implements Function1 {
    public final LanreRiaScreen screen;

    public ContactsSyncCallback(LanreRiaScreen activity) {
        super(1);
        this.screen = activity;
    }

    @Override
    public final Object invoke(Object p1) {
        List list = (List) p1;
        LanreRiaScreen activity = this.screen;
        // Runs only once per screen, since saving is set true and never cleared here.
        if (!activity.saving) {
            boolean allSelected = true;
            activity.saving = true;
            // Device contacts that have no saved entry yet
            ArrayList<ContactItem> newContacts = new ArrayList<>();
            Iterator it = activity.getSavedList().iterator();
            while (it.hasNext()) {
                ContactItem contactItem = (ContactItem) it.next();
                Intrinsics.checkNotNull(list);
                // A device contact counts as new unless some saved entity has both the same number
                // and name.
                boolean missing = true;
                Iterator savedIterator = list.iterator();
                while (savedIterator.hasNext()) {
                    ContactEntity contactEntity = (ContactEntity) savedIterator.next();
                    if (Intrinsics.areEqual(contactItem.number, contactEntity.contactNumber) && Intrinsics.areEqual(contactItem.name, contactEntity.contactName)) {
                        missing = false;
                        break;
                    }
                }
                if (missing) {
                    newContacts.add(contactItem);
                }
            }
            Intrinsics.checkNotNull(list);
            if (!list.isEmpty()) {
                ArrayList<ContactItem> currentList = activity.getDisplayedContacts();
                ArrayList<ContactItem> savedContacts = new ArrayList<>();
                for (Object entry : list) {
                    ContactEntity contactEntity = (ContactEntity) entry;
                    savedContacts.add(new ContactItem(contactEntity.contactName, contactEntity.id, contactEntity.contactNumber, contactEntity.isSelected));
                }
                // Saved entries come first and keep their stored selection; new contacts follow
                // unselected.
                currentList.addAll(savedContacts);
            }
            activity.getDisplayedContacts().addAll(newContacts);
            ArrayList<ContactItem> originalList = activity.getCurrentList();
            originalList.clear();
            originalList.removeAll(new ArrayList<>(originalList));
            // The original list becomes a snapshot of the merged list used later for resets.
            activity.getCurrentList().addAll(activity.getDisplayedContacts());
            for (ContactItem contactItem : newContacts) {
                // New contacts are stored unselected with id 0.
                ContactEntity contactEntity = new ContactEntity(contactItem.name, 0, contactItem.number, false);
                HideContactsViewModel viewModel = activity.viewModel;
                Intrinsics.checkNotNull(viewModel);
                viewModel.getRepository().insert(contactEntity);
            }
            CompoundButton checkBox = activity.getBinding().checkboxSelectAll;
            Iterator selectionIterator = activity.getDisplayedContacts().iterator();
            while (selectionIterator.hasNext()) {
                if (!((ContactItem) selectionIterator.next()).isSelected) {
                    allSelected = false;
                    break;
                }
            }
            // An empty merged list leaves the select-all box checked.
            checkBox.setChecked(allSelected);
            activity.refreshList();
        }
        return Unit.INSTANCE;
    }
}
