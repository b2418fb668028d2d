package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the global ad click counter and last click time in the default shared preferences.
 */
public final class AdClickLimiter {
    public static int getAdClickCount(Context context) {
        Intrinsics.checkNotNull(context);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
        // A missing key yields 0, so a fresh install starts with no clicks counted.
        return defaultSharedPreferences.getInt("KEY_GLOBAL_AD_CLICK_COUNTER",0);
    }

    public static void setAdClickCount(int i, Context context) {
        Intrinsics.checkNotNull(context);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        // apply() commits to memory at once and to disk later, so reads in this process see the
        // new count immediately.
        edit.putInt("KEY_GLOBAL_AD_CLICK_COUNTER",i).apply();
    }

    public static void setLastAdClickTime(Context context,String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        Intrinsics.checkNotNull(context);
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
        SharedPreferences.Editor edit = defaultSharedPreferences.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "edit(...)");
        // Stored as text, so readers must parse it back to a number of milliseconds.
        edit.putString("KEY_LAST_AD_CLICK_TIME",value).apply();
    }

    /**
     * Uses the same threshold of 10 as AdClickLimiter2; the two must change together.
     */
    public static boolean isClickLimitReached(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        int i = getAdClickCount(context);
        return i >= 10;
    }
}
