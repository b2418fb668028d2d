package app.contacts.db;

import entity.ContactEntity;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

public final class ContactUpdateAdapter extends EntityDeletionOrUpdateAdapter<ContactEntity> {
    public ContactUpdateAdapter(ContactsDatabase contactsDatabase) {
        super(contactsDatabase);
    }

    @Override
    public final String createQuery() {
        // The fifth placeholder is the current id for WHERE, so a row's id can be changed.
        return "UPDATE OR ABORT `contacts_table` SET `id` = ?,`contactName` = ?,`contactNumber` = ?,`isSelected` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ContactEntity contact) {
        statement.bindLong(1, (long) contact.id);
        statement.bindString(2, contact.contactName);
        statement.bindString(3, contact.contactNumber);
        statement.bindLong(4, contact.isSelected ? 1 : 0);
        statement.bindLong(5, (long) contact.id);
    }
}
