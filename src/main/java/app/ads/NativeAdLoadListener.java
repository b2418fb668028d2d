package app.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;

/**
 * Puts a loaded native ad into its slot, in the layout the screen asked for, and hides
 * the "loading ad" label.
 */
public final class NativeAdLoadListener implements NativeAd.OnNativeAdLoadedListener {
    public final InterstitialManager adState;
    public final int layoutType;
    public final TextView label;
    public final FrameLayout frame;

    public NativeAdLoadListener(InterstitialManager adState, int layoutType, TextView label, FrameLayout frame) {
        this.adState = adState;
        this.layoutType = layoutType;
        this.label = label;
        this.frame = frame;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // The frame is passed as the parent but the view is not attached, so the layout's params
        // apply. The view is added after the frame is cleared.
        View adView = LayoutInflater.from(adState.context).inflate(layoutType, frame, false);
        // Clearing first keeps only one ad in the slot when loads repeat.
        frame.removeAllViews();
        frame.addView(adView);
        frame.setVisibility(View.VISIBLE);
        label.setVisibility(View.GONE);
    }
}
