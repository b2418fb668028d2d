package dorrotec.privacyscreen.hidescreen.UI;

import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;

import app.locale.AppLocale;
import app.utils.ViewUtils;

import java.util.Locale;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.Helper.MyPrefs;

/**
 * Base for the app's screens. Every subclass re-reads the stored locale when it is created and
 * whenever the configuration changes, so the chosen language survives rotation and recreation.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Stores the locale code, makes it the process default and pushes it into the resources.
     * Calling this from onCreate means the choice takes effect before any layout is inflated.
     */
    public final void applyLocale(String locale) {
        Intrinsics.checkNotNullParameter(locale, "locale");
        SharedPreferences prefs1 = getSharedPreferences("KEY_SETTINGS_PREF_NAME", 0);
        MyPrefs.prefs = prefs1;
        SharedPreferences.Editor editor = prefs1 != null ? prefs1.edit() : null;
        if (editor != null) {
            editor.putString("KEY_DEFAULT_LOCALE", locale);
        }
        if (editor != null) {
            editor.apply();
        }
        Locale newLocale = new Locale(locale);
        AppLocale.currentLocale = newLocale;
        Locale.setDefault(newLocale);
        Resources resources = getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = new Configuration();
        config.setLocale(newLocale);
        resources.updateConfiguration(config, dm);
        // Calls the override below directly so the new locale also reaches
        // super.onConfigurationChanged.
        onConfigurationChanged(config);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        SharedPreferences prefs1 = getSharedPreferences("KEY_SETTINGS_PREF_NAME", 0);
        MyPrefs.prefs = prefs1;
        // Overrides whatever locale the system passes in with the stored one, "en" if none was
        // saved. String.valueOf turns a null prefs object into the literal "null".
        String code = String.valueOf(prefs1 != null ? prefs1.getString("KEY_DEFAULT_LOCALE", "en") : null);
        Locale locale = new Locale(code);
        newConfig.setLocale(locale);
        super.onConfigurationChanged(newConfig);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ViewUtils.lockPortrait(this);
        // Hide the action bar without animation
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
        // Preferences are read on every create, so a locale saved by applyLocale in one activity
        // is picked up by the next one.
        SharedPreferences prefs1 = getSharedPreferences("KEY_SETTINGS_PREF_NAME", 0);
        MyPrefs.prefs = prefs1;
        String code = prefs1 != null ? prefs1.getString("KEY_DEFAULT_LOCALE", "en") : null;
        Intrinsics.checkNotNull(code);
        applyLocale(code);
    }
}
