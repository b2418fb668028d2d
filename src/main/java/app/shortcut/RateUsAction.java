package app.shortcut;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.Settings;

public final class RateUsAction extends Lambda implements Function0 {
    public final Settings settings;

    public RateUsAction(Settings settings) {
        super(0);
        this.settings = settings;
    }

    // Opens the app's listing in the store it was installed from, Google Play otherwise.
    @Override
    public final Object invoke() {
        int i = Settings.$stable;
        Settings settings = this.settings;
        try {
            // Null for sideloaded installs, which fall through to the Play Store web link.
            String installerPackageName = settings.getPackageManager().getInstallerPackageName("dorrotec.privacyscreen.hidescreen");
            Intent intent;
            if (installerPackageName != null && installerPackageName.equals("com.android.vending")) {
                intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=dorrotec.privacyscreen.hidescreen"));
            } else if (installerPackageName != null && installerPackageName.equals("com.amazon.venezia")) {
                // Tries the Amazon app-store scheme first and returns as soon as it launches.
                try {
                    Log.e("TAG", "rateUs_fn try block: ");
                    Intent amazonIntent = new Intent("android.intent.action.VIEW", Uri.parse("amzn://apps/android?p=dorrotec.privacyscreen.hidescreen"));
                    // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                    amazonIntent.setFlags(268435456);
                    settings.startActivity(amazonIntent);
                    return Unit.INSTANCE;
                } catch (ActivityNotFoundException e) {
                    Log.e("TAG", "Exception block: ");
                    intent = new Intent("android.intent.action.VIEW", Uri.parse("http://www.amazon.com/gp/mas/dl/android?p=dorrotec.privacyscreen.hidescreen"));
                    intent.setFlags(268435456);
                }
            } else {
                intent = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=dorrotec.privacyscreen.hidescreen"));
            }
            settings.startActivity(intent);
        } catch (Exception e) {
        }
        return Unit.INSTANCE;
    }
}
