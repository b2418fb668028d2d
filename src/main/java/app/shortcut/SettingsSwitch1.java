package app.shortcut;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.Settings;

/**
 * Boolean callback that forwards the value to Settings.openSection with section number 1.
 */
public final class SettingsSwitch1 extends Lambda implements Function1 {
    public final Settings settings;

    public SettingsSwitch1(Settings settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object o) {
        boolean booleanValue = (Boolean) o;
        Settings.openScreen(this.settings, 1, booleanValue);
        return Unit.INSTANCE;
    }
}
