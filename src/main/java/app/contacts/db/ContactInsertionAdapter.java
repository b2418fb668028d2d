package app.contacts.db;

import entity.ContactEntity;

import androidx.room.EntityInsertionAdapter;
import androidx.sqlite.db.SupportSQLiteStatement;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

public final class ContactInsertionAdapter extends EntityInsertionAdapter<ContactEntity> {
    public ContactInsertionAdapter(ContactsDatabase contactsDatabase) {
        super(contactsDatabase);
    }

    @Override
    public final String createQuery() {
        // nullif turns an id of 0 into NULL. OR ABORT fails the statement on a constraint
        // conflict.
        return "INSERT OR ABORT INTO `contacts_table` (`id`,`contactName`,`contactNumber`,`isSelected`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, ContactEntity obj) {
        ContactEntity contactEntity = (ContactEntity) obj;
        statement.bindLong(1, (long) contactEntity.id);
        String str = contactEntity.contactName;
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        String str2 = contactEntity.contactNumber;
        if (str2 == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, str2);
        }
        // The boolean is stored as 1 or 0.
        statement.bindLong(4, contactEntity.isSelected ? 1 : 0);
    }
}
