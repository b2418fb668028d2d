package app.contacts.db;


import java.util.List;
import java.util.Locale;
import java.util.Map;

import androidx.lifecycle.LiveData;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

import entity.ContactEntity;

public final class ContactDaoImpl implements ContactDao {
    public final RoomDatabase database;
    public final ContactInsertionAdapter insertAdapter;
    public final UpdateSelectionStatement updateSelectionStatement;

    public ContactDaoImpl(ContactsDatabase contactsDatabase) {
        this.database = contactsDatabase;
        this.insertAdapter = new ContactInsertionAdapter(contactsDatabase);
        new ContactDeletionAdapter(contactsDatabase);
        new ContactUpdateAdapter(contactsDatabase);
        new ContactDeleteByIdStatement(contactsDatabase);
        this.updateSelectionStatement = new UpdateSelectionStatement(contactsDatabase);
        new DeleteAllContactsStatement(contactsDatabase);
    }

    @Override
    public final void insert(ContactEntity contactEntity) {
        // j() sits in finally, so it runs even when the insert throws.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertAdapter.insert(contactEntity);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final LiveData<List<ContactEntity>> queryAll() {
        // The query has no placeholders, so its argument count is 0.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM contacts_table", 0);
        InvalidationTracker tracker = this.database.getInvalidationTracker();
        String[] tableNames = {"contacts_table"};
        ContactsQueryCallable callable = new ContactsQueryCallable(this, statement);
        return tracker.createLiveData(tableNames, false, callable);
    }

    @Override
    public final void updateSelection(int id, boolean selected) {
        this.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = this.updateSelectionStatement.acquire();
        // Parameters are bound before the try, in the order the SQL expects: flag first, then id.
        statement.bindLong(1, selected ? 1 : 0);
        statement.bindLong(2, (long) id);
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is handed back in finally, so it is returned even when execution
            // throws.
            this.updateSelectionStatement.release(statement);
        }
    }
}
