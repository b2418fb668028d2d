package app.shortcut;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.Settings;

/**
 * Boolean callback that forwards the value to Settings.openSection with section number 2.
 */
public final class SettingsSwitch2 extends Lambda implements Function1 {
    public final Settings settings;

    public SettingsSwitch2(Settings settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object o) {
        boolean booleanValue = (Boolean) o;
        Settings.openScreen(this.settings, 2, booleanValue);
        return Unit.INSTANCE;
    }
}
