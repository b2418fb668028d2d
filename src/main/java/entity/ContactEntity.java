package entity;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A saved contact: its name, number and whether it is hidden from the device's contacts. */
@Entity(tableName = "contacts_table")
public final class ContactEntity {
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String contactName;
    public String contactNumber;
    public boolean isSelected;

    public ContactEntity(String contactName, int id, String contactNumber, boolean isSelected) {
        this.contactName = contactName;
        this.id = id;
        this.contactNumber = contactNumber;
        this.isSelected = isSelected;
    }
}
