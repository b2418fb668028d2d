package databinding;

import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import toolbar.ToolbarBinding;

/** Binding of layout activity_settings, built by Settings' binding factory. */
public final class ActivitySettingsBinding {
    public final ConstraintLayout root;
    public final TextView allowAutostart;
    public final TextView allowBattery;
    public final FrameLayout frameNative;
    public final CardView help;
    public final CardView hideScreen;
    public final CardView language;
    public final TextView loadingText;
    public final CardView privacy;
    public final CardView rateApp;
    public final CardView rootAutoStart;
    public final CardView shareApp;
    public final TextView showAdTextLyt;
    public final ToolbarBinding tlbSettings;

    /**
     * Many arguments share a type, so a swapped order still compiles and binds the wrong view.
     * Keep the order in step with the factory.
     */
    public ActivitySettingsBinding(ConstraintLayout root, TextView allowAutostart, TextView allowBattery, FrameLayout frameNative,
            CardView help, CardView hideScreen, CardView language, TextView loadingText, CardView privacy, CardView rateApp,
            CardView rootAutoStart, CardView shareApp, TextView showAdTextLyt, ToolbarBinding tlbSettings) {
        this.root = root;
        this.allowAutostart = allowAutostart;
        this.allowBattery = allowBattery;
        this.frameNative = frameNative;
        this.help = help;
        this.hideScreen = hideScreen;
        this.language = language;
        this.loadingText = loadingText;
        this.privacy = privacy;
        this.rateApp = rateApp;
        this.rootAutoStart = rootAutoStart;
        this.shareApp = shareApp;
        this.showAdTextLyt = showAdTextLyt;
        this.tlbSettings = tlbSettings;
    }
}
