package app.contacts.db;

import android.database.Cursor;

import entity.ContactEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.RoomSQLiteQuery;
import androidx.viewbinding.ViewBindings;

public final class ContactsQueryCallable implements Callable<List<ContactEntity>> {
    public final ContactDaoImpl dao;
    public final RoomSQLiteQuery statement;

    public ContactsQueryCallable(ContactDaoImpl contactDaoImpl, RoomSQLiteQuery statement) {
        this.dao = contactDaoImpl;
        this.statement = statement;
    }

    @Override
    public final List<ContactEntity> call() {
        Cursor cursor = this.dao.database.query(this.statement);
        try {
            int idIndex = cursor.getColumnIndexOrThrow("id");
            int nameIndex = cursor.getColumnIndexOrThrow("contactName");
            int numberIndex = cursor.getColumnIndexOrThrow("contactNumber");
            int selectedIndex = cursor.getColumnIndexOrThrow("isSelected");
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                int id = cursor.getInt(idIndex);
                String number = null;
                // Text columns can be NULL and are passed on as null rather than read as strings.
                String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                if (!cursor.isNull(numberIndex)) {
                    number = cursor.getString(numberIndex);
                }
                // The constructor order is name, id, number, selected; any non-zero isSelected
                // means true.
                arrayList.add(new ContactEntity(name, id, number, cursor.getInt(selectedIndex) != 0));
            }
            return arrayList;
        } finally {
            // The cursor is closed even when reading a row throws.
            cursor.close();
        }
    }

    @Override
    public final void finalize() {
        // The statement is released here rather than in call(), so call() can run more than once.
        this.statement.release();
    }
}
