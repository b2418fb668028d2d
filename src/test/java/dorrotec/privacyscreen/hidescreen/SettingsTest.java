package dorrotec.privacyscreen.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;
import dorrotec.privacyscreen.hidescreen.Helper.Switch;
import dorrotec.privacyscreen.hidescreen.UI.AppHelp.AppHelpScreen;
import dorrotec.privacyscreen.hidescreen.UI.HideOverlay.HideOnAppsScreen;
import dorrotec.privacyscreen.hidescreen.UI.Languages.LanguageSelection;
import dorrotec.privacyscreen.hidescreen.UI.MainActivity;
import dorrotec.privacyscreen.hidescreen.UI.Settings;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Runs every task already posted to the main looper, so work a click or onCreate posts has
     * finished before anything is asserted.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call takes the oldest unread started intent off the activity's queue, so a row that
     * started two screens would shift every later check; null if nothing was started.
     */
    private Intent tap(Settings settings, int id) {
        settings.findViewById(id).performClick();
        idle();
        return shadowOf(settings).getNextStartedActivity();
    }

    @Test
    public void eachSettingsRowDoesItsJob() {
        Settings settings = Robolectric.buildActivity(Settings.class).setup().get();
        idle();
        assertEquals(android.provider.Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, tap(settings, R.id.allow_battery).getAction());
        // The autostart row is expected to open this package's component even in this test
        // environment.
        assertEquals("com.miui.securitycenter", tap(settings, R.id.allow_autostart).getComponent().getPackageName());
        Intent share = tap(settings, R.id.share_app);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text must end with this app's own package id, e.g. "...id=" followed by
        // getPackageName().
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith("id=" + settings.getPackageName()));
        assertTrue(tap(settings, R.id.rate_app).getData().toString().contains("play.google.com/store/apps/details"));
        assertEquals(Intent.ACTION_VIEW, tap(settings, R.id.privacy).getAction());
        assertEquals(LanguageSelection.class.getName(), tap(settings, R.id.language).getComponent().getClassName());
        assertEquals(HideOnAppsScreen.class.getName(), tap(settings, R.id.hide_screen).getComponent().getClassName());
        assertEquals(AppHelpScreen.class.getName(), tap(settings, R.id.help).getComponent().getClassName());
        // Checked without idling: the back arrow has to finish the activity within the click
        // itself, not in a posted task.
        settings.findViewById(R.id.backArrow).performClick();
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aChosenLanguageIsStoredAndShownOnEveryScreen() {
        LanguageSelection selection = Robolectric.buildActivity(LanguageSelection.class).setup().get();
        idle();
        RecyclerView list = selection.findViewById(R.id.languageList);
        // Position 1 is expected to be French, so reordering the language list breaks this test.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        idle();
        assertEquals("Français", ((TextView) selection.findViewById(R.id.languageNameView)).getText().toString());
        selection.findViewById(R.id.done).performClick();
        idle();
        // File and key names must match the ones the app reads back at start.
        assertEquals("fr", selection.getSharedPreferences("KEY_SETTINGS_PREF_NAME", 0).getString("KEY_DEFAULT_LOCALE", null));
        assertEquals(MainActivity.class.getName(), shadowOf(selection).getNextStartedActivity().getComponent().getClassName());
        // A fresh MainActivity gives the French child_lock text, so the stored locale is applied
        // whenever an activity is created.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("Verrou enfant", home.getString(R.string.child_lock));
    }

    @Test
    public void helpGoesPageByPageAndClosesAfterTheLast() {
        AppHelpScreen help = Robolectric.buildActivity(AppHelpScreen.class).setup().get();
        idle();
        // Four clicks reach pages 1 to 4; the fifth click, on page 4, must finish the screen
        // instead of turning.
        for (int page = 1; page <= 4; page++) {
            help.findViewById(R.id.go_btn).performClick();
            idle();
            assertEquals(page, help.getBinding().viewpager.getCurrentItem());
        }
        help.findViewById(R.id.go_btn).performClick();
        idle();
        assertTrue(help.isFinishing());
    }

    @Test
    public void hideOnAppsListsLauncherAppsAndSavesTheSwitchedOnes() {
        LauncherApps.install("com.example.notes");
        HideOnAppsScreen screen = Robolectric.buildActivity(HideOnAppsScreen.class).setup().get();
        idle();
        RecyclerView list = screen.findViewById(R.id.recyclerView);
        assertEquals(1, list.getAdapter().getItemCount());
        Switch toggle = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switchNotification);
        // The click is wrapped in setPressed so the switch sees a press, as a real tap would give.
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
        // Read before idling: the switched-on app must be saved within the click.
        assertEquals("com.example.notes", MyPrefs.getList(screen, "KEY_LIST_APP_HIDE_SHOW").get(0).packageName);
        idle();
        // The switch is looked up again because the row may be rebound after idling.
        toggle = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.switchNotification);
        toggle.setPressed(true);
        toggle.performClick();
        toggle.setPressed(false);
        assertTrue(MyPrefs.getList(screen, "KEY_LIST_APP_HIDE_SHOW").isEmpty());
        ((EditText) screen.findViewById(R.id.searchInput)).setText("calendar");
        assertEquals(0, list.getAdapter().getItemCount());
        ((EditText) screen.findViewById(R.id.searchInput)).setText("not");
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
