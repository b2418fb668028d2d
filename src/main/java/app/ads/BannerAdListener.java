package app.ads;

import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the banner slot once loaded and hides it with the label on failure. Unlike
 * BannerAdListener2, clicks are not counted.
 */
public final class BannerAdListener extends AdListener {

    public final FrameLayout layout;
    public final TextView label;
    @Override
    public final void onAdClicked() {
        super.onAdClicked();
    }

    public BannerAdListener(FrameLayout layout,TextView label) {
        this.layout = layout;
        this.label = label;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        super.onAdFailedToLoad(p0);
        Log.e("TAG_AD", "onAdFailedToLoad: " + p0.getMessage());
        this.layout.setVisibility(8);
        this.label.setVisibility(8);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        Log.e("TAG_AD", "onAdLoaded: ");
        // 0 is View.VISIBLE. The label stays GONE in both outcomes.
        this.layout.setVisibility(0);
        this.label.setVisibility(8);
    }
}
