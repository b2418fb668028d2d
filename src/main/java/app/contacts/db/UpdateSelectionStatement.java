package app.contacts.db;

import androidx.room.SharedSQLiteStatement;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

public final class UpdateSelectionStatement extends SharedSQLiteStatement {
    public UpdateSelectionStatement(ContactsDatabase contactsDatabase) {
        super(contactsDatabase);
    }

    @Override
    public final String createQuery() {
        // Placeholder 1 is the flag as 1 or 0, placeholder 2 is the id.
        return "UPDATE contacts_table SET isSelected = ? WHERE id = ?";
    }
}
