package app.ads;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;

/**
 * Banner listener that also counts clicks toward the shared click limit, and hides the banner slot
 * and its label when loading fails.
 */
public final class BannerAdListener2 extends AdListener {

    public final FrameLayout layout;
    public final TextView label;
    public final InterstitialManager adState;
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Each click raises the global counter. Once it reaches 10, the click time is stored too.
        AdClickLimiter2.recordAdClick(adState.context);
    }

    public BannerAdListener2(FrameLayout layout, TextView label, InterstitialManager interstitialManager) {
        this.layout = layout;
        this.label = label;
        this.adState = interstitialManager;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "loadAdError");
        // 8 is View.GONE, so the slot and label take no layout space.
        this.layout.setVisibility(8);
        this.label.setVisibility(8);
    }
}
