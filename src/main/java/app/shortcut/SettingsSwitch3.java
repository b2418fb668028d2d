package app.shortcut;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import dorrotec.privacyscreen.hidescreen.UI.Settings;

/**
 * Boolean callback that forwards the value to Settings.openSection with section number 3.
 */
public final class SettingsSwitch3 extends Lambda implements Function1 {
    public final Settings settings;

    public SettingsSwitch3(Settings settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object invoke(Object o) {
        boolean booleanValue = (Boolean) o;
        Settings.openScreen(this.settings, 3, booleanValue);
        return Unit.INSTANCE;
    }
}
