package app.contacts.db;

import entity.ContactEntity;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

public final class ContactDeletionAdapter extends w1.e<ContactEntity> {
    public ContactDeletionAdapter(ContactsDatabase contactsDatabase) {
        super(contactsDatabase);
    }

    @Override
    public final String b() {
        // Matches a row by its id alone; the other fields are ignored.
        return "DELETE FROM `contacts_table` WHERE `id` = ?";
    }
}
