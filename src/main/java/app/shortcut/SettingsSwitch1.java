package app.shortcut;

import dorrotec.privacyscreen.hidescreen.UI.Settings;

/**
 * Boolean callback that forwards the value to Settings.openSection with section number 1.
 */
public final class SettingsSwitch1 extends ma.j_2 implements la.l_2 {
    public final Settings settings;

    public SettingsSwitch1(Settings settings) {
        super(1);
        this.settings = settings;
    }

    @Override
    public final Object h(Object o) {
        boolean booleanValue = (Boolean) o;
        Settings.openSection(this.settings, 1, booleanValue);
        return z9.i_2.a;
    }
}
