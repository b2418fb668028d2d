package app.contacts.db;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

import w1.x_2;

public final class ContactDeleteByIdStatement extends x_2 {
    public ContactDeleteByIdStatement(ContactsDatabase contactsDatabase) {
        super(contactsDatabase);
    }

    @Override
    public final String b() {
        // Deletes at most one row, since it matches on the id column.
        return "DELETE FROM contacts_table where id= ?";
    }
}
