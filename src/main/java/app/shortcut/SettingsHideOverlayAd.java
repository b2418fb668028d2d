package app.shortcut;

import databinding.ActivitySettingsBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.Settings;

public final class SettingsHideOverlayAd extends Lambda implements Function0 {
    public final ActivitySettingsBinding adConfig;
    public final Settings settings;

    public SettingsHideOverlayAd(Settings settings, ActivitySettingsBinding settingsAdConfig) {
        super(0);
        this.settings = settings;
        this.adConfig = settingsAdConfig;
    }

    @Override
    public final Object invoke() {
        // Without an interstitial manager the hide-overlay section is never opened, because
        // SettingsSwitch2 is only handed to the manager.
        InterstitialManager interstitialManager = App.interstitialManager;
        if (interstitialManager != null) {
            Settings settings = this.settings;
            String string = settings.getString(R.string.INTERSTITIAL_HIDE_OVERLAY);
            // Uses the settings ad config and the hide-overlay ad-unit string, then opens section
            // 2 through the callback.
            interstitialManager.showInterstitial(settings, this.adConfig.showAdTextLyt, string, new SettingsSwitch2(settings));
        }
        return Unit.INSTANCE;
    }
}
