package app.contacts.db;

import entity.ContactEntity;

import w1.v_2;

/**
 * Data access for contacts_table rows.
 */
public interface ContactDao {
    void insert(ContactEntity contactEntity);

    v_2 queryAll();

    /**
     * Changes only the isSelected flag of the row with this id.
     */
    void updateSelection(int id, boolean selected);
}
