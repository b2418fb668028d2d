package app.shortcut;

import adconfig.SettingsAdConfig;
import dorrotec.privacyscreen.hidescreen.Ads.App;
import dorrotec.privacyscreen.hidescreen.Ads.InterstitialManager;
import dorrotec.privacyscreen.hidescreen.R;
import dorrotec.privacyscreen.hidescreen.UI.Settings;

public final class SettingsAppHelpAd extends ma.j_2 implements la.a_2 {
    public final SettingsAdConfig adConfig;
    public final Settings settings;

    public SettingsAppHelpAd(Settings settings, SettingsAdConfig settingsAdConfig) {
        super(0);
        this.settings = settings;
        this.adConfig = settingsAdConfig;
    }

    @Override
    public final Object a() {
        // Without an interstitial manager the app-help section is never opened, because
        // SettingsSwitch3 is only handed to the manager.
        InterstitialManager interstitialManager = App.interstitialManager;
        if (interstitialManager != null) {
            Settings settings = this.settings;
            String string = settings.getString(R.string.INTERSTITIAL_APP_HELP);
            // Uses the settings ad config and the app-help ad-unit string, then opens section 3
            // through the callback.
            interstitialManager.showInterstitial(settings, this.adConfig.settings, string, new SettingsSwitch3(settings));
        }
        return z9.i_2.a;
    }
}
