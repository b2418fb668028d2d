package app.shortcut;

import android.content.Intent;
import android.net.Uri;

import dorrotec.privacyscreen.hidescreen.UI.Settings;

public final class PrivacyPolicyAction extends ma.j_2 implements la.a_2 {
    public final Settings settings;

    public PrivacyPolicyAction(Settings settings) {
        super(0);
        this.settings = settings;
    }

    @Override
    public final Object a() {
        int i = Settings.INITIAL_STEP;
        Settings settings = this.settings;
        // A missing browser or other launch failure is swallowed, leaving the user where they
        // were.
        try {
            settings.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/policy.html")));
        } catch (Exception e) {
        }
        return z9.i_2.a;
    }
}
