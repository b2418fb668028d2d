// Stand-in for Google Mobile Ads (not served here): no ad ever fills, and every load reports its
// failure through the caller's own callback, so the app takes its no-ad paths.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Nothing fills: the ad listener hears of the failure. */
    public void loadAd(AdRequest request) {
        // Always reports no fill, unlike the SDK.
        if (listener != null) {
            AdError.post(() -> listener.onAdFailedToLoad(new LoadAdError(3, "No fill.")));
        }
    }
}
