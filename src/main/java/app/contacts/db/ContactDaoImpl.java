package app.contacts.db;

import com.google.android.gms.internal.ads.qn0;

import java.util.Locale;
import java.util.Map;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;

import w1.j_2;
import w1.r_2;
import w1.t_2;
import w1.v_2;

import entity.ContactEntity;

public final class ContactDaoImpl implements ContactDao {
    public final r_2 database;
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
        this.database.b();
        this.database.c();
        try {
            this.insertAdapter.e(contactEntity);
            this.database.m();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final v_2 queryAll() {
        // The query has no placeholders, so its argument count is 0.
        t_2 statement = t_2.f("SELECT * FROM contacts_table", 0);
        j_2 tracker = this.database.e;
        String[] tableNames = {"contacts_table"};
        ContactsQueryCallable callable = new ContactsQueryCallable(this, statement);
        String[] resolvedNames = tracker.d(tableNames);
        // Every observed table must be known to the invalidation tracker.
        for (String tableName : resolvedNames) {
            Map tables = tracker.d;
            Locale locale = Locale.US;
            // Locale.US keeps the lowercase key independent of the device locale; a Turkish
            // locale, for example, would turn "I" into a dotless i.
            String lowerName = tableName.toLowerCase(locale);
            if (!tables.containsKey(lowerName)) {
                // An unknown table fails here, before any observable is built.
                throw new IllegalArgumentException("There is no table with name ".concat(tableName));
            }
        }
        qn0 container = tracker.j;
        return new v_2<>((r_2) container.q, container, callable, resolvedNames);
    }

    @Override
    public final void updateSelection(int id, boolean selected) {
        this.database.b();
        a2.f_2 statement = this.updateSelectionStatement.a();
        // Parameters are bound before the try, in the order the SQL expects: flag first, then id.
        statement.u(1, selected ? 1 : 0);
        statement.u(2, (long) id);
        this.database.c();
        try {
            statement.l();
            this.database.m();
        } finally {
            this.database.j();
            // The statement is handed back in finally, so it is returned even when execution
            // throws.
            this.updateSelectionStatement.c(statement);
        }
    }
}
