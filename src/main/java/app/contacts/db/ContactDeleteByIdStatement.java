package app.contacts.db;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

import androidx.room.SharedSQLiteStatement;

public final class ContactDeleteByIdStatement extends SharedSQLiteStatement {
    public ContactDeleteByIdStatement(ContactsDatabase contactsDatabase) {
        super(contactsDatabase);
    }

    @Override
    public final String createQuery() {
        // Deletes at most one row, since it matches on the id column.
        return "DELETE FROM contacts_table where id= ?";
    }
}
