package dorrotec.privacyscreen.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import dorrotec.privacyscreen.hidescreen.UI.GuideScreen.WalkThroughActivity;
import dorrotec.privacyscreen.hidescreen.UI.Languages.LanguageSelection;
import dorrotec.privacyscreen.hidescreen.UI.MainActivity;
import dorrotec.privacyscreen.hidescreen.UI.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class WalkThroughTest {

    private WalkThroughActivity start() {
        WalkThroughActivity walkThrough = Robolectric.buildActivity(WalkThroughActivity.class).setup().get();
        // Drains posted setup work so the first page is ready before any tap.
        shadowOf(Looper.getMainLooper()).idle();
        return walkThrough;
    }

    private void tap(WalkThroughActivity walkThrough, int id) {
        walkThrough.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void assertEnded(WalkThroughActivity walkThrough) {
        // File and key names must match what SplashActivity reads to decide between walkthrough
        // and home.
        assertTrue(walkThrough.getSharedPreferences("remote_config_preferences", 0).getBoolean("is_demo_shown", false));
        Intent next = shadowOf(walkThrough).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(walkThrough.isFinishing());
    }

    @Test
    public void nextWalksThroughTheFourPagesAndTheLastEndsIt() {
        WalkThroughActivity walkThrough = start();
        tap(walkThrough, R.id.next);
        // The second page offers the language choice.
        tap(walkThrough, R.id.language);
        assertEquals(LanguageSelection.class.getName(), shadowOf(walkThrough).getNextStartedActivity().getComponent().getClassName());
        tap(walkThrough, R.id.next);
        tap(walkThrough, R.id.next);
        // Still unset on the last page: only leaving the walkthrough stores the flag.
        assertFalse(walkThrough.getSharedPreferences("remote_config_preferences", 0).getBoolean("is_demo_shown", false));
        tap(walkThrough, R.id.next);
        assertEnded(walkThrough);
    }

    @Test
    public void theSplashOpensTheWalkthroughOnlyUntilItWasShown() {
        // The installer check refuses this copy; openNextScreen's own rule is tried directly.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Discards whatever the splash started during setup, so the next read sees only
        // openNextScreen's choice.
        shadowOf(splash).getNextStartedActivity();
        splash.openNextScreen();
        assertEquals(WalkThroughActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // commit writes at once, so the next openNextScreen already sees the flag.
        splash.getSharedPreferences("remote_config_preferences", 0).edit().putBoolean("is_demo_shown", true).commit();
        splash.openNextScreen();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void skipEndsTheWalkthrough() {
        WalkThroughActivity walkThrough = start();
        tap(walkThrough, R.id.skip);
        assertEnded(walkThrough);
    }
}
