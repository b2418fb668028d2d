package app.contacts.db;

import entity.ContactEntity;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

public final class ContactUpdateAdapter extends w1.e<ContactEntity> {
    public ContactUpdateAdapter(ContactsDatabase contactsDatabase) {
        super(contactsDatabase);
    }

    @Override
    public final String b() {
        // The fifth placeholder is the current id for WHERE, so a row's id can be changed.
        return "UPDATE OR ABORT `contacts_table` SET `id` = ?,`contactName` = ?,`contactNumber` = ?,`isSelected` = ? WHERE `id` = ?";
    }
}
