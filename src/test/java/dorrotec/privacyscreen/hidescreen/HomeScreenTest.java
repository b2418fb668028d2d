package dorrotec.privacyscreen.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildHelpScreen;
import dorrotec.privacyscreen.hidescreen.UI.ChildLock.CLActivities.ChildLockActivity;
import dorrotec.privacyscreen.hidescreen.UI.DorroTec.Activity.DorroTecScreen;
import dorrotec.privacyscreen.hidescreen.UI.HideNotifications.HNActivities.HideNotificationActivity;
import dorrotec.privacyscreen.hidescreen.UI.LanreRia.Activities.LanreRiaScreen;
import dorrotec.privacyscreen.hidescreen.UI.MainActivity;
import dorrotec.privacyscreen.hidescreen.UI.Settings;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.SecurityQuestions;
import dorrotec.privacyscreen.hidescreen.UI.SetupPassword.SetUpNewPassActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Idles once so the work posted during setup has run before any click.
     */
    private MainActivity start() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return home;
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each call checks only the screen
     * its own click opened. If no screen opens, next is null and the test fails.
     */
    private void assertOpens(MainActivity home, int viewId, Class<?> screen) {
        home.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }

    @Test
    public void eachEntryOpensItsScreenThroughTheAdGate() {
        MainActivity home = start();
        assertOpens(home, R.id.imgv_setting, Settings.class);
        assertOpens(home, R.id.screen_guard, DorroTecScreen.class);
        assertOpens(home, R.id.btn_hideNotification, HideNotificationActivity.class);
        assertOpens(home, R.id.btn_HideContact, LanreRiaScreen.class);
        assertOpens(home, R.id.btn_childLock, ChildLockActivity.class);
        // No ad fills here: the native-ad slot is hidden, and the first run stored its colour.
        assertEquals(View.GONE, home.findViewById(R.id.frameNative).getVisibility());
        // The default of 0 tells a missing value apart from the stored colour.
        assertEquals(home.getColor(R.color.black), home.getSharedPreferences("dorrotec.privacyscreen.hidescreen", 0).getInt("color", 0));
    }

    @Test
    public void theFourShortcutsArePublished() throws InterruptedException {
        MainActivity home = start();
        List<ShortcutInfoCompat> shortcuts = ShortcutManagerCompat.getDynamicShortcuts(home);
        // Shortcuts are published after a delay, so this polls up to 50 × 100 ms (5 s) until four
        // exist.
        for (int i = 0; i < 50 && shortcuts.size() < 4; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
            shortcuts = ShortcutManagerCompat.getDynamicShortcuts(home);
        }
        Set<String> screens = new HashSet<>();
        for (ShortcutInfoCompat shortcut : shortcuts) {
            screens.add(shortcut.getIntent().getComponent().getClassName());
        }
        // Compared as sets, so order does not matter and a duplicate entry would shrink the set.
        assertEquals(new HashSet<>(Arrays.asList(DorroTecScreen.class.getName(), HideNotificationActivity.class.getName(),
                LanreRiaScreen.class.getName(), ChildLockActivity.class.getName())), screens);
    }

    @Test
    public void backAfterAFailedReviewRequestAsksOnceThenCloses() {
        MainActivity home = start();
        // Without the Play Store the review request fails, and reviewInfo stays empty.
        assertTrue(home.reviewInfo == null);
        // The first back asks for a rating and records RatingShowed instead of finishing.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(home.isFinishing());
        assertTrue(home.getSharedPreferences("Rating", 0).getBoolean("RatingShowed", false));
        // With RatingShowed stored, the second back closes the screen.
        home.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void everyScreenKeepsOnlyBackAndLetsTheVolumeKeysThrough() {
        KeyEvent volumeUp = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP);
        for (Class<? extends Activity> type : Arrays.asList(MainActivity.class, Settings.class, DorroTecScreen.class,
                HideNotificationActivity.class, LanreRiaScreen.class, ChildLockActivity.class, ChildHelpScreen.class,
                SetUpNewPassActivity.class, SecurityQuestions.class)) {
            Activity screen = Robolectric.buildActivity(type).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            // The simple name labels the failure with the screen that kept the key.
            assertFalse(type.getSimpleName(), screen.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, volumeUp));
        }
    }
}
