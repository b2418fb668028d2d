package dorrotec.privacyscreen.hidescreen.Ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.ads.AdClickLimiter2;
import app.ads.AdResetRunnable;
import app.ads.DelayedAdLoader;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Full-screen callbacks for a single shown interstitial; it passes the outcome back through
 * onResult by way of posted tasks.
 */
public final class InterstitialCallback extends FullScreenContentCallback {

    public final InterstitialManager adManager;
    public final Activity hostActivity;
    public final Function1<Boolean, Unit> onResult;
    public final TextView statusView;

    public final String adUnitId;

    public InterstitialCallback(InterstitialManager interstitialManager, String unitId, Function1<? super Boolean, Unit> resultCallback, TextView textView, Activity activity) {
        this.adManager = interstitialManager;
        this.adUnitId = unitId;
        this.onResult = (Function1<Boolean, Unit>) resultCallback;
        this.statusView = textView;
        this.hostActivity = activity;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // Clicks are counted so the daily click limit checked before loading can take effect.
        AdClickLimiter2.recordAdClick(this.adManager.context);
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
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedAdLoader(this.hostActivity, this.statusView, this.onResult, this.adManager), 30L);
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        AppResumeAdManager appResumeAdManager = App.resumeAdManager;
        if (appResumeAdManager != null) {
            appResumeAdManager.resumeEnabled = true;
        }
        new Handler(Looper.getMainLooper()).postDelayed(new AdResetRunnable(this.hostActivity, this.statusView, this.onResult, this.adManager), 30L);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // A shown interstitial cannot be shown again, so the reference is cleared as soon as it is
        // displayed.
        this.adManager.interstitialAd = null;
    }
}
