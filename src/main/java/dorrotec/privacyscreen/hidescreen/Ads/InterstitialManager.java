package dorrotec.privacyscreen.hidescreen.Ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import app.ads.AdClickLimiter;
import app.ads.BannerAdListener2;
import app.ads.NativeAdLoadListener;

import app.utils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import work.ViewActivityRunnable;

/**
 * Holds at most one preloaded interstitial ad. showCount starts at -1 so that the first call to
 * showInterstitial makes it 0.
 */
public final class InterstitialManager {

    public final Context context;
    public InterstitialAd interstitialAd;
    public int showCount;
    public boolean adShowing;

    public InterstitialManager(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.showCount = -1;
    }

    public final void loadInterstitial(String unitId) {
        String adUnitId = unitId;
        Intrinsics.checkNotNullParameter(adUnitId, "interstitialUnitId");
        Context context = this.context;
        // The same log text is written when the click limit is reached, even though the network is
        // available in that case.
        if (!ViewUtils.isNetworkAvailable(context) || AdClickLimiter.isClickLimitReached(context)) {
            Log.e("TAG", "loadInterstitialAd: No Internet Connection");
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            Intrinsics.checkNotNullExpressionValue(adRequest, "build(...)");
            InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // Clearing the ad here makes showInterstitial take its reload path rather than
                    // show an ad that failed to load.
                    interstitialAd = null;
                }

                @Override
                public final void onAdLoaded(InterstitialAd loadedAd) {
                    Intrinsics.checkNotNullParameter(loadedAd, "interstitialAd");
                    Log.e("TAG", "Ad was loaded.");
                    interstitialAd = loadedAd;
                }
            });
        }
    }

    public final void showInterstitial(Activity activity, TextView textView, String unitId, Function1<? super Boolean, Unit> onResult) {
        Boolean result;
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.adShowing = false;
        try {
            int i = this.showCount + 1;
            this.showCount = i;
            // Only the first call and every third call after it show an ad
            if (i == 0 || i % 3 == 0) {
                InterstitialAd ad = this.interstitialAd;
                if (ad != null) {
                    ad.setFullScreenContentCallback(new InterstitialCallback(this, unitId, onResult, textView, activity));
                    if (textView != null) {
                        textView.setBackgroundColor(Color.parseColor("#80000000"));
                    }
                    if (textView != null) {
                        textView.setVisibility(0);
                    }
                    // The overlay stays visible for 500 ms before the posted task runs; onResult
                    // is not called on this path, and it is left to the full-screen callbacks.
                    new Handler(Looper.getMainLooper()).postDelayed(new ViewActivityRunnable(textView, this, activity, 1), 500L);
                    return;
                }
                // With no ad ready a new load is started, and the caller immediately gets false.
                this.adShowing = false;
                loadInterstitial(unitId);
                result = Boolean.valueOf(this.adShowing);
            } else {
                this.adShowing = false;
                result = Boolean.FALSE;
            }
            onResult.invoke(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadNativeAd(int layoutType, FrameLayout frameLayout, TextView textView, String unitId) {
        String adUnitId = unitId;
        Context context = this.context;
        // Both the ad container and its label are hidden (8 is GONE) when no ad can be requested.
        if (!ViewUtils.isNetworkAvailable(context) || AdClickLimiter.isClickLimitReached(context)) {
            frameLayout.setVisibility(8);
            textView.setVisibility(8);
            return;
        }
        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        Intrinsics.checkNotNullExpressionValue(videoOptions, "build(...)");
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        Intrinsics.checkNotNullExpressionValue(nativeAdOptions, "build(...)");
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId).forNativeAd(new NativeAdLoadListener(this, layoutType, textView, frameLayout)).withAdListener(new BannerAdListener2(frameLayout, textView, this)).withNativeAdOptions(nativeAdOptions).build();
        Intrinsics.checkNotNullExpressionValue(adLoader, "build(...)");
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
