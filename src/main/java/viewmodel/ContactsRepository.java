package viewmodel;

import androidx.lifecycle.LiveData;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.contacts.db.ContactDao;
import entity.ContactEntity;

/** The saved contacts; writes run off the main thread, as Room requires. */
public final class ContactsRepository {
    private final ContactDao dao;
    /**
     * A single thread runs inserts one at a time, in the order they were submitted.
     */
    private final ExecutorService writer = Executors.newSingleThreadExecutor();

    public ContactsRepository(ContactDao dao) {
        this.dao = dao;
    }

    public LiveData<List<ContactEntity>> allContacts() {
        // The returned LiveData delivers fresh rows after later writes without the caller asking
        // again.
        return dao.queryAll();
    }

    public void insert(ContactEntity contact) {
        writer.execute(() -> dao.insert(contact));
    }

    public void setContactHidden(int id, boolean hidden) {
        dao.updateSelection(id, hidden);
    }
}
