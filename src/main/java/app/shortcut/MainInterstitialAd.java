package app.shortcut;

import app.databinding.ActivityMainBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.MainActivity;

public final class MainInterstitialAd extends Lambda implements Function0 {
    public final MainActivity activity;
    public final ActivityMainBinding adConfig;

    public MainInterstitialAd(MainActivity mainActivity, ActivityMainBinding mainAdConfig) {
        super(0);
        this.activity = mainActivity;
        this.adConfig = mainAdConfig;
    }

    @Override
    public final Object invoke() {
        // App.interstitialManager may be null, and then nothing happens, not even the screen-4
        // callback.
        InterstitialManager interstitialManager = App.interstitialManager;
        if (interstitialManager != null) {
            MainActivity mainActivity = this.activity;
            String string = mainActivity.getString(R.string.ADMOB_INTERSTITIAL_HOME);
            // MainSwitch4 runs when the interstitial flow reports back, so screen 4 opens only
            // through the manager.
            interstitialManager.showInterstitial(mainActivity, this.adConfig.showAdTextLyt, string, new MainSwitch4(mainActivity));
        }
        return Unit.INSTANCE;
    }
}
