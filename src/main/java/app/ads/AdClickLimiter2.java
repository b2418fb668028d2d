package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class AdClickLimiter2 {

    /**
     * True once the stored counter reaches 10. A missing key reads as 0.
     */
    public static boolean isAdClickLimitReached2(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences defaultSharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        Intrinsics.checkNotNullExpressionValue(defaultSharedPreferences, "getDefaultSharedPreferences(...)");
        return defaultSharedPreferences.getInt("KEY_GLOBAL_AD_CLICK_COUNTER",0) >= 10;
    }

    public static void recordAdClick(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        AdClickLimiter.setAdClickCount(AdClickLimiter.getAdClickCount(context) + 1, context);
        Log.e("TAG", "isAdClickLimitReached(context): "+isAdClickLimitReached2(context));
        // The time is rewritten on every click at or past the limit, so it holds the latest click,
        // not the first.
        if (isAdClickLimitReached2(context)) {
            AdClickLimiter.setLastAdClickTime(context, System.currentTimeMillis() + "");
        }
    }
}
