package dorrotec.privacyscreen.hidescreen;

import android.content.ContentProvider;
import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The device's contacts for tests: name by lookup key, with a number each. It answers the phone
 * list, the lookup by number, the delete by lookup key, and the batch that inserts a contact.
 */
public class FakeContactsProvider extends ContentProvider {
    /**
     * Static, so tests can fill it while Robolectric creates the provider. LinkedHashMap keeps add
     * order, which is the phone list's order.
     */
    static final Map<String, String[]> contacts = new LinkedHashMap<>();
    /**
     * reset() does not clear nextKey, so lookup keys stay unique across tests.
     */
    private static int nextKey;

    static void add(String name, String number) {
        // Keys run key0, key1, and so on, in the order contacts are added.
        contacts.put("key" + nextKey++, new String[] {name, number});
    }

    static void reset() {
        contacts.clear();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        // Lookup by number: the number is the URI's last path segment and must match the stored
        // one exactly.
        if (uri.toString().startsWith(ContactsContract.PhoneLookup.CONTENT_FILTER_URI.toString())) {
            String number = uri.getLastPathSegment();
            MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.LOOKUP_KEY});
            for (Map.Entry<String, String[]> contact : contacts.entrySet()) {
                if (contact.getValue()[1].equals(number)) {
                    cursor.addRow(new Object[] {contact.getValue()[0], contact.getKey()});
                }
            }
            return cursor;
        }
        // Any other URI gets the whole phone list, whatever the projection, selection or sort
        // order.
        MatrixCursor cursor = new MatrixCursor(new String[] {ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME, ContactsContract.CommonDataKinds.Phone.NUMBER});
        for (String[] contact : contacts.values()) {
            cursor.addRow(new Object[] {contact[0], contact[1]});
        }
        return cursor;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        // The lookup key is the last path segment. The result is 1 if a contact was removed and 0
        // if the key was unknown.
        return contacts.remove(uri.getLastPathSegment()) != null ? 1 : 0;
    }

    @Override
    public ContentProviderResult[] applyBatch(ArrayList<ContentProviderOperation> operations) {
        String name = null;
        String number = null;
        for (ContentProviderOperation operation : operations) {
            ContentValues values = operation.resolveValueBackReferences(new ContentProviderResult[] {new ContentProviderResult(Uri.parse("content://com.android.contacts/raw_contacts/1"))}, 1);
            String type = values.getAsString(ContactsContract.Data.MIMETYPE);
            if (ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE.equals(type)) {
                name = values.getAsString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME);
            } else if (ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE.equals(type)) {
                number = values.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER);
            }
        }
        // A batch with no name row or no phone row still adds a contact, with null in that place.
        add(name, number);
        // An array of nulls, one per operation; callers here must not read the entries.
        return new ContentProviderResult[operations.size()];
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return uri;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
