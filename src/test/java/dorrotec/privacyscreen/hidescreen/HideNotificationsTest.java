package dorrotec.privacyscreen.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNServices.MyNotificationListener;
import model.AppNotificationSetting;

@RunWith(RobolectricTestRunner.class)
public class HideNotificationsTest {

    /**
     * Row counts can change off the main looper, so this sleeps real time between main-looper
     * idles, up to 100 rounds of 20 ms (about 2 s). It then asserts, so a count that never arrives
     * fails with the actual number.
     */
    private static void idleUntil(RecyclerView list, int rows) throws InterruptedException {
        for (int i = 0; i < 100 && list.getAdapter().getItemCount() != rows; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(rows, list.getAdapter().getItemCount());
    }

    /**
     * Returns the stored package names in stored order. An empty list means nothing is stored yet.
     */
    private static List<String> saved(HideNotificationActivity screen) {
        List<String> packages = new ArrayList<>();
        List<AppNotificationSetting> list = MyPrefs.getList(screen, "KEY_LIST_APP_NOTIFICATION");
        if (list != null) {
            for (AppNotificationSetting setting : list) {
                packages.add(setting.packageName);
            }
        }
        return packages;
    }

    /**
     * Clicks with the pressed state held, as a finger press would, and clears it after, so the box
     * does not stay pressed.
     */
    private static void press(CheckBox box) {
        box.setPressed(true);
        box.performClick();
        box.setPressed(false);
    }

    /**
     * The two launcher apps must be installed before setup, because the list is loaded then and
     * must hold exactly two rows.
     */
    private HideNotificationActivity start(ActivityController<HideNotificationActivity> controller) throws InterruptedException {
        LauncherApps.install("com.example.chat", "com.example.mail");
        HideNotificationActivity screen = controller.setup().get();
        idleUntil(screen.getBinding().lvNotification, 2);
        return screen;
    }

    @Test
    public void checkingAnAppStoresItAndUncheckingRemovesIt() throws InterruptedException {
        HideNotificationActivity screen = start(Robolectric.buildActivity(HideNotificationActivity.class));
        RecyclerView list = screen.getBinding().lvNotification;
        // Before any check, row 0 is the first installed app.
        press(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check));
        idleUntil(list, 2);
        assertEquals(1, saved(screen).size());
        // A checked app is listed first.
        press(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.check));
        idleUntil(list, 2);
        assertTrue(saved(screen).isEmpty());
    }

    @Test
    public void selectAllStoresEveryAppAndSearchFiltersByName() throws InterruptedException {
        HideNotificationActivity screen = start(Robolectric.buildActivity(HideNotificationActivity.class));
        press(screen.getBinding().checkboxSelectAll);
        // Select-all may store its list after a delay, so this polls up to 100 × 20 ms until both
        // packages are saved.
        for (int i = 0; i < 100 && saved(screen).size() < 2; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Stored in install order, chat before mail.
        assertEquals(Arrays.asList("com.example.chat", "com.example.mail"), saved(screen));
        ((EditText) screen.getBinding().searchView).setText("mail");
        // Only "com.example.mail" contains "mail", so one row is left.
        idleUntil(screen.getBinding().lvNotification, 1);
    }

    @Test
    public void theServiceSwitchAsksConsentThenTurnsHidingOn() throws InterruptedException {
        ActivityController<HideNotificationActivity> controller = Robolectric.buildActivity(HideNotificationActivity.class);
        HideNotificationActivity screen = start(controller);
        screen.getBinding().imgHomeService.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog consent = ShadowDialog.getLatestDialog();
        ((CheckBox) consent.findViewById(R.id.cbConsent)).setChecked(true);
        consent.findViewById(R.id.tvAllow).performClick();
        assertEquals("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS", shadowOf(screen).getNextStartedActivityForResult().intent.getAction());
        // The user grants access in the system settings and comes back.
        Settings.Secure.putString(screen.getContentResolver(), "enabled_notification_listeners",
                new ComponentName(screen, MyNotificationListener.class).flattenToString());
        // The result code is RESULT_CANCELED, so the switch has to turn on from the listener
        // setting written above, not from the result.
        screen.onActivityResult(123, 0, null);
        // Pause and resume so the screen checks the listener access again on return.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(screen).getBoolean("IS_NOTIFICATION_SERVICE_ENABLE", false));
        assertTrue(screen.getBinding().imgHomeService.isChecked());
        assertEquals(MyNotificationListener.class.getName(), shadowOf(screen).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void theListenerCancelsAListedAppsNotificationAndKeepsAnother() {
        MyNotificationListener listener = Robolectric.buildService(MyNotificationListener.class).create().get();
        // The listener acts only while this flag is true and the package is on the stored list.
        PreferenceManager.getDefaultSharedPreferences(listener).edit().putBoolean("IS_NOTIFICATION_SERVICE_ENABLE", true).commit();
        MyPrefs.addItem(listener, "KEY_LIST_APP_NOTIFICATION", new AppNotificationSetting("com.example.chat", true));
        // The shadow does not deliver posted notifications, so each one is handed to
        // onNotificationPosted by hand below.
        shadowOf(listener).addActiveNotification("com.example.chat", 1, new Notification());
        shadowOf(listener).addActiveNotification("com.example.mail", 2, new Notification());
        // This iterates over a returned array, so cancelling inside the loop does not disturb it.
        for (StatusBarNotification posted : listener.getActiveNotifications()) {
            listener.onNotificationPosted(posted);
        }
        StatusBarNotification[] left = listener.getActiveNotifications();
        assertEquals(1, left.length);
        assertEquals("com.example.mail", left[0].getPackageName());
    }
}
