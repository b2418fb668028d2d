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
import app.ads.NativeAdLoadListener;
import app.ads.b_2;

import f8.f_2;

import app.utils.ViewUtils;

import la.l_2;

import ma.i_2;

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
        i_2.e("context", context);
        this.context = context;
        this.showCount = -1;
    }

    public final void loadInterstitial(String unitId) {
        String adUnitId = unitId;
        i_2.e("interstitialUnitId", adUnitId);
        Context context = this.context;
        // The same log text is written when the click limit is reached, even though the network is
        // available in that case.
        if (!ViewUtils.isNetworkAvailable(context) || AdClickLimiter.isLimitReached(context)) {
            Log.e("TAG", "loadInterstitialAd: No Internet Connection");
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            i_2.d("build(...)", adRequest);
            InterstitialAd.load(context, adUnitId, adRequest, new InterstitialAdLoadCallback() {
                @Override
                public final void onAdFailedToLoad(LoadAdError adError) {
                    i_2.e("adError", adError);
                    // Clearing the ad here makes showInterstitial take its reload path rather than
                    // show an ad that failed to load.
                    interstitialAd = null;
                }

                @Override
                public final void onAdLoaded(InterstitialAd loadedAd) {
                    i_2.e("interstitialAd", loadedAd);
                    Log.e("TAG", "Ad was loaded.");
                    interstitialAd = loadedAd;
                }
            });
        }
    }

    public final void showInterstitial(Activity activity, TextView textView, String unitId, l_2<? super Boolean, z9.i_2> onResult) {
        Boolean result;
        i_2.e("activity", activity);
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
                    new Handler(Looper.getMainLooper()).postDelayed(new f_2(textView, this, activity, 1), 500L);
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
            onResult.h(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void loadNativeAd(int layoutType, FrameLayout frameLayout, TextView textView, String unitId) {
        String adUnitId = unitId;
        Context context = this.context;
        // Both the ad container and its label are hidden (8 is GONE) when no ad can be requested.
        if (!ViewUtils.isNetworkAvailable(context) || AdClickLimiter.isLimitReached(context)) {
            frameLayout.setVisibility(8);
            textView.setVisibility(8);
            return;
        }
        // Video ads start muted.
        VideoOptions videoOptions = new VideoOptions.Builder().setStartMuted(true).build();
        i_2.d("build(...)", videoOptions);
        NativeAdOptions nativeAdOptions = new NativeAdOptions.Builder().setVideoOptions(videoOptions).build();
        i_2.d("build(...)", nativeAdOptions);
        AdLoader adLoader = new AdLoader.Builder(context, adUnitId).forNativeAd(new NativeAdLoadListener(this, layoutType, textView, frameLayout)).withAdListener(new b_2(frameLayout, textView, this)).withNativeAdOptions(nativeAdOptions).build();
        i_2.d("build(...)", adLoader);
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
