package actions;

import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.Settings;

/** Shares the app's store link through the system chooser. */
public final class ShareAppAction extends Lambda implements Function0 {
    public final Settings settings;

    public ShareAppAction(Settings settings) {
        super(0);
        this.settings = settings;
    }

    @Override
    public final Object invoke() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        // The link uses the running package name, so it follows the build's application id.
        intent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=" + settings.getPackageName());
        // A null title leaves the chooser its default heading.
        settings.startActivity(Intent.createChooser(intent, null));
        return Unit.INSTANCE;
    }
}
