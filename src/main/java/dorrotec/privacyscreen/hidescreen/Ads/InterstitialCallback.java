package dorrotec.privacyscreen.hidescreen.Ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdClickCounter;
import app.ads.c_2;
import app.ads.d_2;

import la.l_2;

import z9.i_2;

/**
 * Full-screen callbacks for a single shown interstitial; it passes the outcome back through
 * onResult by way of posted tasks.
 */
public final class InterstitialCallback extends FullScreenContentCallback {

    public final InterstitialManager adManager;
    public final Activity hostActivity;
    public final l_2<Boolean, i_2> onResult;
    public final TextView statusView;

    public final String adUnitId;

    public InterstitialCallback(InterstitialManager interstitialManager, String unitId, l_2<? super Boolean, i_2> resultCallback, TextView textView, Activity activity) {
        this.adManager = interstitialManager;
        this.adUnitId = unitId;
        this.onResult = (l_2<Boolean, i_2>) resultCallback;
        this.statusView = textView;
        this.hostActivity = activity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Clicks are counted so the daily click limit checked before loading can take effect.
        AdClickCounter.registerClick(this.adManager.context);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppResumeAdManager appResumeAdManager = App.resumeAdManager;
        if (appResumeAdManager != null) {
            // Resume ads are turned back on both when the ad is dismissed and when it fails to
            // show.
            appResumeAdManager.resumeEnabled = true;
        }
        // A replacement ad is loaded right away so the next qualifying call has one ready.
        this.adManager.loadInterstitial(this.adUnitId);
        new Handler(Looper.getMainLooper()).postDelayed(new c_2(this.hostActivity, this.statusView, this.onResult, this.adManager), 30L);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        ma.i_2.e("adError", adError);
        AppResumeAdManager appResumeAdManager = App.resumeAdManager;
        if (appResumeAdManager != null) {
            appResumeAdManager.resumeEnabled = true;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new d_2(this.hostActivity, this.statusView, this.onResult, this.adManager), 30L);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // A shown interstitial cannot be shown again, so the reference is cleared as soon as it is
        // displayed.
        this.adManager.interstitialAd = null;
    }
}
