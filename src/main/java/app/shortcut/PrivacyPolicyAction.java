package app.shortcut;

import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.Settings;

public final class PrivacyPolicyAction extends Lambda implements Function0 {
    public final Settings settings;

    public PrivacyPolicyAction(Settings settings) {
        super(0);
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        int i = Settings.$stable;
        Settings settings = this.settings;
        // A missing browser or other launch failure is swallowed, leaving the user where they
        // were.
        try {
            settings.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("https://privacy-policy.example/policy.html")));
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
