package app.contacts.db;

import androidx.room.SharedSQLiteStatement;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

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
