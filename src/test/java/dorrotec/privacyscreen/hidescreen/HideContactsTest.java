package dorrotec.privacyscreen.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.database.Cursor;
import android.os.Looper;
import android.view.KeyEvent;
import android.provider.ContactsContract;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.ContactsDatabase.ContactsDatabase;
import entity.ContactEntity;

@RunWith(RobolectricTestRunner.class)
public class HideContactsTest {

    @Before
    public void contactsOnTheDevice() throws InterruptedException {
        // The database outlives a test in this process: each test starts with none saved.
        Thread clear = new Thread(() -> ContactsDatabase.getInstance(RuntimeEnvironment.getApplication()).clearAllTables());
        clear.start();
        clear.join();
        FakeContactsProvider.reset();
        FakeContactsProvider.add("Ann", "111");
        FakeContactsProvider.add("Bob", "222");
        FakeContactsProvider.add("Cid", "333");
        // Registered under the contacts authority, so the screen's contact queries reach the fake.
        Robolectric.setupContentProvider(FakeContactsProvider.class, ContactsContract.AUTHORITY);
        // Both permissions are needed: hiding deletes a contact from the device and unhiding
        // inserts it again.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS);
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 300 rounds of 20 ms, about 6 s in all. Each round drains the main looper so
        // results from Room's threads get delivered.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // On timeout, the last check fails the test.
        assertTrue(condition.getAsBoolean());
    }

    /** The saved contacts, name to hidden. */
    private static Map<String, Boolean> saved(LanreRiaScreen screen) {
        Map<String, Boolean> saved = new HashMap<>();
        try (Cursor cursor = ContactsDatabase.getInstance(screen).getOpenHelper().getReadableDatabase()
                .query("SELECT contactName, isSelected FROM contacts_table")) {
            while (cursor.moveToNext()) {
                saved.put(cursor.getString(0), cursor.getInt(1) != 0);
            }
        }
        return saved;
    }

    private LanreRiaScreen start() throws InterruptedException {
        LanreRiaScreen screen = Robolectric.buildActivity(LanreRiaScreen.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.contactRecycler);
        // The list fills asynchronously with the three contacts from setup.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        return screen;
    }

    @Test
    public void theListMergesTheDeviceContactsWithTheSavedOnes() throws InterruptedException {
        // Dee was hidden earlier: gone from the device, kept in the app.
        Thread insert = new Thread(() -> ContactsDatabase.getInstance(RuntimeEnvironment.getApplication()).contactDao()
                .insert(new ContactEntity("Dee", 0, "444", true)));
        insert.start();
        insert.join();
        LanreRiaScreen screen = Robolectric.buildActivity(LanreRiaScreen.class).setup().get();
        RecyclerView list = screen.findViewById(R.id.contactRecycler);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 4);
        // Device contacts come first; the saved-only contact comes last, at index 3.
        assertEquals("Ann", screen.getDisplayedContacts().get(0).name);
        assertTrue(screen.getDisplayedContacts().get(3).isSelected);
        // The three device contacts are saved as well, making four rows.
        waitFor(() -> saved(screen).size() == 4);
    }

    private static void check(LanreRiaScreen screen, int row, boolean checked) {
        RecyclerView list = screen.findViewById(R.id.contactRecycler);
        // Drains the looper so rows are laid out. The row must be on screen, or its holder is
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        CheckBox box = list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.check);
        box.setChecked(checked);
    }

    private static boolean onDevice(String name) {
        for (String[] contact : FakeContactsProvider.contacts.values()) {
            if (contact[0].equals(name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void doneHidesACheckedContactAndUnhidesItAgain() throws InterruptedException {
        LanreRiaScreen screen = start();
        waitFor(() -> saved(screen).size() == 3);
        check(screen, 0, true);
        screen.findViewById(R.id.done).performClick();
        // Done deletes Ann from the device and saves her as hidden, while she stays in the list.
        waitFor(() -> !onDevice("Ann") && Boolean.TRUE.equals(saved(screen).get("Ann")));
        assertEquals(3, screen.getDisplayedContacts().size());
        assertTrue(onDevice("Bob") && onDevice("Cid"));
        check(screen, 0, false);
        screen.findViewById(R.id.done).performClick();
        // Unchecking and pressing Done puts her back on the device and marks her not hidden.
        waitFor(() -> onDevice("Ann") && Boolean.FALSE.equals(saved(screen).get("Ann")));
    }

    @Test
    public void searchFiltersTheListByName() throws InterruptedException {
        LanreRiaScreen screen = start();
        ((EditText) screen.findViewById(R.id.searchView)).setText("bo");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = screen.findViewById(R.id.contactRecycler);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void backWithChangesOffersDiscardOrSave() throws InterruptedException {
        LanreRiaScreen screen = start();
        waitFor(() -> saved(screen).size() == 3);
        check(screen, 1, true);
        // Back with an unsaved change opens the dialog instead of closing the screen.
        screen.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.discard).performClick();
        assertTrue(screen.isFinishing());
        // Discard leaves the device contacts untouched.
        assertTrue(onDevice("Bob"));

        // A fresh screen, starting from the three rows saved in setup.
        LanreRiaScreen again = start();
        waitFor(() -> saved(again).size() == 3);
        check(again, 1, true);
        again.onKeyDown(KeyEvent.KEYCODE_BACK, null);
        ShadowDialog.getLatestDialog().findViewById(R.id.save).performClick();
        // Save applies the change the way Done does, removing Bob from the device.
        waitFor(() -> !onDevice("Bob"));
    }
}
