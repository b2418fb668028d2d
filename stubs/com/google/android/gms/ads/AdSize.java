// Stand-in for Google Mobile Ads (not served here): no ad ever fills, and every load reports its
// failure through the caller's own callback, so the app takes its no-ad paths.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}
