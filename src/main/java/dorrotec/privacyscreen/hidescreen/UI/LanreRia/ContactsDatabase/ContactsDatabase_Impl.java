package dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;

import app.contacts.db.ContactDao;
import app.contacts.db.ContactDaoImpl;

/**
 * The implementation Room looks up for ContactsDatabase (its annotation processor is not used in
 * this build): the table, its tracker and the DAO.
 */
public final class ContactsDatabase_Impl extends ContactsDatabase {
    private volatile ContactDao contactDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Version 1 must match the version in @Database.
        RoomOpenHelper.Delegate delegate = new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // isSelected holds a boolean as 0 or 1; the AUTOINCREMENT id never reuses the id
                // of a deleted row.
                db.execSQL("CREATE TABLE IF NOT EXISTS `contacts_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `contactName` TEXT, `contactNumber` TEXT, `isSelected` INTEGER NOT NULL)");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                db.execSQL("DROP TABLE IF EXISTS `contacts_table`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // The tracker is set up on each open, so observers of contacts_table see writes.
                internalInitInvalidationTracker(db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
                // Reports the schema valid without checking the existing table.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        };
        // Room stores this identity hash in the file and compares it on open; changing it makes
        // opening an existing database throw.
        RoomOpenHelper callback = new RoomOpenHelper(config, delegate, "contacts_table_v1", "contacts_table_v1");
        return config.sqliteOpenHelperFactory.create(
                SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(callback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only contacts_table is tracked; the empty maps mean there are no shadow tables or views.
        return new InvalidationTracker(this, new HashMap<>(0), new HashMap<>(0), "contacts_table");
    }

    @Override
    public void clearAllTables() {
        // Deletes rows only; the AUTOINCREMENT counter is kept, so new ids continue after the
        // highest one used.
        getOpenHelper().getWritableDatabase().execSQL("DELETE FROM `contacts_table`");
    }

    @Override
    public ContactDao contactDao() {
        // Double-checked locking on this instance; volatile makes the built DAO visible to other
        // threads.
        if (contactDao == null) {
            synchronized (this) {
                if (contactDao == null) {
                    contactDao = new ContactDaoImpl(this);
                }
            }
        }
        return contactDao;
    }
}
