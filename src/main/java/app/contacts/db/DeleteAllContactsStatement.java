package app.contacts.db;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

import w1.x_2;

public final class DeleteAllContactsStatement extends x_2 {
    public DeleteAllContactsStatement(ContactsDatabase contactsDatabase) {
        super(contactsDatabase);
    }

    @Override
    public final String b() {
        // Has no WHERE clause, so it removes every row in the table.
        return "DELETE FROM contacts_table";
    }
}
