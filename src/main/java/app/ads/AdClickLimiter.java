package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

import preference.PreferenceHelper;

import ma.i_2;

/**
 * Keeps the global ad click counter and last click time in the default shared preferences.
 */
public final class AdClickLimiter {
    public static int getAdClickCount(Context context) {
        i_2.b(context);
        SharedPreferences defaultSharedPreferences = PreferenceHelper.getDefaultSharedPreferences(context);
        i_2.d("getDefaultSharedPreferences(...)", defaultSharedPreferences);
        // A missing key yields 0, so a fresh install starts with no clicks counted.
        return defaultSharedPreferences.getInt("KEY_GLOBAL_AD_CLICK_COUNTER",0);
    }

    public static void setAdClickCount(int i, Context context) {
        i_2.b(context);
        SharedPreferences defaultSharedPreferences = PreferenceHelper.getDefaultSharedPreferences(context);
        i_2.d("getDefaultSharedPreferences(...)", defaultSharedPreferences);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        i_2.d("edit(...)", edit);
        // apply() commits to memory at once and to disk later, so reads in this process see the
        // new count immediately.
        edit.putInt("KEY_GLOBAL_AD_CLICK_COUNTER",i).apply();
    }

    public static void setLastAdClickTime(Context context,String value) {
        i_2.e("value", value);
        i_2.b(context);
        SharedPreferences defaultSharedPreferences = PreferenceHelper.getDefaultSharedPreferences(context);
        i_2.d("getDefaultSharedPreferences(...)", defaultSharedPreferences);
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        i_2.d("edit(...)", edit);
        // Stored as text, so readers must parse it back to a number of milliseconds.
        edit.putString("KEY_LAST_AD_CLICK_TIME",value).apply();
    }

    /**
     * Uses the same threshold of 10 as AdClickLimiter2; the two must change together.
     */
    public static boolean isClickLimitReached(Context context) {
        i_2.e("context", context);
        int i = getAdClickCount(context);
        return i >= 10;
    }
}
