package dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.contacts.db.ContactDao;
import entity.ContactEntity;

/** The saved contacts, one table, opened once for the process. */
@Database(entities = {ContactEntity.class}, version = 1, exportSchema = false)
public abstract class ContactsDatabase extends RoomDatabase {
    private static volatile ContactsDatabase instance;

    public abstract ContactDao contactDao();

    public static ContactsDatabase getInstance(Context context) {
        // Double-checked locking: volatile makes a thread that skips the lock see a fully built
        // instance.
        if (instance == null) {
            synchronized (ContactsDatabase.class) {
                if (instance == null) {
                    // The application context keeps the process-wide instance from holding an
                    // activity.
                    instance = Room.databaseBuilder(context.getApplicationContext(), ContactsDatabase.class, "contacts_database").build();
                }
            }
        }
        return instance;
    }
}
