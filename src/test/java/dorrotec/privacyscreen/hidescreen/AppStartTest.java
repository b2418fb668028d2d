package dorrotec.privacyscreen.hidescreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;

import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.locale.AppLocale;
import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.UI.SplashActivity;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherRefusesACopyNotInstalledFromPlay() {
        // The test run is not a Play install, so the splash shows the refusal toast, finishes and
        // starts nothing.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Drains the main looper so work posted during start has run before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(splash.getString(R.string.apk_not_install_googleplay), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void startAppliesTheStoredLanguage() {
        App app = (App) RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the language is stored before onCreate reads it.
        app.getSharedPreferences("KEY_SETTINGS_PREF_NAME", 0).edit().putString("KEY_DEFAULT_LOCALE", "fr").commit();
        // Robolectric already created the app with no language stored, so onCreate is run again by
        // hand.
        app.onCreate();
        assertEquals("fr", AppLocale.currentLocale.getLanguage());
        assertEquals("fr", Locale.getDefault().getLanguage());
        // The language must land in three places: the app's own field, the JVM default and the
        // resources' configuration.
        assertEquals("fr", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void startResetsTheAdClickCountOnlyOnceADayHasPassed() {
        App app = (App) RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // One hour in milliseconds; the day limit is 24 of these.
        long hour = 60 * 60 * 1000L;
        prefs.edit().putInt("KEY_GLOBAL_AD_CLICK_COUNTER", 10)
                .putString("KEY_LAST_AD_CLICK_TIME", String.valueOf(System.currentTimeMillis() - 23 * hour)).commit();
        app.onCreate();
        // Within the day, the count of 10 is kept.
        assertEquals(10, prefs.getInt("KEY_GLOBAL_AD_CLICK_COUNTER", -1));

        // 25 hours ago is past the day.
        prefs.edit().putString("KEY_LAST_AD_CLICK_TIME", String.valueOf(System.currentTimeMillis() - 25 * hour)).commit();
        app.onCreate();
        // Past the day, the count returns to 0 and the stored time is cleared to an empty string.
        assertEquals(0, prefs.getInt("KEY_GLOBAL_AD_CLICK_COUNTER", -1));
        assertEquals("", prefs.getString("KEY_LAST_AD_CLICK_TIME", null));
    }
}
