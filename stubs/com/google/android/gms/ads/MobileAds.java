// Stand-in for Google Mobile Ads (not served here): no ad ever fills, and every load reports its
// failure through the caller's own callback, so the app takes its no-ad paths.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        AdError.post(() -> listener.onInitializationComplete(new InitializationStatus()));
    }
}
