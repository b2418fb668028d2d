package app.locale;

import java.util.Locale;

/**
 * The language the app shows, read from KEY_DEFAULT_LOCALE by App and set by
 * BaseActivity.applyLocale.
 */
public final class AppLocale {
    /**
     * This is null until first assigned. Being static, it holds one value for the whole process.
     */
    public static Locale currentLocale;
}
