package app.contacts.db;

import androidx.room.SharedSQLiteStatement;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

public final class DeleteAllContactsStatement extends SharedSQLiteStatement {
    public DeleteAllContactsStatement(ContactsDatabase contactsDatabase) {
        super(contactsDatabase);
    }

    @Override
    public final String createQuery() {
        // Has no WHERE clause, so it removes every row in the table.
        return "DELETE FROM contacts_table";
    }
}
