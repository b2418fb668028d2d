package app.contacts.db;

import entity.ContactEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

public final class ContactDeletionAdapter extends EntityDeletionOrUpdateAdapter<ContactEntity> {
    public ContactDeletionAdapter(ContactsDatabase contactsDatabase) {
        super(contactsDatabase);
    }

    @Override
    public final String createQuery() {
        // Matches a row by its id alone; the other fields are ignored.
        return "DELETE FROM `contacts_table` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ContactEntity contact) {
        statement.bindLong(1, (long) contact.id);
    }
}
