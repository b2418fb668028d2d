package app.contacts.db;

import entity.ContactEntity;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Data access for contacts_table rows.
 */
public interface ContactDao {
    void insert(ContactEntity contactEntity);

    LiveData<List<ContactEntity>> queryAll();

    /**
     * Changes only the isSelected flag of the row with this id.
     */
    void updateSelection(int id, boolean selected);
}
