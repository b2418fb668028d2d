// Stand-in for Google Mobile Ads (not served here): no ad ever fills, and every load reports its
// failure through the caller's own callback, so the app takes its no-ad paths.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    /** Callbacks arrive later on the main thread, as the SDK delivers them. */
    static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
