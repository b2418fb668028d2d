package app.contacts.db;

import entity.ContactEntity;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

public final class ContactInsertionAdapter extends w1.f_2 {
    public ContactInsertionAdapter(ContactsDatabase contactsDatabase) {
        super(contactsDatabase);
    }

    @Override
    public final String b() {
        // nullif turns an id of 0 into NULL. OR ABORT fails the statement on a constraint
        // conflict.
        return "INSERT OR ABORT INTO `contacts_table` (`id`,`contactName`,`contactNumber`,`isSelected`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void d(a2.f_2 statement, Object obj) {
        ContactEntity contactEntity = (ContactEntity) obj;
        statement.u(1, (long) contactEntity.id);
        String str = contactEntity.contactName;
        if (str == null) {
            statement.K(2);
        } else {
            statement.A(str, 2);
        }
        String str2 = contactEntity.contactNumber;
        if (str2 == null) {
            statement.K(3);
        } else {
            statement.A(str2, 3);
        }
        // The boolean is stored as 1 or 0.
        statement.u(4, contactEntity.isSelected ? 1 : 0);
    }
}
